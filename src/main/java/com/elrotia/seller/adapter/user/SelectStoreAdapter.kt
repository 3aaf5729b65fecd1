/*
 * Lists a user's stores, with a row layout chosen by one storeStatus fixed for the whole adapter.
 * Approved stores show their store ID, an open, closed or locked label and an enter action. Stores
 * in review show their application ID, an in-review label and the application time. Rejected
 * stores show the application ID, a rejected label and an edit action. In each state, tapping the
 * action text calls the KIntCallback registered through setCallBack with the item's position.
 */
package com.elrotia.seller.adapter.user

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.callback.KIntCallback
import com.elrotia.seller.common.StoreType
import com.elrotia.seller.databinding.ItemStoreSelectBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.utils.ImageBindingAdapter

/**
 * storeStatus is compared with StoreType.typeApproved, typeInReview and typeRejected. Any other
 * value leaves only the name and logo set on each row.
 */
class SelectStoreAdapter(dataList: MutableList<StoresBean>, private val storeStatus: Int) :
        BaseQuickAdapter<StoresBean, BaseDataBindingHolder<ItemStoreSelectBinding>>(
                R.layout.item_store_select, dataList
        ) {

    /**
     * Stays null until setCallBack runs, and the safe call in each click handler ignores taps
     * until then.
     */
    private var callback: KIntCallback? = null

    fun setCallBack(needCallback: KIntCallback) {
        this.callback = needCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemStoreSelectBinding>, item: StoresBean) {
        holder.dataBinding?.tvStoreName?.let {
            it.text = item.storeName.toString()
        }
        ImageBindingAdapter.loadImageUrl(
                holder.getView(R.id.iv_goods_image),
                item.storeLogo, R.mipmap.ic_goods_default
        )

        if (storeStatus == StoreType.typeApproved) {
            holder.dataBinding?.tvStoreId?.let {
                it.text = context.getString(R.string.seller_store_id) + item.storeId
            }
            holder.dataBinding?.tvStoreType?.setTextColor(
                    context.resources.getColor(
                            R.color.s_green_44b
                    )
            )
            holder.dataBinding?.tvStoreOpe?.let {
                it.text = context.getString(R.string.seller_enter_store).toString()
            }
            // The position is looked up when the tap happens, not at bind time, so it follows any
            // later changes to the list.
            holder.dataBinding?.tvStoreOpe?.setOnClickListener { callback?.onCall(getItemPosition(item)) }
            // status codes map as 1 to open, 2 to closed and 3 to locked. Any other value shows
            // the generic approved label.
            when (item.status) {
                1 -> holder.dataBinding?.tvStoreType?.let {
                    it.text =
                            context.getString(R.string.seller_already_store_open).toString()
                }

                2 -> holder.dataBinding?.tvStoreType?.let {
                    it.text = context.getString(R.string.seller_store_close).toString()
                }

                3 -> holder.dataBinding?.tvStoreType?.let {
                    it.text =
                            context.getString(R.string.seller_already_store_lock).toString()
                }

                else -> holder.dataBinding?.tvStoreType?.let {
                    it.text =
                            context.getString(R.string.seller_store_status_approved).toString()
                }
            }
        } else if (storeStatus == StoreType.typeInReview) {
            // Stores in review and rejected stores are identified by applyId, because only
            // approved ones show storeId.
            holder.dataBinding?.tvStoreId?.let {
                it.text =
                        context.getString(R.string.seller_store_status_applicaion_id) + item.applyId
            }
            holder.dataBinding?.tvStoreType?.let {
                it.text =
                        context.getString(R.string.seller_store_status_in_review).toString()
            }
            holder.dataBinding?.tvStoreType?.setTextColor(
                    context.resources.getColor(
                            R.color.s_orange_f76
                    )
            )
            holder.dataBinding?.tvStoreOpe?.let {
                it.text = context.getString(R.string.seller_view_store).toString()
            }
            // Only this branch makes the time row visible. When createTime is null the row is
            // still visible, but its text is not set here.
            holder.dataBinding?.tvApplicationTime?.let {
                it.visibility = View.VISIBLE
            }
            // The UTC timestamp goes through TimeUtils.formatUtcTimeStampWithStr and is appended
            // after the application-time label.
            item.createTime?.let {
                holder.dataBinding?.tvApplicationTime?.let { textView ->
                    textView.text =
                            context.getString(R.string.seller_store_status_applicaion_time) + TimeUtils.formatUtcTimeStampWithStr(
                                    context, it
                            )
                }
            }
            holder.dataBinding?.tvStoreOpe?.setOnClickListener { callback?.onCall(getItemPosition(item)) }
        } else if (storeStatus == StoreType.typeRejected) {
            holder.dataBinding?.tvStoreId?.let {
                it.text =
                        context.getString(R.string.seller_store_status_applicaion_id) + item.applyId
            }
            holder.dataBinding?.tvStoreType?.let {
                it.text =
                        context.getString(R.string.seller_store_status_in_reject).toString()
            }
            // Rejected stores get a gray label, while approved ones are green and those in review
            // are orange.
            holder.dataBinding?.tvStoreType?.setTextColor(
                    context.resources.getColor(
                            R.color.gray_66
                    )
            )
            holder.dataBinding?.tvStoreOpe?.let {
                it.text = context.getString(R.string.seller_edit).toString()
            }
            // The action reads as edit here, but the callback still receives only the position,
            // just as in the other states.
            holder.dataBinding?.tvStoreOpe?.setOnClickListener { callback?.onCall(getItemPosition(item)) }
        }
    }
}
