/*
 * Binds store goods rows showing image, title and price, and lets the user pick one item to send
 * back to the screen that opened this list. Tapping send puts the item into a result Intent and
 * finishes the hosting activity, so the list must be shown inside an AppCompatActivity started for
 * a result.
 */
package com.elrotia.seller.adapter

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoreGoodsListItemBean
import com.elrotia.seller.databinding.ItemStoreGoodsBinding
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter

import java.io.Serializable

class StoreGoodsItemAdapter(dataList: MutableList<StoreGoodsListItemBean>) : BaseQuickAdapter<StoreGoodsListItemBean, BaseDataBindingHolder<ItemStoreGoodsBinding>>(R.layout.item_store_goods, dataList) {

    override fun convert(holder: BaseDataBindingHolder<ItemStoreGoodsBinding>, item: StoreGoodsListItemBean) {

        item.imageUrl?.let { ImageBindingAdapter.loadImageUrl(holder.getView(R.id.iv_goods_image), it, R.mipmap.ic_goods_default) }
        holder.dataBinding?.tvGoodsName?.text = (item.title ?: "") + " "
        // minPrice is converted to Int before formatting, and a null price is shown as 0.
        DataBindingUtils.onMoneyText(holder.getView(R.id.tv_goods_price_value), item.minPrice?.toInt()?:0)

        holder.dataBinding?.tvGoodsSend?.setOnClickListener {

            // The cast throws if the adapter's context is not an AppCompatActivity.
            val activity = context as AppCompatActivity
            val intent = Intent()
            // The caller reads the result under the key "goods".
            intent.putExtra("goods", item)
            // The result is set before finish() so that it reaches the caller when the activity
            // closes.
            activity.setResult(AppCompatActivity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
