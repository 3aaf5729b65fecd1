/*
 * Holds the string keys that name socket events.
 */
package com.elrotia.seller.socket

object SocketEventKey {
    //event key
    const val ANON_ACTION = "anon_action"
    const val BUYER_ACTION = "buyer_action"
    const val device = "device"
}
