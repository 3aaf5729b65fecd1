/*
 * Loads remote images into ImageViews through Glide, some methods exposed as data-binding
 * adapters. URLs judged to be GIFs go through an animated GIF request. Other URLs load the address
 * from GlideUtils.useWebpPicUrl first, with a GlideUtils.loadNoWebp or loadNoWebpAsBitmap request
 * as the error fallback and the default resource as placeholder. The circle and rounded variants
 * wrap the decoded bitmap in a RoundedBitmapDrawable. loadImg keeps the pending target per view in
 * a weak map, so a newer load cancels the older one before it can resize or repaint the view.
 */
package com.elrotia.seller.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrotia.seller.R
import com.elrotia.widgets.GlideUtils
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth
import java.util.WeakHashMap

/**
 * 功能描述：dataBinding图片相关扩展
 */

object ImageBindingAdapter {

    /**
     * Only loadImg uses this map, and each entry is the target still loading into that view. Weak
     * keys let a collected ImageView drop its entry without an explicit remove.
     */
    private val bitmapTargets = WeakHashMap<ImageView, CustomTarget<Bitmap>>()

    /**
     * requireAll = false lets a layout bind imageUrl without defaultRes.
     */
    @BindingAdapter(value = ["imageUrl", "defaultRes"], requireAll = false)
    fun loadImageUrl(imageView: ImageView?, imageUrl: String?, defaultRes: Int = R.mipmap.ic_placeholder_default) {
        imageView?.run {
            // This matches ".gif" anywhere in the URL, so "a.gif?v=2" also takes the GIF path. A
            // null URL takes the static path.
            if (imageUrl != null && imageUrl.contains(".gif")) {
                Glide.with(imageView.context).asGif().load(imageUrl).apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //缓存解码后的资源
                        .placeholder(defaultRes)
                        .error(defaultRes)
                ).into(this)
            } else {
                // If the WebP form fails, the loadNoWebp request runs as the error request.
                // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 for opaque images.
                // dontAnimate shows the result without a transition.
                Glide
                    .with(imageView.context)
                    .load(GlideUtils.useWebpPicUrl(imageUrl))
                    .error(GlideUtils.loadNoWebp(imageView.context, imageUrl, defaultRes))
                    .error(defaultRes)
                    .apply(
                        RequestOptions()
                            .placeholder(defaultRes)
                            .error(defaultRes)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .dontAnimate()
                    )
                    .into(imageView)
            }
        }
    }

    /**
     *@param isLowQuality 是否低解析
     */
    fun loadImageUrl(imageView: ImageView?, imageUrl: String?, width: Int, height: Int, isLowQuality: Boolean = true, defaultRes: Int = R.mipmap.ic_placeholder_default) {
        // Same branching as the binding adapter, but both paths decode at width x height. On the
        // static path, isLowQuality chooses PREFER_RGB_565 over the default format.
        imageView?.run {
            if (imageUrl != null && imageUrl.contains(".gif")) {
                Glide.with(imageView.context).asGif().load(imageUrl).apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //缓存解码后的资源
                        .placeholder(defaultRes)
                        .override(width, height)
                        .error(defaultRes)
                ).into(this)
            } else {
                Glide
                    .with(imageView.context)
                    .load(GlideUtils.useWebpPicUrl(imageUrl))
                    .error(GlideUtils.loadNoWebp(imageView.context, imageUrl, defaultRes))
                    .error(defaultRes)
                    .apply(
                        RequestOptions()
                            .placeholder(defaultRes)
                            .override(width, height)
                            .error(defaultRes)
                            .dontAnimate()
                            .format(if (isLowQuality) DecodeFormat.PREFER_RGB_565 else DecodeFormat.DEFAULT)
                    )
                    .into(imageView)
            }
        }
    }

    /**
     * This binds circleImageUrl with an optional defaultRes, and both paths circle-crop the image.
     */
    @BindingAdapter(value = ["circleImageUrl", "defaultRes"], requireAll = false)
    fun loadCircleImageUrl(imageView: ImageView?, imageUrl: String?, defaultRes: Int) {
        imageView?.run {
            if (imageUrl != null && imageUrl.contains(".gif")) {
                Glide
                    .with(imageView.context)
                    .asGif()
                    .load(imageUrl)
                    .error(defaultRes)
                    .circleCrop()
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(defaultRes)
                    .into(imageView)
            } else {
                // The custom target below replaces Glide's normal drawing with its own circular
                // drawable.
                Glide
                    .with(imageView.context)
                    .asBitmap()
                    .load(GlideUtils.useWebpPicUrl(imageUrl))
                    .error(GlideUtils.loadNoWebpAsBitmap(imageView.context, imageUrl, defaultRes))
                    .circleCrop()
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(defaultRes)
                    .into(object : BitmapImageViewTarget(imageView) {
                        // Because this overrides onResourceReady, the base class never sets the
                        // raw bitmap. The view only ever receives the circular drawable.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            //这里设置圆形
                            val roundedBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
                            roundedBitmapDrawable.isCircular = true
                            imageView.setImageDrawable(roundedBitmapDrawable)
                        }

                        // The errorDrawable argument is ignored here. The method decodes
                        // defaultRes into a bitmap drawable itself and shows that.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            val resources: Resources = imageView.context.resources
                            val defaultCircle: RoundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(resources, BitmapFactory.decodeResource(resources, defaultRes))
                            imageView.setImageDrawable(defaultCircle)
                        }
                    })
            }
        }
    }

    /**圆角*/
    fun loadRoundImageUrl(imageView: ImageView?, imageUrl: String?, defaultRes: Int, radius: Float = 0f) {
        imageView?.run {
            // Unlike the other methods, this uses endsWith, so "a.gif?v=2" goes to the bitmap
            // path. The GIF corner radius is cut to whole dp before conversion, so 4.5f becomes 4
            // dp.
            if (imageUrl != null && imageUrl.endsWith(".gif")) {
                Glide.with(imageView.context).asGif().load(imageUrl).error(defaultRes)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(imageView, radius.toInt()))))
                    .placeholder(defaultRes)
                    .into(imageView)
            } else {
                // This loads imageUrl as given, without useWebpPicUrl. It still falls back to
                // loadNoWebpAsBitmap on error.
                Glide.with(imageView.context).asBitmap()
                    .load(imageUrl)
                    .error(GlideUtils.loadNoWebpAsBitmap(imageView.context, imageUrl, defaultRes))
                    .placeholder(defaultRes)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(object : BitmapImageViewTarget(imageView) {
                        // super first sets the plain bitmap, which is then replaced by a rounded
                        // drawable using the radius converted from dp to px. The default radius of
                        // 0f leaves square corners.
                        override fun setResource(bitmap: Bitmap?) {
                            super.setResource(bitmap)
                            val drawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
                            drawable.setCornerRadius(dp2px(context, radius))
                            imageView.setImageDrawable(drawable)
                        }
                    })
            }
        }
    }

    /**
     * This mirrors the static path of loadImageUrl without the GIF branch. The listener sees
     * success or failure, and a true return from it stops Glide from setting the image.
     */
    fun loadImageListener(imageView: ImageView?, imageUrl: String?, defImage: Int, listener: RequestListener<Drawable>) {
        imageView?.run {
            Glide
                .with(imageView.context)
                .load(GlideUtils.useWebpPicUrl(imageUrl))
                .error(GlideUtils.loadNoWebp(imageView.context, imageUrl, defImage))
                .apply(
                    RequestOptions()
                        .placeholder(defImage)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(defImage)
                        .dontAnimate()
                )
                .listener(listener)
                .into(imageView)
        }
    }

    /**
     * Glide.with(fragment) ties the request to the fragment's lifecycle. The fallback request
     * still uses the view's context.
     */
    fun loadImageListener(fragment: Fragment, imageView: ImageView?, imageUrl: String?, defImage: Int, listener: RequestListener<Drawable>) {
        imageView?.run {
            Glide
                .with(fragment)
                .load(GlideUtils.useWebpPicUrl(imageUrl))
                .error(GlideUtils.loadNoWebp(imageView.context, imageUrl, defImage))
                .apply(
                    RequestOptions()
                        .placeholder(defImage)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(defImage)
                        .dontAnimate()
                )
                .listener(listener)
                .into(imageView)
        }
    }

    /**
     * For a null or empty URL no request starts, so the target gets no callback at all.
     */
    fun loadAsBitmap(context: Context, imageUrl: String?, target: CustomTarget<Bitmap>) {
        if (!imageUrl.isNullOrEmpty()) {
            Glide
                .with(context)
                .asBitmap()
                .load(GlideUtils.useWebpPicUrl(imageUrl))
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                )
                .error(GlideUtils.loadNoWebpAsBitmap(context, imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(target)
        }
    }

    fun loadImg(imageUrl: String?, iv: ImageView, defaultResource: Int = R.mipmap.ic_placeholder_default) {
        // The previous target is cleared first, so a slower earlier load cannot later resize or
        // repaint this view.
        bitmapTargets.remove(iv)?.let { Glide.with(iv.context).clear(it) }
        // The default drawable stays visible until a bitmap arrives. It also stays on failure or
        // for an empty URL.
        iv.setImageDrawable(ResourcesCompat.getDrawable(iv.context.resources, defaultResource, null))
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                // The identity check keeps a stale target from removing the entry of a newer
                // target registered for the same view.
                if (bitmapTargets[iv] === this) bitmapTargets.remove(iv)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (bitmapTargets[iv] === this) bitmapTargets.remove(iv)
                // The width is half the screen minus 26dp. For example, on a 1080px screen at
                // density 3: (1080 - 78) / 2 = 501px.
                val width: Int = (getScreenWidth(iv.context) - dp2px(iv.context, 26)) / 2
                val layoutParams: ViewGroup.LayoutParams = iv.layoutParams
                // Scale is height over width, so 800x1000 gives 1.25.
                val scale: Float = resource.height.toFloat() / resource.width
                // Wider-than-tall images get a square slot (501 x 501 in the example). Images
                // taller than 1.5x are capped at 751. In between the height is proportional, so
                // 1.25 gives 626.
                if (scale < 1.0f) {
                    layoutParams.height = width
                } else if (scale > 1.5) {
                    layoutParams.height = (width * 1.5).toInt()
                } else {
                    layoutParams.height = (width * scale).toInt()
                }

                iv.layoutParams = layoutParams
                iv.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // CustomTarget's base implementation does nothing visible here, so the placeholder
                // set earlier remains.
                super.onLoadFailed(errorDrawable)
                if (bitmapTargets[iv] === this) bitmapTargets.remove(iv)
            }
        }
        // The target is registered only when a request will actually start. Otherwise no callback
        // would ever remove the entry.
        if (!imageUrl.isNullOrEmpty()) bitmapTargets[iv] = target
        ImageBindingAdapter.loadAsBitmap(iv.context, imageUrl, target)
    }
}
