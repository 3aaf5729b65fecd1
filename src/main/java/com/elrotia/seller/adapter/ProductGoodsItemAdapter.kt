/*
 * Binds each store goods listing into an item_product_goods row: its image, title, a single price
 * or price range after the current store region's currency symbol, an optional rating, and a
 * colored status label. Tapping the label opens a single-choice dialog. Confirming a different
 * choice passes the row position, the new status code and the listing id to the callback given to
 * setCallBack. The adapter never changes item.status itself.
 */
package com.elrotia.seller.adapter

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.StoreGoodsListItemBean
import com.elrotia.seller.callback.KInt3Callback
import com.elrotia.seller.databinding.ItemProductGoodsBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter

class ProductGoodsItemAdapter(dataList: MutableList<StoreGoodsListItemBean>) :
    BaseQuickAdapter<StoreGoodsListItemBean, BaseDataBindingHolder<ItemProductGoodsBinding>>(
        R.layout.item_product_goods,
        dataList
    ) {

    /**
     * Stays null until setCallBack runs, so choices confirmed before that are only dismissed.
     */
    private var callback: KInt3Callback? = null

    fun setCallBack(needCallback: KInt3Callback) {
        this.callback = needCallback
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductGoodsBinding>,
        item: StoreGoodsListItemBean
    ) {
        item.imageUrl?.apply {
            ImageBindingAdapter.loadImageUrl(
                holder.getView<ImageView>(R.id.iv_goods_image),
                this,
                R.mipmap.ic_goods_default
            )
        }
        holder.dataBinding?.tvGoodsName?.text = "${item.title ?: ""} "
        // Both branches below overwrite this text, so the row shows the currency-prefixed version.
        DataBindingUtils.onMoneyText(holder.getView<TextView>(R.id.tv_goods_price_value), item.minPrice ?: 0)
        // Equal min and max show one formatted price; otherwise the text reads symbol, min, a
        // hyphen, then max, for example "symbol 10-20" as formatMoney renders them.
        if (item.minPrice == item.maxPrice) {
            holder.dataBinding?.tvGoodsPriceValue?.text =
                "${SellerDataManager.getCurrentStoreRegion()?.currencySymbol} ${DataBindingUtils.formatMoney(item.minPrice ?: 0)}"
        } else {
            holder.dataBinding?.tvGoodsPriceValue?.text =
                "${SellerDataManager.getCurrentStoreRegion()?.currencySymbol} ${
                    DataBindingUtils.formatMoney(
                        item.minPrice ?: 0
                    )
                }-${DataBindingUtils.formatMoney(item.maxPrice ?: 0)}"
        }
        if (item.score != null) {
            holder.dataBinding?.rb?.visibility = View.VISIBLE
            holder.dataBinding?.rb?.rating = item.score!!
        } else {
            // INVISIBLE, unlike GONE, keeps the rating bar's space in the layout.
            holder.dataBinding?.rb?.visibility = View.INVISIBLE
        }

        // Rows are recycled, so visibility is reset first; otherwise a row that earlier held an
        // item hitting the GONE branch would stay hidden.
        holder.dataBinding?.tvGoodsSend?.visibility = View.VISIBLE
        // Status 1 shows a green online label, and 0 or -1 a gray offline label. Any other value
        // hides the label, though the click listener below is still attached.
        when (item.status) {
            1 -> {
                holder.dataBinding?.tvGoodsSend?.setTextColor(Color.GREEN)
                holder.dataBinding?.tvGoodsSend?.text = context.getString(R.string.seller_status_online)
            }

            0, -1 -> {
                holder.dataBinding?.tvGoodsSend?.setTextColor(Color.GRAY)
                holder.dataBinding?.tvGoodsSend?.text = context.getString(R.string.seller_status_offline)
            }

            else -> {
                holder.dataBinding?.tvGoodsSend?.visibility = View.GONE
            }
        }
        holder.dataBinding?.tvGoodsSend?.setOnClickListener {
            // The preselected index matches the current status: status 1 gives index 0 (online),
            // and 0 or -1 gives index 1 (offline). adapterPosition is read when the tap happens.
            showChangeStatusDialog(holder.adapterPosition, if (item.status == 1) 0 else 1, item)
        }
    }

    /**
     * listing status 1 发售中 -1  仓库中 等于 0
     * @param p 是当前的点击的 list 的  position
     * @param pos 是下拉框默认选择  ，0 表示发售中    1表示 仓库中
     */
    private fun showChangeStatusDialog(p: Int, pos: Int, item: StoreGoodsListItemBean) {
        // Holds the user's pick, starting from pos and updated by the choice listener.
        var defaultPos = pos
        val dialog: AlertDialog =
            AlertDialog.Builder(context).setTitle(context.getString(R.string.seller_change_status))
                .setSingleChoiceItems(
                    arrayOf(
                        context.getString(R.string.seller_status_online),
                        context.getString(R.string.seller_status_offline)
                    ), defaultPos
                ) { _, which -> defaultPos = which }
                .setPositiveButton(
                    context.getString(R.string.seller_confirm)
                ) { dialog1, _ ->
                    if (pos != defaultPos && item.listingId != null) {
                        // Index 0 maps to status 1 and index 1 to -1. For example, an item with
                        // status -1 opens at index 1; picking online reports onCall(p, 1,
                        // listingId). An unchanged pick or a null listingId reports nothing.
                        callback?.onCall(p, if (defaultPos == 0) 1 else -1, item.listingId!!.toInt())
                    }
                    dialog1.dismiss()
                }.setNegativeButton(context.getString(R.string.seller_cancel)) { dialog12, _ -> dialog12.dismiss() }
                .create()
        dialog.show()
        // getButton is called only after show(), because the dialog's buttons are built when it is
        // shown.
        val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(Color.BLACK)
        positiveButton.isAllCaps = false
        val negativeButton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setTextColor(Color.GRAY)
        negativeButton.isAllCaps = false
    }

}
