package com.elrotia.seller

/**
 * Posted once the server has marked system message id read.
 */
class MessageReadStatusEvent(val id: Int, val isRead: Boolean)
