/*
 * Carries one connection status code from the companion constants, posted over EventBus by
 * SocketManager.
 */
package com.elrotia.base.socket

class ConnectEvent(var status: Int) {
    companion object {
        //0:连接成功 1：连接断开 2：连接失败 3：鉴权成功 4：鉴权失败
        const val CONNECT_SUCCESS = 0;
        const val CONNECT_BREAK = 1
        const val CONNECT_FAIL = 2
        const val AUTH_SUCCESS = 3
        const val AUTH_FAIL = 4
    }

}
