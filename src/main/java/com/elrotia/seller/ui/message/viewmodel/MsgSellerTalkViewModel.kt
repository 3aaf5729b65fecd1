/*
 * Keeps one seller chat room in step between a socket connection and the local message database. A
 * room is entered through joinSocketRoom or createRoom, and both paths end in joinRoom, which
 * caches the room's users, pulls the history and marks the room read. The handlers registered by
 * messageStatus and onNewMessage store incoming read receipts and messages for whichever room
 * roomIdData holds, and skip them while it is empty, as after leaveRoom. sendMessage posts to that
 * same room and, on a 401 reply, joins again and resends. Socket callbacks hand LiveData writes to
 * Dispatchers.Main and database work to Dispatchers.IO.
 */
package com.elrotia.seller.ui.message.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrotia.base.mvvm.callback.livedata.StringLiveData
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.db.entity.MsgInfoEntity
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.db.entity.MsgRoomUserEntity
import com.elrotia.seller.db.entity.MsgUserEntity
import com.elrotia.seller.event.MsgCountChange
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.seller.ui.message.beans.MsgCreateRoom
import com.elrotia.seller.ui.message.beans.MsgInfo
import com.elrotia.seller.ui.message.beans.MsgItem
import com.elrotia.seller.ui.message.beans.MsgJoinRoom
import com.elrotia.seller.ui.message.beans.MsgJoinRoomResp
import com.elrotia.seller.ui.message.beans.MsgList
import com.elrotia.seller.ui.message.beans.MsgNewUerResp
import com.elrotia.seller.ui.message.beans.MsgResp
import com.elrotia.seller.ui.message.beans.MsgRoomInfoResp
import com.elrotia.seller.ui.message.beans.MsgStatus
import com.elrotia.seller.ui.message.beans.MsgStoreInfo
import com.elrotia.seller.ui.message.beans.MsgUserInfo
import com.elrotia.widgets.ToastUtil
import com.orhanobut.logger.Logger
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MsgSellerTalkViewModel : UploadFileModel() {

    private val TAG = "MsgSellerTalkViewModel"
    /**
     * Id of the room this model currently serves; both socket handlers, sendMessage and the
     * helpers that build requests read it, and an empty value, as set by leaveRoom, makes the
     * handlers drop incoming events.
     */
    var roomIdData: StringLiveData = StringLiveData()
    /**
     * Buyer's user id for the current room, filled first from the cached room binding and then
     * from the server's join reply (the user with user_type 1).
     */
    var buyerId: StringLiveData = StringLiveData()

    /**
     * Name of the cached buyer found by findRoomNameByUser; left unchanged when no such user is
     * stored.
     */
    var roomNameFromCache:StringLiveData = StringLiveData()

    // The socket outlives this model, so the listeners it registers are taken off in onCleared.
    private var statusListener: Emitter.Listener? = null
    private var newMessageListener: Emitter.Listener? = null

    //加入socket房间
    fun joinSocketRoom(roomId: String) {
        //这是获取的房间ID
        roomIdData.value = roomId
        // The id is set before joining so that events the handlers receive for this room are not
        // dropped while the join is still pending.
        joinRoom(roomId)
    }

    /**
     * Registers the read-receipt handler: events whose user_type is 1 are skipped; for any other
     * sender, with a room set, setAllMsgReaded is called with that room and the event's timestamp.
     */
    fun messageStatus() {
        SocketManager.getInstance().on("new_status", Emitter.Listener { args ->
            try {
                parseJsonObject(args)?.let { json->
                    val info = Gson().fromJson(json.toString(), MsgStatus::class.java)
                    if (info.user_type != 1) {
                        if (!TextUtils.isEmpty(roomIdData.value)) {
                            viewModelScope.launch(Dispatchers.IO) {
                                //标记消息已读
                                AppDatabase.getInstance().msgInfoDao().setAllMsgReaded(roomIdData.value, info.timestamp)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged and the event is dropped.
                Log.e("tags", "tag")
            }
        }.also { statusListener = it })
    }

    /**
     * Registers the new_message handler. Each message is written to the local store, the room's
     * last content and time are updated, and messages not sent by this seller are reported as
     * displayed to the server through markRead.
     */
    fun onNewMessage() {
        SocketManager.getInstance().on("new_message", Emitter.Listener { args ->
            try {
                parseJsonObject(args)?.let {json->
                    Logger.t(TAG).i("新消息响应：$json")
                    val msgItem = Gson().fromJson(json.toString(), MsgItem::class.java)
                    msgItem?.let {
                        it.msgInfoObj?.let {msg->
                            viewModelScope.launch(Dispatchers.IO) {
                                // msg_time arrives as text: "1650" is stored as 1650, while an
                                // empty or null value becomes 0.
                                val timeStamp = if (!TextUtils.isEmpty(msg.msg_time)) (msg.msg_time!!.toInt()) else 0
                                // Checked inside the coroutine, so a leaveRoom that runs after the
                                // event arrives still drops it.
                                if (TextUtils.isEmpty(roomIdData.value)) {
                                    return@launch
                                }
                                // Own messages are stored under the logged-in seller's user id, or
                                // "0" when no user info is loaded, instead of the id carried in
                                // the event.
                                if (msg.user_type == 2) {//是自己发出的消息
                                    AppDatabase.getInstance().msgInfoDao().addMsg(
                                        MsgInfoEntity(
                                            msg.msg_id, msg.msg_type.toInt(),
                                            msg.msg_content, timeStamp, roomIdData.value,
                                            (SellerDataManager.getUserInfo()?.userId ?: 0).toString(), msg.user_type, 0
                                        )
                                    )
                                } else {
                                    // A sender already in the user table is stored straight away;
                                    // otherwise the message insert waits for the room_user reply
                                    // so that the user row is written first.
                                    if (AppDatabase.getInstance().msgUserDao().findUser(msg.user_id, msg.user_type) != null) {
                                        //local has this user
                                        AppDatabase.getInstance().msgInfoDao().addMsg(
                                            MsgInfoEntity(
                                                msg.msg_id, msg.msg_type.toInt(), msg.msg_content,
                                                timeStamp, roomIdData.value, msg.user_id, msg.user_type, 0
                                            )
                                        )
                                    } else { //local have no user
                                        insertUserBeforeInsertMsg(msg)
                                    }
                                }

                                // Runs without waiting for that reply, so the room summary can
                                // change before the deferred message row exists.
                                AppDatabase.getInstance().msgRoomDao().updateRoomInfo(roomIdData.value, msg.msg_content, timeStamp)
                                // Only messages from the other side trigger a display event; the
                                // seller's own echoes send none.
                                if (msg.user_type != 2) {
                                    markRead(roomIdData.value!!)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("tags", "接收新消息失败")
            }
        }.also { newMessageListener = it })
    }

    override fun onCleared() {
        super.onCleared()
        // Each off call is skipped when the matching register method was never called, because the
        // field is then still null.
        statusListener?.let { SocketManager.getInstance().off("new_status", it) }
        newMessageListener?.let { SocketManager.getInstance().off("new_message", it) }
    }

    //有用户消息才会去获取用户信息,此时有可能用户信息是没有的
    private fun insertUserBeforeInsertMsg(msgItem: MsgInfo) {
        // Asks the server for the sender's profile in this room, then writes the user, the message
        // and the room-user binding in that order. When the reply carries no data, none of the
        // three is stored.
        val requestObject = JSONObject()
        requestObject.put("room_id", roomIdData.value)
        requestObject.put("user_id", msgItem.user_id)
        requestObject.put("user_type", msgItem.user_type.toString())
        requestObject.put("store_id", SellerDataManager.getCurrentStore()?.storeId)
        SocketManager.getInstance().emit("room_user", requestObject) { args ->
            try {
                parseJsonObject(args)?.let { json->
                    Logger.t(TAG).i("room_user响应：$json")
                    val userInfo = Gson().fromJson(json.toString(), MsgNewUerResp::class.java)
                    viewModelScope.launch(Dispatchers.IO) {
                        val user = userInfo.data ?: return@launch
                        // Same text-to-number rule as in onNewMessage: an empty msg_time gives 0.
                        val timeStamp = if (!TextUtils.isEmpty(msgItem.msg_time)) (msgItem.msg_time!!.toInt()) else 0
                        AppDatabase.getInstance().msgUserDao().addUser(MsgUserEntity(user.user_id, user.user_name, user.user_icon, user.user_type))
                        AppDatabase.getInstance().msgInfoDao().addMsg(
                            MsgInfoEntity(
                                msgItem.msg_id, msgItem.msg_type.toInt(), msgItem.msg_content,
                                timeStamp, roomIdData.value, msgItem.user_id, msgItem.user_type, 0
                            )
                        )
                        // The binding needs both ids; with an empty room id (after leaveRoom) or
                        // an empty user id only the user and message rows are written.
                        if (!TextUtils.isEmpty(roomIdData.value) && !TextUtils.isEmpty(user.user_id)) {
                            AppDatabase.getInstance().msgUserBindRoom().addUser(MsgRoomUserEntity(roomIdData.value, user.user_id, user.user_type))
                        }
                    }
                }

            } catch (e: Exception) {
                Log.e("tags",e.toString())
            }
        }
    }

    //离开房间
    fun leaveRoom() {
        val requestObject = JSONObject()
        // The id is copied into the request before the field is cleared. Clearing it at once,
        // rather than after the reply, stops both handlers from storing further events for this
        // room.
        requestObject.put("room_id", roomIdData.value)
        roomIdData.value = ""
        SocketManager.getInstance().emit("leave", requestObject) { args ->
            try {
                parseJsonObject(args)?.let { json->
                    val info = Gson().fromJson(json.toString(), MsgResp::class.java)
                    // Only a 200 reply is logged; other codes produce no output.
                    if (info.code == 200) {
                        Log.e("info", "离开房间成功")
                        Logger.t(TAG).i("离开房间成功")
                    }
                }
            } catch (e: Exception) {
                Log.e("tag", "tags")
            }
        }
    }

    //卖家端创建房间
    fun createRoom(buyId: String, buyName:String) {
        val roomType = "2:1" //表示卖家和买家合影
        val storeInfo = MsgStoreInfo(
            SellerDataManager.getCurrentStore()?.storeId.toString(),
            SellerDataManager.getCurrentStore()?.storeName,
            SellerDataManager.getCurrentStore()?.storeLogo
        )

        // The seller goes out as user type 2 with the store logo as icon and the buyer as type 1
        // with an empty icon, the same type numbers the handlers check.
        val user1 = MsgUserInfo(
            SellerDataManager.getUserInfo()?.userId.toString(),
            SellerDataManager.getUserInfo()?.seller?.sellerName ?: "",
            SellerDataManager.getCurrentStore()?.storeLogo, 2
        )
        val user2 = MsgUserInfo(
            buyId, buyName, "", 1
        )
        // buyId is passed both on its own and inside user2.
        val createRoomInfo = MsgCreateRoom(roomType, buyId, storeInfo, user1, user2)
        createRoom(createRoomInfo)
    }

    fun createRoom(createRoomInfo: MsgCreateRoom) {
        // The bean is serialized by Gson and re-parsed, so the socket receives a JSONObject keyed
        // by the bean's field names.
        val requestObject = JSONObject(Gson().toJson(createRoomInfo))
        SocketManager.getInstance().emit("room_info", requestObject) { args ->
            parseJsonObject(args)?.let { json->
                Logger.t(TAG).i("创建房间响应：$json")
                val createRoomResp = Gson().fromJson(json.toString(), MsgRoomInfoResp::class.java)
                if (createRoomResp.code == 200) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The new room row takes its id from the reply, its name and icon from the
                        // request's user_info, and the current store id as text.
                        AppDatabase.getInstance().msgRoomDao().addRoomInfo(
                            MsgRoomEntity(
                                createRoomResp.data.id, 0, "",
                            null, 0, createRoomInfo.user_info.user_name,
                                createRoomInfo.user_info.user_icon, SellerDataManager.getCurrentStore()?.storeId.toString()
                            )
                        )
                    }
                    // roomIdData is written on the main thread, while joinRoom below gets the id
                    // directly, so the join does not wait for this update.
                    viewModelScope.launch(Dispatchers.Main) {
                        try {
                            roomIdData.value = createRoomResp.data.id
                        } catch (e: Exception) {
                        }
                    }
                    joinRoom(createRoomResp.data.id)
                } else {
                    // Any code other than 200 shows a toast with that code and nothing is stored
                    // or joined.
                    viewModelScope.launch(Dispatchers.Main) {
                        ToastUtil.toast("create chat room failed code: ${createRoomResp.code}")
                    }
                }
            }
        }
    }

    /**
     * Looks the user up only as type 1, so an id stored under another type finds nothing and
     * roomNameFromCache keeps its value; a null name becomes an empty string.
     */
    fun findRoomNameByUser(userId: String){
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().msgUserDao().findUser(userId, 1)?.let {
                withContext(Dispatchers.Main) {
                    roomNameFromCache.value=it.name?:""
                }
            }
        }
    }

    /**
     * Sends the join request and, on a 200 reply, refreshes the room's buyer name and icon, caches
     * every user and binding, then pulls the history.
     */
    private fun joinRoom(roomId: String) {
        val gson = Gson()
        val storeInfo = MsgStoreInfo(
            SellerDataManager.getCurrentStore()?.storeId.toString(),
            SellerDataManager.getCurrentStore()?.storeName,
            SellerDataManager.getCurrentStore()?.storeLogo
        )
        val userInfo = MsgUserInfo(
            SellerDataManager.getUserInfo()?.userId.toString(),
            SellerDataManager.getUserInfo()?.seller?.sellerName ?: "",
            SellerDataManager.getCurrentStore()?.storeLogo, 2
        )
        val joinInfo = MsgJoinRoom(roomId, storeInfo, userInfo)
        val joinJson = gson.toJson(joinInfo)
        val requestObject = JSONObject(joinJson)
        try {
            Logger.i("joinRoom request:$requestObject")
            try {
                // This lookup runs alongside the join, so buyerId can show the cached buyer before
                // the server answers; the reply may then overwrite it.
                viewModelScope.launch(Dispatchers.IO) {
                    AppDatabase.getInstance().msgUserBindRoom().findBuyer(roomId)?.let {
                        if (!TextUtils.isEmpty(it.user_id)) {
                            withContext(Dispatchers.Main) {
                                buyerId.value=it.user_id
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            SocketManager.getInstance().emit("join", requestObject) { args ->
               parseJsonObject(args)?.let { json->
                   Logger.t(TAG).i("加入房间响应：$json")
                   val joinRoomResp = Gson().fromJson(json.toString(), MsgJoinRoomResp::class.java)
                   if (joinRoomResp.code == 200) {
                       viewModelScope.launch(Dispatchers.IO) {
                           // Only the first user of type 1 updates the room's name and icon.
                           joinRoomResp.data.user_info?.firstOrNull { it.user_type == 1}?.let {buyer->
                               //只从买家的身上获取用户名和头像而不需要从卖家身上进行获取
                               if (!TextUtils.isEmpty(buyer?.user_name) && !TextUtils.isEmpty(buyer?.user_icon)) {
                                   AppDatabase.getInstance().msgRoomDao().updateStoreInfo(roomId, buyer.user_name, buyer.user_icon !!)
                               }else{ //如果有一项有有效值
                                   if(!TextUtils.isEmpty(buyer?.user_name)){
                                       AppDatabase.getInstance().msgRoomDao().updateStoreInfo(roomId, buyer.user_name, "")
                                   }
                                   if(!TextUtils.isEmpty(buyer?.user_icon)){
                                       AppDatabase.getInstance().msgRoomDao().updateStoreInfo(roomId, "", buyer.user_icon !!)
                                   }
                               }
                           }
                           // A reply without a user list still fetches the history.
                           if (joinRoomResp.data.user_info == null) {
                               getMsgAfter(roomId, 0)
                               return@launch
                           }
                           // Every user is cached and bound to the room; a user with an empty id
                           // is cached but not bound.
                           for (user in joinRoomResp.data.user_info) {
                               AppDatabase.getInstance().msgUserDao().addUser(MsgUserEntity(user.user_id, user.user_name, user.user_icon, user.user_type))
                               if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(user.user_id)) {
                                   AppDatabase.getInstance().msgUserBindRoom().addUser(MsgRoomUserEntity(roomId, user.user_id, user.user_type))
                               }
                               if (user.user_type == 1) {
                                   withContext(Dispatchers.Main) {
                                       buyerId.value=user.user_id
                                   }
                               }
                           }
                           // Asks for messages after time 0, not after the newest stored one, so
                           // each successful join requests the room's messages again.
                           getMsgAfter(roomId, 0)
                       }
                   }
               }
            }

            // Started regardless of the join reply, alongside the emit above, so the local read
            // marking and the MsgCountChange post do not wait for the server.
            viewModelScope.launch(Dispatchers.IO) {
                AppDatabase.getInstance().msgRoomDao().readAllMsg(roomId)
                //发消息通知更新未读数
                EventBus.getDefault().post(MsgCountChange())
            }
        } catch (e: Exception) {
            Log.e("error", "error info")
        }
    }

    private fun getMsgAfter(roomId: String, timeStamp: Int) {
        val requestObject = JSONObject()
        requestObject.put("room_id", roomId)
        requestObject.put("time_after", timeStamp)
        requestObject.put("is_app", 1)
        // Sends room_id, time_after and is_app 1; the reply is expected to be a list that MsgList
        // exposes through getMsgListObj.
        SocketManager.getInstance().emit("message_after", requestObject) { args ->
            try {
                parseJsonObject(args)?.let { json->
                    Logger.t(TAG).i("getMsgAfter响应：$json")
                    val list = Gson().fromJson(json.toString(), MsgList::class.java)
                    var lastTimestamp=-1
                    list?.getMsgListObj()?.let {
                        for (info in it) {
                            // Each message gets its own coroutine, so the inserts run concurrently
                            // and in no fixed order.
                            viewModelScope.launch(Dispatchers.IO) {
                                val timeStamp = if (!TextUtils.isEmpty(info.msg_time)) (Integer.parseInt(info.msg_time)) else 0
                                // Same ownership rule as onNewMessage: type 2 rows use the
                                // seller's own id.
                                if (info.user_type == 2) {//此消息是自己发出的消息
                                    AppDatabase.getInstance().msgInfoDao().addMsg(
                                        MsgInfoEntity(
                                            info.msg_id, info.msg_type.toInt(), info.msg_content,
                                            timeStamp, roomId,
                                            (SellerDataManager.getUserInfo()?.userId ?: 0).toString(), info.user_type, 0
                                        )
                                    )
                                } else {
                                    AppDatabase.getInstance().msgInfoDao().addMsg(
                                        MsgInfoEntity(
                                            info.msg_id, info.msg_type.toInt(), info.msg_content,
                                            timeStamp, roomId, info.user_id, info.user_type, 0
                                        )
                                    )
                                }
                                lastTimestamp = timeStamp
                            }
                        }
                    }
                    // Called as soon as the coroutines are launched, so the display event can
                    // reach the server before the rows are stored; it is also sent when the list
                    // is null or empty.
                    markRead(roomId)
                }

            } catch (e: Exception) {
                Log.e("socket", "get msg after error")
            }
        }
    }

    /**
     * Tells the server the room was displayed; the reply is ignored.
     */
    private fun markRead(roomId: String) {
        val requestObject = JSONObject()
        requestObject.put("room_id", roomId)
        SocketManager.getInstance().emit("display", requestObject) { args ->
        }

    }

    /**
     * Returns the first callback argument only when it is a JSONObject; an empty array or any
     * other type gives null, and every caller then does nothing.
     */
    private fun parseJsonObject(args: Array<Any>): JSONObject? {
        if (args.isNotEmpty()) {
            val firstArg = args[0]
            if (firstArg is JSONObject) {
                return firstArg
            }
        }
        return null
    }

    /**
     * Builds the same join payload as joinRoom but skips its caching and history steps; a 200
     * reply only resends the message.
     */
    private fun reJoinAndSendMessage(roomId: String, msgType: Int, content: String) {
        val gson = Gson()
        val storeInfo = MsgStoreInfo(
            SellerDataManager.getCurrentStore()?.storeId.toString(),
            SellerDataManager.getCurrentStore()?.storeName,
            SellerDataManager.getCurrentStore()?.storeLogo
        )
        val userInfo = MsgUserInfo(
            SellerDataManager.getUserInfo()?.userId.toString(),
            SellerDataManager.getUserInfo()?.seller?.sellerName ?: "",
            SellerDataManager.getCurrentStore()?.storeLogo, 2
        )
        val joinInfo = MsgJoinRoom(roomId, storeInfo, userInfo)
        val joinJson = gson.toJson(joinInfo)
        val requestObject = JSONObject(joinJson)
        try {
            Logger.i("joinRoom request:$requestObject")
            SocketManager.getInstance().emit("join", requestObject) { args ->
                parseJsonObject(args)?.let {json->
                    Logger.t(TAG).i("加入房间响应：$json")
                    val joinRoomResp = Gson().fromJson(json.toString(), MsgJoinRoomResp::class.java)
                    if (joinRoomResp.code == 200) {
                        // sendMessage reads roomIdData again instead of using roomId, so it posts
                        // to whatever room is current at that moment.
                        sendMessage(msgType, content)
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("error", "error info")
        }
    }

    /**
     * Posts to the room held in roomIdData. A reply with code 401 calls reJoinAndSendMessage, and
     * a further 401 starts the same cycle again; other codes are ignored.
     */
    fun sendMessage(msgType: Int, content: String) {
        val requestObject = JSONObject()
        requestObject.put("room_id", roomIdData.value)
        requestObject.put("message_type", msgType)
        requestObject.put("content", content)
        Logger.t(TAG).i("发送消息：" + Gson().toJson(requestObject))
        SocketManager.getInstance().emit("message", requestObject) { args ->
            try {
                // A reply that is missing, is not a JSONObject or lacks a code throws here, and
                // the exception is swallowed.
                val json = args[0] as JSONObject
                Log.e("msg_info", json.toString())
                if (json.getInt("code") == 401) {
                    reJoinAndSendMessage(roomIdData.value, msgType, content)
                }
            } catch (e: Exception) {
            }
        }
    }

}
