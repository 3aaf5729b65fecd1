/*
 * Binds each FlashSaleApplyList to a header row, loading the goods image and styling a status
 * label from the item's isSelect and isCommitted flags. Styling checks the selected state first,
 * so a selected row looks pending even if it is committed. Taps on the row container report the
 * item's current adapter position through the KIntCallback given to setCallBack, but only for
 * items not yet committed.
 */
package com.elrotia.seller.adapter.active.flashsale

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.callback.KIntCallback
import com.elrotia.seller.databinding.ItemHeaderFlashSaleListingBinding
import com.elrotia.seller.utils.ImageBindingAdapter

open class FlashSaleListingAdapter (dataList: MutableList<FlashSaleApplyList>) :
    BaseQuickAdapter<FlashSaleApplyList, BaseDataBindingHolder<ItemHeaderFlashSaleListingBinding>>(
        R.layout.item_header_flash_sale_listing,
        dataList
    ) {
    /**
     * Stays null until setCallBack is called, so taps before then do nothing.
     */
    private var callBack: KIntCallback? = null

    fun setCallBack(tmpCallback: KIntCallback) {
        callBack=tmpCallback
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHeaderFlashSaleListingBinding>,
        item: FlashSaleApplyList
    ) {
        item.run {
            // When listingImage is null, no image load is issued for this row.
            listingImage?.let {
                ImageBindingAdapter.loadImageUrl(
                    holder.getView<ImageView>(R.id.iv_goods_image),
                    it,
                    R.mipmap.ic_goods_default
                )
            }
            holder.getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {
                if(!isCommitted){
                    // The position is looked up when the tap happens rather than when the row is
                    // bound, so it follows later changes to the list.
                    callBack?.onCall(getItemPosition(item))
                }
            }
            // Selected rows get a red-bordered image, a red filled label with the pending text,
            // and white text.
            if(isSelect){
                holder.getView<ImageView>(R.id.iv_goods_image).background = context.resources.getDrawable(R.drawable.shape_corner_15dp_bg_gray_stoke_red)
                holder.dataBinding?.tvStatus?.text = context.resources.getString(R.string.seller_flash_pending_sub)
                holder.dataBinding?.tvStatus?.background = context.resources.getDrawable(R.drawable.shape_corner_red_no_border)
                holder.dataBinding?.tvStatus?.setTextColor(context.resources.getColor(R.color.color_white))
            }else{
                holder.getView<ImageView>(R.id.iv_goods_image).background = context.resources.getDrawable(R.drawable.data_shape_gray_15dp)
                // The filled background from the selected branch is cleared here, because recycled
                // holders may still carry it.
                holder.dataBinding?.tvStatus?.setBackgroundDrawable(null)
                // Unselected committed rows read as submitted in gray, and other unselected rows
                // read as pending in red with no fill.
                if (isCommitted){
                    holder.dataBinding?.tvStatus?.text = context.resources.getString(R.string.seller_sign_flash_submitted)
                    holder.dataBinding?.tvStatus?.setTextColor(context.resources.getColor(R.color.gray_66))
                }else{
                    holder.dataBinding?.tvStatus?.text = context.resources.getString(R.string.seller_flash_pending_sub)
                    holder.dataBinding?.tvStatus?.setTextColor(context.resources.getColor(R.color.red_dd3131))
                }
            }
        }
    }



}
