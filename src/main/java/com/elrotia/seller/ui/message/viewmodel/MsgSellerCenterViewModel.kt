package com.elrotia.seller.ui.message.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.bean.MessageCountBean
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.db.entity.MsgRoomUserEntity
import com.elrotia.seller.db.entity.MsgUserEntity
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.message.MsgKey
import com.elrotia.seller.ui.message.beans.MsgRoomList
import com.elrotia.seller.ui.message.beans.RoomListItem
import com.elrotia.seller.ui.message.beans.RoomListParam
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Data of the message centre: the buyer chat rooms, kept in Room and refreshed from the socket's
 * room list, and the unread summary of the system messages from the backend.
 */
class MsgSellerCenterViewModel : BaseViewModel() {

    private val TAG = "MsgSellerCenterViewModel"

    /**
     * Every stored room, newest message first. New rooms and messages from the socket land here
     * too, so the list follows them; the screen keeps the rooms of the current store.
     */
    val roomList: Flow<List<MsgRoomEntity>> =
        AppDatabase.getInstance().msgRoomDao().getAllMsgRoom().map { it.filterNotNull() }

    /**
     * Null when the summary could not be loaded.
     */
    val systemMessageCount = MutableLiveData<MessageCountBean?>()

    /**
     * Refreshes the whole message list: the system-message summary and the chat rooms.
     */
    fun getMsgList() {
        getSystemListFromNet()
        val requestObject = JSONObject(Gson().toJson(RoomListParam(ROOM_LIST_TYPE, 1, ROOM_PAGE_SIZE)))
        SocketManager.getInstance().emit(MsgKey.newRoomList, requestObject) { args ->
            try {
                val json = args.firstOrNull() as? JSONObject ?: return@emit
                Logger.t(TAG).i("room_list响应：$json")
                val roomListResp = Gson().fromJson(json.toString(), MsgRoomList::class.java)
                if (roomListResp.code == 200) {
                    viewModelScope.launch(Dispatchers.IO) {
                        roomListResp.data?.forEach { saveRoom(it) }
                    }
                }
            } catch (e: Exception) {
                Logger.t(TAG).e("room_list error: $e")
            }
        }
    }

    /**
     * Stores one listed room with its users. The room shows the buyer (user type 1) by name and
     * icon, like the rooms that arrive through new_room.
     */
    private suspend fun saveRoom(item: RoomListItem) {
        val db = AppDatabase.getInstance()
        item.extra_info?.user_info?.forEach { user ->
            db.msgUserDao().addUser(MsgUserEntity(user.user_id, user.user_name, user.user_icon, user.user_type))
            if (!TextUtils.isEmpty(item.room_id) && !TextUtils.isEmpty(user.user_id)) {
                db.msgUserBindRoom().addUser(MsgRoomUserEntity(item.room_id, user.user_id, user.user_type))
            }
        }
        val buyer = item.extra_info?.user_info?.find { it.user_type == 1 }
        val lastMsg = item.getLastMsgInfoObj()
        val room = MsgRoomEntity(
            item.room_id,
            lastMsg?.msg_type?.toIntOrNull() ?: 1,
            lastMsg?.msg_content ?: "",
            lastMsg?.msg_time?.toLongOrNull() ?: 0,
            item.not_read_count,
            buyer?.user_name ?: "",
            buyer?.user_icon ?: "",
            item.extra_info?.store_info?.store_id
                ?: SellerDataManager.getCurrentStore()?.storeId?.toString() ?: "0"
        )
        db.msgRoomDao().addRoomInfo(room)
    }

    /**
     * 系统消息的未读汇总, for the region of the current store.
     */
    fun getSystemListFromNet(loadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        val regionId = SellerDataManager.getCurrentStore()?.regionId ?: return
        request({ sellerApiService.getMessageUnReadCount(regionId) }, {
            systemMessageCount.value = it
        }, {
            systemMessageCount.value = null
        }, loadingType)
    }

    companion object {
        // The room list of every kind, one page large enough for a store's conversations.
        private const val ROOM_LIST_TYPE = "all"
        private const val ROOM_PAGE_SIZE = 100
    }
}
