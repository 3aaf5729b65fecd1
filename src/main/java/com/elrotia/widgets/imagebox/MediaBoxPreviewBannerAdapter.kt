/*
 * Feeds a banner with media items, showing each item either as a playable video or as a zoomable
 * image depending on its mediaType. For a video, the item's uri and cover are passed to a
 * CommonPlayerControllerView, playback starts when ready, and the controller is registered with
 * VideoPlayerManager under a key built from its position. For an image, Glide loads it into a
 * PhotoView, and taps are forwarded to the listener passed in.
 */
package com.elrotia.widgets.imagebox

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.elrotia.widgets.R
import com.elrotia.widgets.video.CommonPlayerControllerView
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.adapter.BannerAdapter

class MediaBoxPreviewBannerAdapter(
    mediaList: List<MediaViewBean>,
    private val mOnClickListener: View.OnClickListener
) : BannerAdapter<MediaViewBean, MediaBoxPreviewBannerAdapter.DetailsImageTypeViewHolder>(
    mediaList
) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): DetailsImageTypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_media_banner, parent, false)
        return DetailsImageTypeViewHolder(view)
    }

    override fun onBindView(
        holder: DetailsImageTypeViewHolder,
        data: MediaViewBean,
        position: Int,
        size: Int
    ) {
        // Exactly one of the two views is visible for each bound item, and both visibilities are
        // reset on every bind because holders are reused.
        holder.videoController.visibility =
            if (data.mediaType == MediaViewBean.VIDEO_TYPE) View.VISIBLE else View.GONE
        holder.photoView.visibility =
            if (data.mediaType == MediaViewBean.VIDEO_TYPE) View.GONE else View.VISIBLE
        if (data.mediaType == MediaViewBean.VIDEO_TYPE) {
            holder.videoController.initVideoPlayer(data.uri)
            holder.videoController.setCoverView(data.coverPath)
            holder.videoController.playWhenReady(true)
            // The key joins a fixed prefix with the position, for example "media_box_video3" for
            // position 3.
            VideoPlayerManager.instance.setCurrentVideoPlayer(
                "media_box_video$position",
                holder.videoController
            )
        } else {
            // A non-empty coverPath wins over the uri, so an image with a saved cover shows that
            // cover instead of the source.
            Glide.with(holder.itemView.context).load(
                if (!TextUtils.isEmpty(data.coverPath)) data.coverPath else data.uri.toString()
            ).into(holder.photoView)
            holder.photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            // A photo tap calls the listener with the PhotoView itself as the clicked view.
            holder.photoView.setOnPhotoTapListener { _: ImageView?, _: Float, _: Float ->
                mOnClickListener.onClick(
                    holder.photoView
                )
            }
        }
    }

    class DetailsImageTypeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView.findViewById(R.id.photo_view_details)
        val videoController: CommonPlayerControllerView =
            itemView.findViewById(R.id.video_controller)
    }

    companion object {
        private const val TAG = "MediaBoxPreviewBannerAdapter"
    }

}
