/*
 * Binds each order row: an order-number label, an id label, an item count and a grid of up to
 * three product thumbnails. Each bind builds a fresh three-column grid and OrderItemPicAdapter for
 * the row's nested RecyclerView from at most the first three items. llAction appears only when the
 * order has more items than thumbnails. Rows without items clear the count and detach the grid
 * adapter so recycled views show no stale pictures.
 */
package com.elrotia.seller.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderListItemBean
import com.elrotia.seller.bean.OrderListItemImgBean
import com.elrotia.seller.databinding.ItemOrderBinding

class OrderItemAdapter(dataList: MutableList<OrderListItemBean>) :
    BaseQuickAdapter<OrderListItemBean, BaseDataBindingHolder<ItemOrderBinding>>(R.layout.item_order, dataList)
{
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderBinding>,
        item: OrderListItemBean
    ) {
        // soSerialNum wins over packageSerialNum. When both are null or empty, the label is
        // blanked rather than left over from a recycled row.
        if (!TextUtils.isEmpty(item.soSerialNum)) {
            holder.dataBinding?.tvSerialNum?.text = context.getString(R.string.seller_order_no)+" " + item.soSerialNum + " "
        } else if (!TextUtils.isEmpty(item.packageSerialNum)) {
            holder.dataBinding?.tvSerialNum?.text = context.getString(R.string.seller_order_no)+" " + item.packageSerialNum + " "
        } else {
            holder.dataBinding?.tvSerialNum?.text = ""
        }

        // soId is preferred over shoId for the seller_order_id string, and the text is blank when
        // both are null.
        if (item.soId != null) {
            holder.dataBinding?.tvTime?.text = context.getString(R.string.seller_order_id,item.soId)
        } else if (item.shoId != null) {
            holder.dataBinding?.tvTime?.text = context.getString(R.string.seller_order_id,item.shoId)
        } else {
            holder.dataBinding?.tvTime?.text = ""
        }
        val list = ArrayList<OrderListItemImgBean>()
        if (item.items != null && item.items!!.isNotEmpty()) {
            // For example, 5 items give three thumbnails with llAction shown, exactly 3 give all
            // three with it hidden, and 2 give both with it hidden.
            if (item.items!!.size > 3) {
                holder.dataBinding?.llAction?.visibility = View.VISIBLE
                list.addAll(item.items!!.subList(0, 3))
            } else if (item.items!!.size > 2) {
                list.addAll(item.items!!.subList(0, 3))
                holder.dataBinding?.llAction?.visibility = View.GONE
            } else {
                list.addAll(item.items!!)
                holder.dataBinding?.llAction?.visibility = View.GONE
            }
            initPicRecycle(holder, holder.getView(R.id.image_recyclerView), list, item.items!!.size)
        }else{
            holder.dataBinding?.llAction?.visibility = View.GONE
            holder.dataBinding?.tvItemCount?.text = ""
            holder.getView<RecyclerView>(R.id.image_recyclerView).adapter = null
        }
    }

    private fun initPicRecycle(
        holder: BaseDataBindingHolder<ItemOrderBinding>,
        imgRecyclerView: RecyclerView,
        imgList: MutableList<OrderListItemImgBean>,
        itemCount: Int,
    ) {
        // The count is the order's item count, not the thumbnails shown. For example, 1 gives "1 "
        // plus seller_item, and 5 gives "5 " plus seller_items.
        var itemsStr = itemCount.toString() + " "
        itemsStr = if (itemCount <= 1) {
            itemsStr + context.getString(R.string.seller_item)
        } else {
            itemsStr + context.getString(R.string.seller_items)
        }
        holder.dataBinding?.tvItemCount?.text = itemsStr
        initRV(imgRecyclerView, imgList)
    }

    private fun initRV(
        imgRecyclerView: RecyclerView,
        imgList: MutableList<OrderListItemImgBean>
    ) {

        // A new layout manager and adapter are set on every bind. Freezing the layout then stops
        // the grid from scrolling or handling touch events inside the row.
        imgRecyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        imgRecyclerView.adapter = OrderItemPicAdapter(imgList)
        imgRecyclerView.isLayoutFrozen = true
    }
}
