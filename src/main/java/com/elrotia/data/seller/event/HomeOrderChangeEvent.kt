/*
 * Immutable value holding one tab index; equality compares that index.
 */
package com.elrotia.data.seller.event

data class HomeOrderChangeEvent(val tabIndex: Int)
