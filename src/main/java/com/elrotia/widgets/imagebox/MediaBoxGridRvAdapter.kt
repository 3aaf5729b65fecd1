/*
 * Binds a list of MediaViewBean items into grid cells: each cell shows an add tile, an image or a
 * video thumbnail, plus a delete icon, cover labels and an upload overlay. convert reads the
 * adapter-wide flags showCover, mDeleteEnable and defaultAddPictureBg together with each item's
 * type, status and position. Dragging goes through onItemMove, which reorders the backing list in
 * place, and DragViewHolder, which shows a selection layer while a cell is held and refreshes
 * every cell when it is released. Video and add items can neither be moved nor be the target of a
 * move.
 */
package com.elrotia.widgets.imagebox

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.widgets.R
import com.elrotia.widgets.imagebox.listener.OnDragVHListener
import com.elrotia.widgets.imagebox.listener.OnItemMoveListener

/**
 * 拖拽预览RV适配器
 */
class MediaBoxGridRvAdapter(
    layoutResId: Int,
    data: MutableList<MediaViewBean>,
    showCover:Boolean,
    mDeleteEnable:Boolean
) : BaseQuickAdapter<MediaViewBean, MediaBoxGridRvAdapter.DragViewHolder>(layoutResId, data), OnItemMoveListener {

    /**
     * Fixed at construction; when false, it hides both cover labels for every position.
     */
    private val showCover = showCover
    private var mDeleteEnable = mDeleteEnable
    /**
     * Changing this value does not trigger a rebind, so the new image appears only when a cell is
     * next bound.
     */
    var defaultAddPictureBg = R.mipmap.ic_add_picture

    /**
     * 改变配置：添加按钮图片
     */
    fun setDefaultAddPicture(newResId:Int) {
        defaultAddPictureBg = newResId
    }

    /**
     * 改变配置：显示状态
     */
    fun changeDeleteStatus(showDelete:Boolean) {
        mDeleteEnable = showDelete
        // A full refresh is needed because the delete icon of every visible cell depends on this
        // flag.
        notifyDataSetChanged()
    }

    override fun convert(helper: DragViewHolder, item: MediaViewBean) {
        val ivMedia:ImageView = helper.getView(R.id.iv_media)
        // The scale type is reset on every bind because holders are recycled; a view last used for
        // the add tile would otherwise keep FIT_XY.
        ivMedia.scaleType = ImageView.ScaleType.CENTER_CROP
        val type = item.mediaType
        val status = item.status
        // Any type other than ADD_TYPE and IMAGE_TYPE falls into the last branch and is loaded as
        // a video, using coverPath when it is non-empty and uri otherwise.
        when (type) {
            MediaViewBean.ADD_TYPE -> {
                //添加
                ivMedia.scaleType = ImageView.ScaleType.FIT_XY
                helper.setImageResource(R.id.iv_media, defaultAddPictureBg)
            }
            MediaViewBean.IMAGE_TYPE -> {
                //图片
                Glide.with(helper.itemView)
                    .load(item.uri)
                    .placeholder(R.mipmap.ic_placeholder_default)
                    .into(ivMedia)
            }
            else -> {
                //视频 优先使用封面图，没有封面时使用视频Uri
                Glide.with(helper.itemView)
                    .load(if (TextUtils.isEmpty(item.coverPath)) item.uri else item.coverPath)
                    .placeholder(R.mipmap.ic_placeholder_default)
                    .into(ivMedia)
            }
        }

        // The icon is shown only when deletion is enabled and the cell is not the add tile.
        helper.setGone(R.id.iv_delete, !mDeleteEnable || type == MediaViewBean.ADD_TYPE)

        //播放按钮
        helper.setVisible(R.id.iv_player, type == MediaViewBean.VIDEO_TYPE)

        //封面标识
        helper.setVisible(R.id.tv_cover, helper.adapterPosition == 0 && type == MediaViewBean.IMAGE_TYPE)
        // Only the cell at position 0 gets a label: an image shows the cover tag and a video shows
        // the modify-cover tag.
        helper.setVisible(R.id.tv_modify_cover, helper.adapterPosition == 0 && type == MediaViewBean.VIDEO_TYPE)
        if (!showCover){
            helper.setVisible(R.id.tv_cover, false)
            helper.setVisible(R.id.tv_modify_cover, false)
        }

        //上传中
        val clLoading: View = helper.getView(R.id.cl_loading)
        val progressBar: ProgressBar = helper.getView(R.id.progress_bar)
        val ivErrorIcon: ImageView = helper.getView(R.id.iv_loading_error)
        val tvUploading: TextView = helper.getView(R.id.tv_uploading)
        // Each branch sets every overlay view so a recycled cell keeps no state from its last
        // item; failed and disabled items share the error icon, and any other status hides the
        // overlay.
        when (status) {
            MediaViewBean.UPLOADING_STATUS -> {
                clLoading.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                tvUploading.visibility = View.VISIBLE
                ivErrorIcon.visibility = View.GONE
            }
            MediaViewBean.UPLOAD_FAIL_STATUS, MediaViewBean.DISABLE_STATUS -> {
                clLoading.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                tvUploading.visibility = View.GONE
                ivErrorIcon.visibility = View.VISIBLE
            }
            else -> clLoading.visibility = View.GONE
        }
    }

    /**
     * A null itemView throws here.
     */
    inner class DragViewHolder(itemView:View?): BaseViewHolder(itemView!!), OnDragVHListener {
        override fun onItemSelected() {
            setGone(R.id.view_selected_layer, false)
        }

        override fun onItemFinish() {
            setGone(R.id.view_selected_layer, true)
            // notifyItemMoved does not rebind the moved cells, so this full refresh recomputes the
            // position-0 cover labels after a drag.
            notifyDataSetChanged()
        }

    }

    /**
     * Returns false and leaves the list unchanged when either end is a video or the add tile.
     * Otherwise, the item is removed and reinserted rather than swapped: for [A, B, C, add], a
     * move from 0 to 2 gives [B, C, A, add].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val fromBean: MediaViewBean = data[fromPosition]
        val toBean: MediaViewBean = data[toPosition]
        //视频和添加项不可拖动
        if (fromBean.mediaType == MediaViewBean.VIDEO_TYPE ||
            toBean.mediaType == MediaViewBean.VIDEO_TYPE ||
            fromBean.mediaType == MediaViewBean.ADD_TYPE ||
            toBean.mediaType == MediaViewBean.ADD_TYPE) {
            return false
        }

        //交换位置
        data.removeAt(fromPosition)
        data.add(toPosition, fromBean)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

}
