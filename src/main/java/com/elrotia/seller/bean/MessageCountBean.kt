/*
 * Mutable holder for an unread count, which starts at zero until assigned.
 */
package com.elrotia.seller.bean

class MessageCountBean {
    var unreadCount: Int = 0
}
