/*
 * Serializable system message row; the short constructor starts with no avatar and zero unread.
 */
package com.elrotia.seller.ui.message.beans

import java.io.Serializable

data class MsgSystemItem(var avatarUrl: String?, var unreadCount: Int, var title: String, var icon: Int?, var jumpType: Int?) : Serializable {
    constructor(icon: Int?, title: String, jumpType: Int) : this(null, 0, title, icon, jumpType)
}
