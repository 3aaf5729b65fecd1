package com.elrotia.seller.ui.message

import com.google.gson.Gson
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.db.entity.MsgRoomUserEntity
import com.elrotia.seller.db.entity.MsgUserEntity
import com.elrotia.seller.event.MsgCountChange
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.message.beans.NewRoomInfo
import com.elrotia.seller.ui.message.beans.joinRoomStatusInfo
import com.orhanobut.logger.Logger
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object MsgSocketManager {

    private val roomMutex = Mutex()

    fun initSellerMessageListener() {
        SocketManager.getInstance().on("new_room") { os ->
            try {
                Logger.t("MsgSocketManager").i("new_room callback")
                val jsonObject = parseJsonObject(os)
                jsonObject?.let {
                    Logger.t("MsgSocketManager").i("收到新消息：$jsonObject")
                    val newRoomMsg = Gson().fromJson(jsonObject.toString(), NewRoomInfo::class.java)
                    GlobalScope.launch(Dispatchers.IO) {
                      try {
                        newRoomMsg.room_info.user_info?.forEach { user_info ->
                            val msg = MsgUserEntity(user_info.user_id, user_info.user_name, user_info.user_icon, user_info.user_type)
                            AppDatabase.getInstance().msgUserDao().addUser(msg)
                            if (!newRoomMsg.room_id.isNullOrEmpty() && !user_info.user_id.isNullOrEmpty()) {
                                AppDatabase.getInstance().msgUserBindRoom().addUser(MsgRoomUserEntity(newRoomMsg.room_id, user_info.user_id, user_info.user_type))
                            }
                        }

                        val room_user_name = if (newRoomMsg.room_info.store_info != null) {
                            newRoomMsg.room_info.user_info?.find { it.user_type == 1 }?.user_name
                        } else {
                            ""
                        }

                        val room_user_icon = if (newRoomMsg.room_info.store_info != null) {
                            newRoomMsg.room_info.user_info?.find { it.user_type == 1 }?.user_icon
                        } else {
                            ""
                        }

                        var newContent = ""
                        var newType = 1
                        var newTime: Long = 0

                        newRoomMsg.getMsgInfoObj()?.let { msgInfo ->
                            newContent = msgInfo.msg_content
                            newType = msgInfo.msg_type.toInt()
                            newTime = msgInfo.msg_time.toLong()
                        }

                        // The new message adds one to the room's stored unread count
                        roomMutex.withLock {
                        var unread_num = 0
                        AppDatabase.getInstance().msgRoomDao().getRoomDetail(newRoomMsg.room_id)?.let {
                            unread_num = it.unread_num ?: 0
                        }

                        val room = MsgRoomEntity(
                            newRoomMsg.room_id, newType, newContent, newTime, unread_num + 1,
                            room_user_name, room_user_icon,
                            SellerDataManager.getCurrentStore()?.storeId?.toString() ?: "0"
                        )
                        AppDatabase.getInstance().msgRoomDao().addRoomInfo(room)
                        }
                      } catch (e: Exception) {
                          e.printStackTrace()
                      }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun joinRoomStatus() {
        SocketManager.getInstance().on("join_room_status") { os ->
            try {
                val jsonObject = parseJsonObject(os)
                jsonObject?.let {
                    Logger.t("MsgSocketManager").i("进入房间响应：$jsonObject")
                    val info = Gson().fromJson(jsonObject.toString(), joinRoomStatusInfo::class.java)
                    GlobalScope.launch(Dispatchers.IO) {
                        AppDatabase.getInstance().msgRoomDao().readAllMsg(info.room_id)
                        EventBus.getDefault().post(MsgCountChange())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun parseJsonObject(args: Array<Any>): JSONObject? {
        if (args.isNotEmpty()) {
            if (args[0] is JSONObject) {
                return args[0] as JSONObject
            }
        }
        return null
    }


    private var executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    fun startExecutor() {
        if (executor.isShutdown) executor = Executors.newSingleThreadScheduledExecutor()
        executor.scheduleAtFixedRate({
            LogUtils.e("Sending heartbeat")
            sendHeartBeat()
        }, 0, 30, TimeUnit.SECONDS)
    }

    fun closeExecutor() {
        executor.shutdown()
    }


    private fun sendHeartBeat() {
        if (SellerDataManager.isLogin()) {
            if (SocketManager.getInstance().isConnected) {
                val msg = JSONObject()
                msg.put("event_name", "heartbeat")
                msg.put("event_data", System.currentTimeMillis())

                SocketManager.getInstance().emit("system_message", msg) { }
            }
        }
    }
}
