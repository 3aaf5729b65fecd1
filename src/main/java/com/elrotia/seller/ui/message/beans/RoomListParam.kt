/*
 * Serializable holder of a get_type, a page number and a page size.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

data class RoomListParam(
        val get_type: String,
        val page: Int,
        val page_size: Int
) : Serializable
