/*
 * Fills a list of image and video thumbnails through BaseQuickAdapter, which calls convert each
 * time a row is bound. Each bind sets the thumbnail, shows or hides the play icon, and attaches a
 * click handler that opens the matching preview.
 */
package com.elrotia.seller.adapter.pub

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.MediaType
import com.elrotia.seller.bean.PictureItemBean
import com.elrotia.seller.databinding.ItemPictureBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.utils.ImageBindingAdapter

class PictureAdapter(dataList: MutableList<PictureItemBean>) :
        BaseQuickAdapter<PictureItemBean, BaseDataBindingHolder<ItemPictureBinding>>(
                R.layout.item_picture, dataList
        ) {
    override fun convert(holder: BaseDataBindingHolder<ItemPictureBinding>, item: PictureItemBean) {
        // The thumbnail always comes from coverUrl, for images as well as videos. When coverUrl is
        // null, the placeholder is shown.
        val coverUrl = item.coverUrl
        if (coverUrl != null) {
            ImageBindingAdapter.loadImageUrl(
                    holder.dataBinding?.ivCommentImg,
                    coverUrl, R.mipmap.ic_placeholder_default
            )
        } else {
            holder.dataBinding?.ivCommentImg?.setImageResource(R.mipmap.ic_placeholder_default)
        }
        // Only IMAGE hides the play icon. Every other media type gets the play icon and the video
        // preview.
        if (item.mediaType == MediaType.IMAGE) {
            holder.dataBinding?.ivPlayer?.visibility = View.GONE
        } else {
            holder.dataBinding?.ivPlayer?.visibility = View.VISIBLE
        }
        // A null mediaUrl makes the tap do nothing. For videos, mediaUrl is passed as both
        // arguments of toVidePreview.
        holder.dataBinding?.flCommentImg?.setOnClickListener {
            if (item.mediaType == MediaType.IMAGE) {
                item.mediaUrl?.let { it1 -> PageManager.toPicturePreview(context, it1) }
            } else {
                item.mediaUrl?.let { it1 -> PageManager.toVidePreview(context, it1, it1) }
            }
        }
    }
}
