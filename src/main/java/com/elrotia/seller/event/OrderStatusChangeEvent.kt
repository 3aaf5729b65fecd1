/*
 * Declares no fields, so only the type itself carries meaning for receivers.
 */
package com.elrotia.seller.event

class OrderStatusChangeEvent
