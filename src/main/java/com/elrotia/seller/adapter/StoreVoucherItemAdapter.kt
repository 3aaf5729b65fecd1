/*
 * Binds each store voucher row by passing the bean to the row's voucher view and wiring a send
 * button. The button returns the voucher to the starting activity as an OK result under the
 * "voucher" extra, then finishes the screen.
 */
package com.elrotia.seller.adapter

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoreVoucherListItemBean
import com.elrotia.seller.databinding.ItemStoreVoucherBinding
import com.elrotia.seller.manager.SellerDataManager


class StoreVoucherItemAdapter(dataList: MutableList<StoreVoucherListItemBean>) :
    BaseQuickAdapter<StoreVoucherListItemBean, BaseDataBindingHolder<ItemStoreVoucherBinding>>(
        R.layout.item_store_voucher, dataList
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemStoreVoucherBinding>, item: StoreVoucherListItemBean) {
        holder.dataBinding?.chatVoucherView?.loadData(item, null)

        // The symbol is written into the bean itself, so it travels with the result extra; a
        // missing region or symbol gives an empty string.
        item.voucherUnit = SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: ""

        holder.dataBinding?.tvVoucherSend?.setOnClickListener {
            val activity = context as AppCompatActivity
            val intent = Intent()
            intent.putExtra("voucher", item)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
