/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is saved locally and
 * uploaded, and the data payload of each incoming message is passed to PushUtils.
 */
package com.elrotia.seller.service

import com.google.android.exoplayer2.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.AutoUpload
import com.elrotia.seller.utils.PushUtils

/**
 * Push service
 */
class FcmService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
        Log.e("tags", "Push Token = $token")

        SellerDataManager.saveGoogleToken(token)
        // The new push token is uploaded together with the stored user's token.
        AutoUpload.sendToServer(token, SellerDataManager.getUserInfo()?.token.toString())
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val dataMap = message.data
        try {
            // Any exception from handling the payload is caught and printed, so it does not leave
            // the callback.
            PushUtils.holdFcmMessage(BaseApp.instance.applicationContext, dataMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onMessageReceived(message)
    }
}
