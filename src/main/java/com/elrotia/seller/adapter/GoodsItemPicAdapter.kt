/*
 * Binds each SellGoodsInfo row into the item_goods_info layout through its data binding, showing
 * the picture, title, spec, price and a quantity label. Each field is written only when its value
 * is present, and the image is written only when the string is non-empty.
 */
package com.elrotia.seller.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.SellGoodsInfo
import com.elrotia.seller.databinding.ItemGoodsInfoBinding
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter

class GoodsItemPicAdapter(dataList: MutableList<SellGoodsInfo>) : BaseQuickAdapter<SellGoodsInfo, BaseDataBindingHolder<ItemGoodsInfoBinding>>(R.layout.item_goods_info,dataList) {
    override fun convert(holder: BaseDataBindingHolder<ItemGoodsInfoBinding>, item: SellGoodsInfo) {
        //如果是图片
        if(!TextUtils.isEmpty(item.image)){
            ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_image),item.image)
        }
        //标题
        item.title?.let {
            holder.dataBinding?.tvTitle?.text = it
        }
        //spec
        item.spec?.let {
            holder.dataBinding?.tvSpec?.text = it
        }
        //价格
        item.salePrice?.let {
            // The price is converted to Int before DataBindingUtils.onMoneyText formats it. This
            // line requires the tvPrice binding to exist, because the !! throws if the binding or
            // view is null.
            DataBindingUtils.onMoneyText(holder.dataBinding?.tvPrice!!, it.toInt())
        }

        //数量
        item.count?.let {
            // Shows the count with an "x " prefix, so a count of 3 reads "x 3".
            holder.dataBinding?.tvNumber?.text = "x $it"
        }
    }
}
