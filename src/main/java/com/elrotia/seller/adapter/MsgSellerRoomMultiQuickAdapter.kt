/*
 * Renders the seller's message room list. Each row's layout comes from the entity's item type,
 * matched to one of six view-type ids registered in init. convert switches on the holder's view
 * type and binds a title, a system-message entry, a chat-room entry or a login prompt, while line
 * and empty rows only show their layouts. System entries open the system message list, chat
 * entries open a chat through PageManager, and the login prompt opens login. Click listeners are
 * reassigned on each bind because holders are recycled between rows.
 */
package com.elrotia.seller.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.seller.R
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.message.MsgSellerSystemListActivity
import com.elrotia.seller.ui.message.beans.adapter.MsgRoomItemEntity
import com.elrotia.seller.utils.ImageBindingAdapter

class MsgSellerRoomMultiQuickAdapter(
    val mActivity: Activity,
    data: MutableList<MsgRoomItemEntity>
) : BaseMultiItemQuickAdapter<MsgRoomItemEntity, BaseViewHolder>(data) {
    /**
     * View-type ids. Each MsgRoomItemEntity's item type must equal one of these for its layout to
     * be found, and TYPE_LINE and TYPE_EMPTY get no binding in convert.
     */
    private val TYPE_TITLE = 0
    private val TYPE_SYSTEM = 1
    private val TYPE_CHAT = 2
    private val TYPE_LINE = 3
    private val TYPE_UNLOGIN_HINT = 4
    private val TYPE_EMPTY = 5

    init {
        addItemType(TYPE_TITLE, R.layout.msg_room_list_title)
        addItemType(TYPE_CHAT, R.layout.msg_room_list_chat)
        addItemType(TYPE_SYSTEM, R.layout.msg_room_list_system)
        addItemType(TYPE_LINE, R.layout.msg_room_list_line)
        addItemType(TYPE_UNLOGIN_HINT, R.layout.msg_room_list_unlogin_hint)
        addItemType(TYPE_EMPTY, R.layout.msg_room_list_empty)
    }

    override fun convert(holder: BaseViewHolder, item: MsgRoomItemEntity) {
        when (holder.itemViewType) {
            TYPE_TITLE -> holder.getView<TextView>(R.id.tv_title).text = item.title
            TYPE_SYSTEM -> if (null != item.systemMsg) {
                val msg = item.systemMsg
                // A null or empty avatar URL falls back to the local icon resource; otherwise the
                // URL is loaded with that icon passed as well, so icon must be non-null in both
                // branches.
                if (TextUtils.isEmpty(msg!!.avatarUrl)) {
                    holder.getView<ImageView>(R.id.iv_icon).setImageResource(msg.icon!!)
                } else {
                    ImageBindingAdapter.loadImageUrl(
                        holder.getView(R.id.iv_icon),
                        msg.avatarUrl,
                        msg.icon!!
                    )
                }
                holder.getView<TextView>(R.id.tv_type_title).text = msg.title.toString() + ""
                // A count of zero or less hides the badge, and counts above 99 are capped, so 150
                // shows "99+" and 7 shows "7".
                if (msg.unreadCount <= 0) {
                    holder.getView<TextView>(R.id.tv_unread_num).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_unread_num).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_unread_num).text =
                        if (msg.unreadCount > 99) "99+" else msg.unreadCount.toString()
                }
                // Only jumpType 2 opens the system list, and other non-null values attach a
                // listener that does nothing. A null jumpType installs an empty listener so a
                // recycled row drops its old handler.
                if (null != msg.jumpType) {
                    holder.getView<View>(R.id.cl_contain)
                        .setOnClickListener { v: View? ->
                            if (null != msg.jumpType && msg.jumpType == 2) context.startActivity(
                                Intent(context, MsgSellerSystemListActivity::class.java)
                            )
                        }
                } else {
                    holder.getView<View>(R.id.cl_contain).setOnClickListener { v: View? -> }
                }
            }
            TYPE_CHAT -> if (null != item.msgRoomEntity) {
                val msg = item.msgRoomEntity
                var msgTimeStamp: Long = 0
                ImageBindingAdapter.loadImageUrl(
                    holder.getView(R.id.iv_icon),
                    msg!!.store_icon,
                    R.mipmap.msg_user_default
                )
                // The red dot shows only when unread_num is above zero. A null or zero count hides
                // it, which also clears the state left by a recycled row.
                if (msg.unread_num != null) if (msg.unread_num!! > 0) holder.getView<View>(
                    R.id.iv_red_circle
                ).visibility = View.VISIBLE else holder.getView<View>(R.id.iv_red_circle).visibility =
                    View.GONE else holder.getView<View>(R.id.iv_red_circle).visibility = View.GONE
                // A positive stamp is shown formatted and kept for the chat page. A null or
                // non-positive stamp blanks the time and leaves msgTimeStamp at 0.
                if (msg.last_msg_stamp != null) {
                    if (msg.last_msg_stamp!! > 0) {
                        msgTimeStamp = msg.last_msg_stamp!!
                        holder.getView<TextView>(R.id.tv_msg_time).text =
                            TimeUtils.formatUtcTimeStampWithLongAnd12(context, msg.last_msg_stamp!!)
                    } else {
                        holder.getView<TextView>(R.id.tv_msg_time).text = ""
                    }
                } else {
                    holder.getView<TextView>(R.id.tv_msg_time).text = ""
                }
                holder.getView<TextView>(R.id.tv_talk_name).text =
                    GTextUtils.filterSensitive(msg.store_name)
                holder.getView<TextView>(R.id.tv_talk_content).text =
                    if (null != msg.last_msg && msg.last_msg!!.isNotEmpty()) msg.last_msg else ""
                // Copied into a val so the click lambda captures a fixed value, which is passed to
                // toChat as an Int through toInt().
                val finalMsgTimeStamp: Long = msgTimeStamp
                holder.getView<View>(R.id.cl_contain).setOnClickListener { v: View? ->
                    PageManager.toChat(
                        context,
                        msg.id,
                        if (TextUtils.isEmpty(msg.store_name)) "" else msg.store_name!!,
                        finalMsgTimeStamp.toInt(),
                        null,
                        ""
                    )
                }
            }
            TYPE_UNLOGIN_HINT -> holder.getView<View>(R.id.tv_login).setOnClickListener { v: View? ->
                PageManager.toLogin(
                    context
                )
            }
        }
    }
}
