/*
 * Keeps one process-wide Socket.IO client that uses only the websocket transport and an OkHttp
 * client that keeps cookies in shared preferences. connect closes any earlier socket and pending
 * retry, builds the new socket and registers handlers that update isConnected and post
 * ConnectEvent codes. A connect error schedules a retry on the main dispatcher, which waits ten
 * seconds and reconnects to the stored URL. on and emit do nothing until the connect event has
 * arrived.
 */
package com.elrotia.base.socket

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.elrotia.base.mvvm.base.BaseApp
import com.orhanobut.logger.Logger

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SocketManager private constructor() {
    companion object {
        const val CONNECT = "connect"
        const val DISCONNECT = "disconnect"
        const val CONNECT_ERROR = "connect_error"
        @get:JvmName("instance")
        val instance: SocketManager
            get() = Holder.holder

        @JvmStatic
        fun getInstance(): SocketManager = instance
    }

    var success: Emitter.Listener? = null
    var disconnected: Emitter.Listener? = null
    var error: Emitter.Listener? = null
    private var socketConnect: Socket? = null          //socket
    /**
     * Counts the reconnects that have been scheduled. connectRetry stops at 5, and only a connect
     * call with isFirst true resets it to 0.
     */
    var maxRetry = 0
    private var mSocketUrl: String? = null
    @Volatile
    private var retryJob: Job? = null

    /*
   * 连接socket
   */
    fun connect(socketUrl: String, isFirst: Boolean = true) {
        // Cancels any pending retry and closes the old socket, so the handlers below are attached
        // only to the new socket.
        disconnect()
        val options = IO.Options().apply {
            try {
                if (isFirst) {
                    maxRetry = 0
                }
                val client: OkHttpClient = OkHttpClient.Builder()
                    .cookieJar(
                        PersistentCookieJar(
                            SetCookieCache(),
                            SharedPrefsCookiePersistor(BaseApp.instance)
                        )
                    ).build()
                Logger.t(TAG).i("socket开始连接：$socketUrl")
                mSocketUrl = socketUrl;
                callFactory = client
                webSocketFactory = client
                transports = arrayOf("websocket")
                socketConnect = IO.socket(socketUrl, this)
                socketConnect?.connect()
                setConnectListener()
            } catch (e: Exception) {
                Logger.t(TAG).i("socket连接失败：${e.localizedMessage}")
                // A failure while building the socket takes the same delayed retry path as a
                // connect_error event.
                connectRetry()
            }
        }
    }

    private fun setConnectListener() {
        socketConnect?.on(CONNECT) {
            Logger.t(TAG).i("socket连接成功：${it.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: "null"}")
            isConnected = true;
            EventBus.getDefault().post(ConnectEvent(ConnectEvent.CONNECT_SUCCESS))
        }?.on(DISCONNECT) {
            Logger.t(TAG).i("socket连接断开：${it.takeIf { it.isNotEmpty() }?.get(0).toString() ?: "null"}")
            isConnected = false;
            EventBus.getDefault().post(ConnectEvent(ConnectEvent.CONNECT_BREAK))
        }?.on(CONNECT_ERROR) {
            Logger.t(TAG).i("socket连接失败：${it.takeIf { it.isNotEmpty() }?.get(0)?.toString() ?: "null"}")
            isConnected = false;
            // connectRetry hands back a job that is still active, so repeated errors do not add
            // more pending retries.
            connectRetry()
            EventBus.getDefault().post(ConnectEvent(ConnectEvent.CONNECT_FAIL))
        }
    }

    /*
     * 添加监听事件
     */
    fun on(event: String, fn: Emitter.Listener) {
        // Adds the listener only while connected. If it is not added, it must be added again after
        // CONNECT_SUCCESS.
        if (isNotConnect()) return
        Logger.t(TAG).i("socket on event: $event")
        socketConnect!!.on(event, fn)
    }

    /*
     * 移除监听事件
     */
    fun off(event: String, fn: Emitter.Listener) {
        socketConnect?.off(event, fn)
    }

    /*
     * 发送数据
     */
    fun emit(event: String, args: JSONObject, ack: Ack): Emitter? {
        if (isNotConnect()) return null
        Logger.t(TAG).i("socket emit event: $event")
        return if (socketConnect != null) {
            socketConnect!!.emit(event, args, ack)
        } else {
            null
        }
    }

    /*
     * 断开连接
     */
    fun disconnect() {
        retryJob?.cancel()
        retryJob = null
        socketConnect?.disconnect()
        socketConnect = null;
        isConnected = false
    }

    //是否没连上
    private fun isNotConnect(): Boolean {
        return socketConnect == null || !isConnected
    }

     var isConnected = false

    @Synchronized
    private fun connectRetry(): Job {
        // At most one delayed reconnect is pending at any time.
        retryJob?.takeIf { it.isActive }?.let { return it }
        return flow {
            // Once the count reaches 5, the flow completes without emitting, so no further
            // reconnect is made.
            if (maxRetry >= 5) {
                return@flow
            }
            delay(10000)
            maxRetry++
            emit(0)
        }.flowOn(Dispatchers.Main).onEach {
            // isFirst is false, so maxRetry keeps counting across attempts.
            connect(mSocketUrl!!, false)
        }.launchIn(CoroutineScope(Dispatchers.Main)).also { retryJob = it }
    }

    /**
     * The JVM creates the instance when Holder is first accessed.
     */
    private object Holder {
        val holder = SocketManager()
    }

    private val TAG = "SocketManager"
}
