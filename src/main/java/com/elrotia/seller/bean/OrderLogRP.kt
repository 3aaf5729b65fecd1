/*
 * Wraps the list of order log entries; the list is nullable and defaults to null rather than to an
 * empty list.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderLogRP(var logs: MutableList<OrderLogBean>? = null) : Serializable
