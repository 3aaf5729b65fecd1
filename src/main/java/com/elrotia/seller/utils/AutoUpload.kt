package com.elrotia.seller.utils

import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.bean.TrackBean
import com.elrotia.seller.bean.TrackEventBean
import com.elrotia.seller.http.sellerApiService
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Reports to the backend in the background: the push token bound to the user's token, and chat
 * tracking events over the chat socket. Failures are logged and never reach the caller.
 */
object AutoUpload {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Skipped while either token is missing (a user token of "null" included); the next login or
     * token refresh sends it again.
     */
    @JvmStatic
    fun sendToServer(pushToken: String?, userToken: String?) {
        if (pushToken.isNullOrEmpty() || userToken.isNullOrEmpty() || userToken == "null") return
        scope.launch {
            try {
                sellerApiService.uploadPushToken(pushToken, userToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sent as a "system_message" event like the heartbeat: event_name talkMessage, event_data the
     * bean. Dropped when the socket is not connected.
     */
    @JvmStatic
    fun sendToServerBySocketTrack(bean: TrackEventBean) {
        val track = TrackBean(eventData = bean)
        val msg = JSONObject()
        msg.put("event_name", track.eventName)
        msg.put("event_data", JSONObject(Gson().toJson(track.eventData)))
        SocketManager.getInstance().emit("system_message", msg) { }
    }
}
