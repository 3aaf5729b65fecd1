/*
 * Shows the seller's message center: a fixed header of system-message rows, followed by the
 * current store's chat rooms, an empty-state row, or a login hint. Rooms come from the view
 * model's roomList flow and are wrapped into list entities. Every change goes through updateData,
 * which rebuilds the one list the adapter holds. Fetches run on resume and on a socket connect
 * event, both only when logged in, and EventBus events for store switches and system-message reads
 * re-filter or re-fetch. setSwitchStoreClickListener must be called before initView, because the
 * title's listener is read from a lateinit field.
 */
package com.elrotia.seller.ui.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.base.socket.ConnectEvent
import com.elrotia.base.socket.SocketManager
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.MessageReadStatusEvent
import com.elrotia.seller.R
import com.elrotia.seller.adapter.MsgSellerRoomMultiQuickAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.MessageCountBean
import com.elrotia.seller.databinding.MsgFragmentSellerCenterBinding
import com.elrotia.seller.event.MsgCountChange
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.message.beans.MsgSystemItem
import com.elrotia.seller.ui.message.beans.adapter.MsgRoomItemEntity
import com.elrotia.seller.ui.message.beans.adapter.MsgRoomType
import com.elrotia.seller.ui.message.viewmodel.MsgSellerCenterViewModel
import com.elrotia.seller.utils.ImageBindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgSellerCenterFragment : BaseAppFragment<MsgSellerCenterViewModel, MsgFragmentSellerCenterBinding>() {
    /**
     * Holds rooms for every store; filtering to the current store happens only in updateData, so a
     * store switch needs no new fetch.
     */
    val msgRoomList = mutableListOf<MsgRoomItemEntity>()
    private lateinit var adapter: MsgSellerRoomMultiQuickAdapter
    private lateinit var mClickListener: View.OnClickListener
    /**
     * Index 1 must stay the system message item, because the count observer reads
     * msgSystemList[1].systemMsg with a non-null assertion.
     */
    private val msgSystemList = mutableListOf<MsgRoomItemEntity>()

    //用户未登录的消息列表
    private val msgLoginHintList = MsgRoomItemEntity(MsgRoomType.msgUnLoginHint)

    //空消息列表
    private val msgEmptyMsgList = MsgRoomItemEntity(MsgRoomType.msgEmpty)

    //用于显示在列表上的内容
    private val msgListData = mutableListOf<MsgRoomItemEntity>()
    /**
     * The header rows are built before the base class setup continues, so they are in place for
     * anything that setup triggers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initSystemList()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setPagePadding() {
        mDataBinding.llRootPage.setPadding(mDataBinding.llRootPage.paddingLeft, getStatusBarHeight(), mDataBinding.llRootPage.paddingRight, mDataBinding.llRootPage.paddingBottom)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setPagePadding()
        mDataBinding.tvTitle.text = SellerDataManager.getCurrentStore()?.storeName
        // The store name is where the seller switches store (MainActivity's store list).
        mDataBinding.tvTitle.setOnClickListener(mClickListener)
        ImageBindingAdapter.loadImageUrl(mDataBinding.ivStoreLogo, SellerDataManager.getCurrentStore()?.storeLogo)
        // The adapter gets msgListData itself, and updateData later changes that same list in
        // place.
        adapter = MsgSellerRoomMultiQuickAdapter(requireActivity(), msgListData)
        mDataBinding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        mDataBinding.rvContent.adapter = adapter
    }

    fun setSwitchStoreClickListener(clickListener: View.OnClickListener) {
        this.mClickListener = clickListener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMsgRead(event: MessageReadStatusEvent) {
        // The refreshed unread count comes back through systemMessageCount, which createObserver
        // handles.
        mViewModel.getSystemListFromNet();
    }

    override fun onResume() {
        super.onResume()
        //请求服务器以获取数据, 仅在socket链接成功且已登录的情况下才会请求
        if (SocketManager.getInstance().isConnected && SellerDataManager.isLogin()) {
            mViewModel.getMsgList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnectSuccess(connectEvent: ConnectEvent) {
        //socket连接成功后请求一次数据
        if (connectEvent.status == 0 && SellerDataManager.isLogin()) {
            mViewModel.getMsgList()
        }
    }

    override fun initData() {
        super.initData()
        //用户未登录使用默认消息内容
        if (!SellerDataManager.isLogin()) {
            updateData()
        }
    }

    //在这里更新数据
    fun updateData() {
        // Example: the current store is 5 and has two rooms, so the list is 4 header rows plus 2
        // rooms; after switching to store 9, which has no rooms, it is 4 header rows plus the
        // single empty row.
        msgListData.clear()
        msgListData.addAll(msgSystemList)
        //是否登录,
        if (SellerDataManager.isLogin()) {
            //根据当前店铺关注店铺内容
            val curStoreId = SellerDataManager.getCurrentStore()?.storeId;
            var tmpRoomList = msgRoomList.filter {
                // The match compares strings, so with no current store curStoreId.toString() is
                // "null", and only rooms whose receive_user_id is "null" pass.
                it.msgRoomEntity?.receive_user_id == curStoreId.toString()
            }.toList()
            if (tmpRoomList.isEmpty()) {
                msgListData.add(msgEmptyMsgList)
            } else {
                msgListData.addAll(tmpRoomList)
            }
        } else {
            //未登录显示登录提示
            msgListData.add(msgLoginHintList)
        }
        // setNewInstance receives the list the adapter already holds, and notifyDataSetChanged
        // then redraws every row.
        adapter.setNewInstance(msgListData)
        adapter.notifyDataSetChanged()
    }


    /**
     * 初始化系统消息
     */
    private fun initSystemList() {
        msgSystemList.clear()
        //顶部占位
        msgSystemList.add(MsgRoomItemEntity(MsgRoomType.msgLine))
        //系统消息
        msgSystemList.add(MsgRoomItemEntity(MsgSystemItem(R.mipmap.msg_sys_message, getString(R.string.msg_system_message), 2)))
        //间隙
        msgSystemList.add(MsgRoomItemEntity(MsgRoomType.msgLine))
        // This title row ends the header, which always has four entries.
        msgSystemList.add(MsgRoomItemEntity(getString(R.string.msg_chat_customers)))
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // distinctUntilChanged skips an emission equal to the previous one. Emissions that
            // arrive while logged out are dropped and leave msgRoomList as it was.
            mViewModel.roomList.distinctUntilChanged().collect() {
                if (SellerDataManager.isLogin()) {
                    if (it.isNotEmpty()) {
                        msgRoomList.clear()
                        for (tmp in it) {
                            msgRoomList.add(MsgRoomItemEntity(tmp))
                        }
                        updateData()
                    } else {
                        msgRoomList.clear()
                        updateData()
                    }
                    //通知消息数量变化
                    EventBus.getDefault().post(MsgCountChange())
                }
            }
        }
        mViewModel.systemMessageCount.observe(this) {
            if (null != it) {
                // A null count keeps the previous unread number, but the list is still rebuilt.
                updateMsgSystem(msgSystemList[1].systemMsg!!, it)
            }
            updateData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(storeChangeEvent: StoreChangeEvent) {
        // Only the header and the filter are refreshed; the rooms already held are re-filtered for
        // the new store.
        mDataBinding.tvTitle.text = SellerDataManager.getCurrentStore()?.storeName
        ImageBindingAdapter.loadImageUrl(mDataBinding.ivStoreLogo, SellerDataManager.getCurrentStore()?.storeLogo)
        updateData()
    }

    /**
     * 只更新系统消息的 未读数量表现
     */
    private fun updateMsgSystem(originBean: MsgSystemItem, tmpBean: MessageCountBean) {
        // Changes the shared item in place, so the new count only shows after updateData notifies
        // the adapter.
        originBean.unreadCount = tmpBean.unreadCount
    }

    override fun eventBusEnable(): Boolean {
        // The @Subscribe methods here rely on this, because EventBus only delivers events to
        // registered subscribers.
        return true
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }
}
