/*
 * Shows one product thumbnail per order item inside the order row's grid by loading the item's
 * image URL into iv_pic.
 */
package com.elrotia.seller.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderListItemImgBean
import com.elrotia.seller.databinding.ItemOrderPicBinding
import com.elrotia.seller.utils.ImageBindingAdapter

class OrderItemPicAdapter(dataList: MutableList<OrderListItemImgBean>) :
    BaseQuickAdapter<OrderListItemImgBean, BaseDataBindingHolder<ItemOrderPicBinding>>(R.layout.item_order_pic, dataList){
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderPicBinding>,
        item: OrderListItemImgBean
    ) {
        // Items with a null or empty image skip the load call.
        if (!TextUtils.isEmpty(item.image)) {
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_pic),item.image)
        }
    }
}
