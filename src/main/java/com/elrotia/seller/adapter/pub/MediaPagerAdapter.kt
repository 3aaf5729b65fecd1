/*
 * Shows a full-screen pager of images and videos, one page per PictureItemBean. onCreateViewHolder
 * inflates a page and stores the parent's context in the context field. onBindViewHolder picks the
 * URL to show and builds the Glide request that loads it, and that request depends on the field
 * already being set. Images show their mediaUrl. Videos show their coverUrl, plus a play button
 * that opens the video preview.
 */
package com.elrotia.seller.adapter.pub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.elrotia.seller.R
import com.elrotia.seller.bean.MediaType
import com.elrotia.seller.bean.PictureItemBean
import com.elrotia.seller.manager.PageManager
import com.elrotia.widgets.GlideUtils

class MediaPagerAdapter(
        private val mediaList: List<PictureItemBean>
) : RecyclerView.Adapter<MediaPagerAdapter.ImageViewHolder>() {
    /**
     * Set on every onCreateViewHolder call. RecyclerView creates a holder before it binds one, so
     * the non-null assertions in onBindViewHolder find this field already filled.
     */
    var context: Context? = null
    val defaultRes =
            R.mipmap.ic_placeholder_default

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fullscreen_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int = mediaList.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val mediaItem = mediaList[position]
        var imageUrl = ""
        
        if (mediaItem.mediaType == MediaType.IMAGE) {
            imageUrl = mediaItem.mediaUrl.orEmpty()
            holder.ivPlay.visibility = View.GONE
        } else {
            // Videos display their cover. The play button passes the video URL and this cover URL
            // to the preview, so a null coverUrl hands over an empty string.
            imageUrl = mediaItem.coverUrl.orEmpty()
            holder.ivPlay.visibility = View.VISIBLE
            holder.ivPlay.setOnClickListener {
                PageManager.toVidePreview(it.context, mediaItem.mediaUrl.orEmpty(), imageUrl)
            }
        }

        // GIFs are loaded as animations; other images try the WebP variant first
        if (imageUrl.contains(".gif") == true) {
            // The check is a substring test, so a URL such as "clip.gif?w=300" also takes the
            // animated path. RESOURCE keeps the decoded result in the disk cache, not the original
            // download.
            Glide.with(context!!)
                    .asGif()
                    .load(imageUrl)
                    .apply(
                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(defaultRes)
                                    .error(defaultRes)
                    )
                    .into(holder.imageView)
        } else {
            // If the first load fails, the request that GlideUtils.loadNoWebp builds from the
            // unchanged imageUrl is tried instead. PREFER_RGB_565 uses 2 bytes per pixel instead
            // of 4 for ARGB_8888, and dontAnimate turns off the transition when the image appears.
            Glide.with(context!!)
                    .load(GlideUtils.useWebpPicUrl(imageUrl))
                    .error(GlideUtils.loadNoWebp(context, imageUrl, defaultRes))
                    .error(defaultRes)
                    .apply(
                            RequestOptions()
                                    .placeholder(defaultRes)
                                    .error(defaultRes)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .dontAnimate()
                    )
                    .into(holder.imageView)
        }
    }

    /**
     * Looks up the zoomable PhotoView and the play icon once for each inflated page, so binding
     * does not search the view tree again.
     */
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: PhotoView = view.findViewById(R.id.full_image)
        val ivPlay: ImageView = view.findViewById(R.id.iv_play)
    }
}
