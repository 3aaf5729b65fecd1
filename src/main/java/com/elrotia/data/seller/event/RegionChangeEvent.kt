/*
 * Marker class with no fields; an instance carries only its type.
 */
package com.elrotia.data.seller.event

class RegionChangeEvent
