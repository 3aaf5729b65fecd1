/*
 * Wraps one nullable OrderFilterBean, which is set at construction and never reassigned.
 */
package com.elrotia.seller.event

import com.elrotia.seller.bean.OrderFilterBean

class OrderFilterChangeEvent(val orderFilterBean: OrderFilterBean?)
