/*
 * Draws one thumbnail row per SKU: its name plus an image taken from a local file path, else a
 * server URL, else the default placeholder. Tapping the image passes the SKU key to a
 * SelectPictureCallback set through setCallback. The delete icon only swaps the shown image for
 * the placeholder.
 */
package com.elrotia.seller.adapter.product.other

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductEditSkuBean
import com.elrotia.seller.callback.SelectPictureCallback
import com.elrotia.seller.databinding.ItemThumbnailBinding

class SetThumbnailAdapter(dataList: MutableList<ProductEditSkuBean>) :
    BaseQuickAdapter<ProductEditSkuBean, BaseDataBindingHolder<ItemThumbnailBinding>>(R.layout.item_thumbnail, dataList) {
    private var selectSkuCallback: SelectPictureCallback? = null

    fun setCallback(tmpCallback: SelectPictureCallback) {
        selectSkuCallback = tmpCallback
    }

    override fun convert(holder: BaseDataBindingHolder<ItemThumbnailBinding>, item: ProductEditSkuBean) {
        holder.dataBinding?.tvLabelTitle?.text = item.name ?: ""
        // Only the ImageView changes here; item.localMedia is untouched, so a later rebind of this
        // row draws the picture chosen below again.
        holder.dataBinding?.ivDelete?.setOnClickListener {
            Glide.with(holder.itemView).load(com.elrotia.widgets.R.mipmap.ic_placeholder_default).into(holder.getView<ImageView>(R.id.iv_goods))
        }
        when {
            // A local path takes priority over a server URL. For example, media with both set is
            // decoded from disk with BitmapFactory on the calling thread, not through Glide.
            item.localMedia != null && !TextUtils.isEmpty(item.localMedia?.path) -> {
                holder.dataBinding?.ivGoods?.setImageBitmap(BitmapFactory.decodeFile(item.localMedia?.path ?: null))
            }
            item.localMedia != null && !TextUtils.isEmpty(item.localMedia?.serverUrl) -> {
                Glide.with(holder.itemView).load(item.localMedia?.serverUrl ?: null).placeholder(com.elrotia.widgets.R.mipmap.ic_placeholder_default)
                    .into(holder.getView<ImageView>(R.id.iv_goods))
            }
            else -> {
                // Covers both a null localMedia and one with neither a path nor a URL.
                Glide.with(holder.itemView).load(com.elrotia.widgets.R.mipmap.ic_placeholder_default).into(holder.getView<ImageView>(R.id.iv_goods))
            }
        }
        holder.dataBinding?.ivGoods?.setOnClickListener {
            selectSkuCallback?.selectPicture(item.key)
        }
    }
}
