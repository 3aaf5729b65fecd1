/*
 * Opens the shared SocketManager connection to an address built from the base socket URL, a
 * numeric user type and a token. sellerConnect connects only when a seller is logged in and has a
 * non-empty access token.
 */
package com.elrotia.seller.socket

import android.text.TextUtils
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.Constant
import com.elrotia.seller.manager.SellerDataManager

class SocketConnectionViewModel : BaseViewModel() {
    private val TAG = "SocketConnectionViewModel"

    fun sellerConnect() {
        if (SellerDataManager.isLogin()) {
            if (!TextUtils.isEmpty(SellerDataManager.getUserInfo()
                    ?.accessToken)
            ) {
                // A seller connects with type 2. The private helpers pass 1 with a token and 0
                // with a device id.
                SocketManager.getInstance()
                    .connect(getSocketLink(2, SellerDataManager.getUserInfo()!!.accessToken!!))
            }
        }
    }

    private fun connectByToken(token: String) {
        connectSocket(1, token)
    }

    private fun connectByAnonymous(deviceId: String) {
        connectSocket(0, deviceId)
    }

    private fun connectSocket(userType: Int, deviceId: String) {
        SocketManager.getInstance().connect(getSocketLink(userType, deviceId))
    }

    private fun getSocketLink(type: Int, token: String): String {
        // For example, type 2 with token abc gives BASE_SOCKET_URL?type=2&token=abc.
        return "${Constant.BASE_SOCKET_URL}?type=$type&token=${token}"
    }
}
