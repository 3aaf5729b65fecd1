/*
 * Runs the seller side of a chat with one buyer, with the local message database as the only
 * source for what the list shows. initView reads the room and buyer extras, then either joins an
 * existing socket room or asks the view model to create one, and builds the list. createObserver
 * then reacts to the room id by streaming that room's stored messages. Each stored message is
 * turned into a left-side or right-side item for the adapter. User actions send text, uploaded
 * media, voucher, order or goods messages through the view model, and each send is followed by a
 * tracking event; onDestroy leaves the room.
 */
package com.elrotia.seller.ui.message

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.elrotia.base.socket.ConnectEvent
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.R
import com.elrotia.seller.adapter.MsgSellerChatMultiQuickAdapter
import com.elrotia.seller.base.BaseAppActivity
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.MsgGoodsBean
import com.elrotia.seller.bean.MsgOrderBean
import com.elrotia.seller.bean.MsgType
import com.elrotia.seller.bean.StoreGoodsListItemBean
import com.elrotia.seller.bean.StoreOrderListItemBean
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.bean.TrackEventBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.MsgActivityTalkBinding
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.db.entity.MsgUserEntity
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.message.beans.adapter.MsgInfoItemEntity
import com.elrotia.seller.ui.message.viewmodel.MsgSellerTalkViewModel
import com.elrotia.seller.utils.AutoUpload
import com.elrotia.seller.utils.changeStoreOrderToMsgOrder
import com.elrotia.seller.utils.chageStoreGoodsToMsgGoods
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.isTrimEmpty
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.matisse.internal.entity.Item
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgSellerTalkActivity :
    BaseAppActivity<MsgSellerTalkViewModel, MsgActivityTalkBinding>() {

    companion object {
        /**
         * Request code for the Matisse media picker, matched in onActivityResult to tell picker
         * results from voucher, order and goods results.
         */
        const val REQUEST_CODE_CHOOSE: Int = 1001
    }

    /**
     * Returns null; the screen installs its binding's toolbar itself in initView instead.
     */
    override fun getToolbar(): Nothing? {
        return null
    }

    lateinit var adapter: MsgSellerChatMultiQuickAdapter

    var msgChatType: Int = 0
    var lastMsgTime: Int = 0
    /**
     * Only ever set from the intent extra in this class, so trackSend reports the room id the
     * screen was opened with, or an empty string.
     */
    var roomId = ""
    var roomName = ""
    /**
     * Starts from the intent extra and is replaced by every buyerId emission; the voucher and
     * order pickers need it and do nothing while it is null.
     */
    var userId: String? = null
    var userName: String? = null
    var goodsInfo: MsgGoodsBean? = null
    var orderInfo: MsgOrderBean? = null
    /**
     * Avatar cache filled by the message collector. Lookups use msg_user_id but entries are stored
     * under the found entity's id, so cache hits depend on those two being equal.
     */
    internal val userMap = HashMap<String, MsgUserEntity>()
    private var isFirstLoad = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        roomId = intent.getStringExtra("msg_room_id") ?: ""
        roomName = intent.getStringExtra("msg_room_name") ?: ""
        lastMsgTime = intent.getIntExtra("msg_last_message_timestamp", 0)
        msgChatType = intent.getIntExtra("msg_chat_type", 0)
        userId = intent.getStringExtra("msg_chat_target_id")
        userName = intent.getStringExtra("msg_chat_buy_name")

        setSupportActionBar(mDataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showToolbarNavigationIcon())
        mDataBinding.toolbar.setNavigationOnClickListener { finish() }
        initListener()
        // An existing room id takes precedence over creating a room for the buyer; if both extras
        // are empty, neither join nor create is called.
        if (!TextUtils.isEmpty(roomId)) {
            mViewModel.joinSocketRoom(roomId)
        } else if (!TextUtils.isEmpty(userId)) {
            mViewModel.createRoom(userId!!, userName ?: "")
        }
        // 新消息通知
        mViewModel.onNewMessage()
        mViewModel.messageStatus()
        showPageTitle()
        initTopContent()
        // Assigns the lateinit adapter; reading it before this line, as autoScroll and the
        // collector do, would throw UninitializedPropertyAccessException.
        initRV()
    }

    /**
     * 自动滚动
     */
    internal fun autoScroll() {
        // Also clears isFirstLoad on every call, not just the first.
        isFirstLoad = false
        // The scroll is deferred by 1000 ms, and the target index is read again when the runnable
        // runs; with 5 items it scrolls to position 4.
        if (adapter.data.size > 0) {
            mDataBinding.rvContent.postDelayed({
                mDataBinding.rvContent.scrollToPosition(adapter.data.size - 1)
            }, 1000)
        }
    }

    /**
     * Called on the main thread for each socket connect event, so the disconnected banner follows
     * the socket state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnectEvent(event: ConnectEvent) {
        initTopContent()
    }

    /**
     * Returning true opts this screen into EventBus delivery, which socketConnectEvent depends on.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the socket room joined or created in initView.
        mViewModel.leaveRoom()
    }

    private fun initTopContent() {
        // The extras card is shown only while the socket is disconnected.
        if (!SocketManager.getInstance().isConnected) {
            mDataBinding.cvExtras.visibility = View.VISIBLE
        } else {
            mDataBinding.cvExtras.visibility = View.GONE
        }
    }


    private fun showPageTitle() {
        // Prefers the room name over the buyer name; if both are empty the toolbar title is left
        // as it was.
        if (!TextUtils.isEmpty(roomName)) {
            mDataBinding.toolbar.title = GTextUtils.filterSensitive(roomName)
        } else if (!TextUtils.isEmpty(userName)) {
            mDataBinding.toolbar.title = GTextUtils.filterSensitive(userName!!)
        }
    }

    private fun initRV() {
        adapter = MsgSellerChatMultiQuickAdapter(this, ArrayList())
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDataBinding.rvContent.layoutManager = layoutManager
        mDataBinding.rvContent.adapter = adapter
    }

    /**
     * 初始化各种监听
     */
    private fun initListener() {
        // 发送聊天信息
        mDataBinding.tvSend.setOnClickListener {
            // Whitespace-only input sends nothing. The field is read twice, once to send and once
            // to track, so clearing it has to come after both reads.
            if (!mDataBinding.etMessage.isTrimEmpty()) {
                mViewModel.sendMessage(MsgType.text, mDataBinding.etMessage.text.toString())
                trackSend(MsgType.text, mDataBinding.etMessage.text.toString())
                mDataBinding.etMessage.setText("")

            }
        }

        // Toggles the add-function panel. The 45° rotation of the add icon marks the open state,
        // and 0° marks it closed.
        mDataBinding.ivAdd.setOnClickListener {
            mDataBinding.etMessage.clearFocus()
            if (mDataBinding.rlAddFunc.isShown) {
                mDataBinding.rlAddFunc.visibility = View.GONE
                mDataBinding.ivAdd.rotation = 0f
            } else {
                mDataBinding.rlAddFunc.visibility = View.VISIBLE
                mDataBinding.ivAdd.rotation = 45f
            }
        }
        initAddIncludeListener()
    }

    /**
     * 初始化添加功能的相册,优惠券等
     */
    private fun initAddIncludeListener() {
        // Each panel item resets the icon rotation but leaves the panel visible; onActivityResult
        // hides it once the opened screen returns.
        mDataBinding.rlAddFunc.findViewById<View>(R.id.rl_gallery).setOnClickListener {
            mDataBinding.ivAdd.rotation = 0f
            choiceMediaFile()
        }
        mDataBinding.rlAddFunc.findViewById<View>(R.id.rl_voucher).setOnClickListener {
            mDataBinding.ivAdd.rotation = 0f
            // Voucher and order pickers are scoped to the buyer, so they open only when userId is
            // known; the product picker needs no buyer.
            userId?.let { it1 -> PageManager.toStoreVoucher(this, it1) }
        }
        mDataBinding.rlAddFunc.findViewById<View>(R.id.rl_product).setOnClickListener {
            mDataBinding.ivAdd.rotation = 0f
            PageManager.toStoreGoods(this)
        }
        mDataBinding.rlAddFunc.findViewById<View>(R.id.rl_order).setOnClickListener {
            mDataBinding.ivAdd.rotation = 0f
            userId?.let { it1 -> PageManager.toStoreOrder(this, it1) }
        }
    }

    /**
     * 请求访问相册和相机权限
     */
    private fun choiceMediaFile() {
        val myRequest = object : PermissionListener {
            override fun permissionGranted(permission: Array<out String>) {
                // On grant, opens the picker with capture enabled and at most one selectable item,
                // so onActivityResult reads only index 0.
                Matisse.from(this@MsgSellerTalkActivity)
                    .choose(MimeType.ofImage(), false)
                    .showSingleMediaType(true)
                    .capture(true)
                    .takeVideo(true)
                    .showMediaTypeRadioGroup(true)
                    .isSingleVideo(true)
                    .countable(true)
                    .isCompress(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .imageEngine(GlideEngine())
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            this@MsgSellerTalkActivity.application.packageName + ".provider"
                        )
                    )
                    .forResult(REQUEST_CODE_CHOOSE)
            }

            override fun permissionDenied(permission: Array<out String>) {
                // On denial, shows the app's permission dialog, and the picker is not opened.
                GDialogUtils.showPermissionDialog(this@MsgSellerTalkActivity)
            }
        }
        PermissionsUtil.requestPermission(
            this, myRequest,
            getNeedPermissionList(), true, null
        )
    }

    /**
     * 获取所有需要的权限
     */
    fun getNeedPermissionList(): Array<String> {
        // From API 33 the granular media permissions replace the storage pair; camera is requested
        // on every version.
        if (Build.VERSION.SDK_INT >= 33) {
            return arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        }
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }


    /**
     * Derives the type from the extension alone, e.g. "clip.mp4" gives "video/mp4". An unknown or
     * missing extension gives "", which matches neither media branch in the upload observer, so
     * nothing is sent.
     */
    private fun getFileMimeType(file: File): String {
        val fileExtension = file.extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: ""
    }

    override fun createObserver() {
        // Each buyer id emission updates userId, and the room name is looked up locally only when
        // the intent gave none.
        mViewModel.buyerId.observe(this) {
            userId = it
            // 没有房间名时 从本地查找
            if (TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(userId)) {
                mViewModel.findRoomNameByUser(userId!!)
            }
        }
        // Empty or null cached names are ignored, so an existing title is never blanked.
        mViewModel.roomNameFromCache.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                roomName = it!!
                showPageTitle()
            }
        }
        // Loading is dismissed once per emission. Then each item is handled on its own: a
        // successful upload is sent as video or image by its MIME type, and each failure shows a
        // toast. A null list throws at the !! below.
        mViewModel.uploadStatusObserver.observe(this) { list ->
            dismissLoading()
            list!!.forEach {
                if (it.uploadStatus == GUploadStatus.SUCCESS) {
                    val mimeType = getFileMimeType(File(it.filePath))
                    if (MimeType.isVideo(mimeType)) {
                        mViewModel.sendMessage(MsgType.video, it.serveUrl!!)
                        trackSend(MsgType.video, null)

                    } else if (MimeType.isImage(mimeType)) {
                        mViewModel.sendMessage(MsgType.image, it.serveUrl!!)
                        trackSend(MsgType.image, null)
                    }
                } else {
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
        }
        // Each non-empty room id starts a new collector on IO inside lifecycleScope. It keeps
        // running until that scope is cancelled, and a later room id emission adds a second
        // collector rather than replacing the first.
        mViewModel.roomIdData.observe(this) {
            // 统一切化成单一数据源: 本地聊天记录
            if (!TextUtils.isEmpty(it)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // distinctUntilChanged skips re-emissions with an equal list, so the adapter
                    // is not reset and scrolled for unchanged data.
                    AppDatabase.getInstance().msgInfoDao().getAllMsgInfo(it)
                        .distinctUntilChanged().collect { list ->
                            val entityList = ArrayList<MsgInfoItemEntity>()
                            list.forEach { msgInfoEntity ->
                                // 获取头像
                                var msgUserEntity: MsgUserEntity? = null
                                // The database is queried only on a cache miss, and a null result
                                // is not cached, so unknown users are looked up again on every
                                // emission.
                                if (userMap.containsKey(msgInfoEntity.msg_user_id)) {
                                    msgUserEntity = userMap[msgInfoEntity.msg_user_id]
                                } else {
                                    msgUserEntity =
                                        AppDatabase.getInstance().msgUserDao().findUser(
                                            msgInfoEntity.msg_user_id,
                                            msgInfoEntity.msg_user_type
                                        )
                                    if (msgUserEntity != null) {
                                        userMap[msgUserEntity.id] = msgUserEntity
                                    }
                                }
                                // msg_user_type 2 maps to a FromMe type, drawn on the right; any
                                // other value maps to FromOther. A null msg_time throws at the !!
                                // and ends this collector.
                                entityList.add(
                                    // 需要算上用户是 买家 还是 卖家
                                    // 跟卖家有关的右边显示   跟买家有关的左边显示
                                    when (msgInfoEntity.msg_type) {
                                        MsgType.text -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.textFromMe else MsgType.textFromOther,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        MsgType.image -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.imageFromMe else MsgType.imageFromOther,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        MsgType.goods -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.goodsFromMe else MsgType.goodsFromOther,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        MsgType.order -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.orderFromMe else MsgType.orderFromOther,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        MsgType.video -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.videoFromMe else MsgType.videoFromOther,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        // Vouchers always map to voucherFromMe, whatever the
                                        // sender type.
                                        MsgType.voucher -> MsgInfoItemEntity(
                                            MsgType.voucherFromMe,
                                            msgUserEntity?.icon,
                                            msgInfoEntity.msg_content,
                                            msgInfoEntity.msg_time!!
                                        )
                                        else -> MsgInfoItemEntity(
                                            if (msgInfoEntity.msg_user_type == 2) MsgType.unSupportFromMe else MsgType.unSupportFromOther,
                                            msgUserEntity?.icon, "", msgInfoEntity.msg_time!!
                                        )
                                    }
                                )
                            }

                            // The adapter and RecyclerView are touched only on the main thread;
                            // the list is fully rebuilt on each emission and then scrolled to the
                            // end.
                            withContext(Dispatchers.Main) {
                                adapter.setList(entityList)
                                // 自动滚动到最后
                                autoScroll()
                            }
                        }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The add panel is hidden for every result, including cancellations and unrelated request
        // codes.
        mDataBinding.rlAddFunc.visibility = View.GONE
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first selected item is uploaded, which matches maxSelectable(1); the
            // message itself is sent later, from the upload observer.
            val mediaItem = Matisse.obtainItemResult(data)
            if (mediaItem.isNotEmpty()) {
                upload(mediaItem[0])
            }
        } else if (requestCode == CommonCode.rqVoucher && resultCode == RESULT_OK) {
            // The voucher is serialized as returned. Orders and goods below are first converted to
            // their message beans, and the casts throw if the extra has a different type.
            val bean = data?.getSerializableExtra("voucher")
            if (bean != null) {
                mViewModel.sendMessage(MsgType.voucher, Gson().toJson(bean))
                trackSend(MsgType.voucher, null)

            }

        } else if (requestCode == CommonCode.rqOrder && resultCode == RESULT_OK) {
            val bean = data?.getSerializableExtra("order")
            if (bean != null) {
                mViewModel.sendMessage(MsgType.order, Gson().toJson(changeStoreOrderToMsgOrder(bean as StoreOrderListItemBean)))
                trackSend(MsgType.order, null)
            }

        } else if (requestCode == CommonCode.rqGoods && resultCode == RESULT_OK) {
            val bean = data?.getSerializableExtra("goods")
            if (bean != null) {
                mViewModel.sendMessage(MsgType.goods, Gson().toJson(chageStoreGoodsToMsgGoods(bean as StoreGoodsListItemBean)))
                trackSend(MsgType.goods, null)
            }

        }
    }

    /**
     * 执行上传操作
     */
    private fun upload(meidiaItem: Item) {
        // The loading indicator opened here is closed by the upload status observer when results
        // arrive.
        showLoading()
        val list = ArrayList<String>()
        list.add(meidiaItem.path)
        // Uploads a single path under the "talk" argument; the result comes back through
        // uploadStatusObserver.
        mViewModel.uploadFiles("talk", list)
    }

    /**
     * Builds a tracking event for each sent message. A missing user or store gives an empty id,
     * and the size is the character count only for text, e.g. "hello" gives 5, and 0 for
     * everything else. Any exception is printed and swallowed, so tracking cannot undo a send that
     * has already happened.
     */
    private fun trackSend(msgType: Int, messageContent: String?) {
        try {
            val userInfo: LoginBean? = SellerDataManager.getUserInfo()
            val from_uid = if (userInfo == null) "" else userInfo.userId.toString()
            val storeBean: StoresBean? = SellerDataManager.getCurrentStore()
            val store_id = if (storeBean == null) "" else storeBean.storeId.toString()
            val from_uid_bytes: Int = if (messageContent != null && msgType == MsgType.text) messageContent.length else 0
            val bean = TrackEventBean(2, from_uid, this.roomId, store_id, msgType, from_uid_bytes)
            AutoUpload.sendToServerBySocketTrack(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
