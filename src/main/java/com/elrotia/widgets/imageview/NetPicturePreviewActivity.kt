/*
 * Shows one network image full screen, taken from the "imageUrl" intent extra.
 * startPreviewActivity launches the screen, onCreate reads the extra back and passes it to
 * loadImg, and either a photo tap or the close button finishes it. loadImg loads URLs containing
 * ".gif" as animated GIFs and sends all other URLs through the WebP-rewritten address, with a
 * further error request.
 */
package com.elrotia.widgets.imageview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.activity.BaseVmVbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.GlideUtils
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.databinding.ActivityNetPicturePreviewBinding

/**
 * 网络图片预览
 */
class NetPicturePreviewActivity : BaseVmVbActivity<BaseViewModel, ActivityNetPicturePreviewBinding>() {
    companion object {
        /**
         * Does nothing if the context is not a FragmentActivity or the URL is null or empty. The
         * extra key must match the one read in onCreate.
         */
        fun startPreviewActivity(activity: Context, imageUrl: String?) {
            if (activity is FragmentActivity) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    val intent = Intent(activity, NetPicturePreviewActivity::class.java)
                    intent.putExtra("imageUrl", imageUrl)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * The loading and observer hooks are empty because this screen does no view model work.
     */
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun createObserver() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WidgetsUtils.hideActionBar(this)
        // Falls back to an empty string when the intent or the extra is missing.
        val imgUrl = intent?.getStringExtra("imageUrl") ?: ""
        loadImg(this, imgUrl, R.mipmap.ic_placeholder_default, mBinding.photoView)
        // Any tap on the photo closes the screen, and the tap coordinates are ignored.
        mBinding.photoView.setOnPhotoTapListener { view, x, y ->
            finish()
        }
        mBinding.ivVideoPreviewClose.setOnClickListener { finish() }
    }

    override fun getToolbar(): MaterialToolbar? = null

    private fun loadImg(context: Context, url: String?, defaultRes: Int, iv: ImageView) {
        // The branch is chosen by substring, so both "a.gif" and "a.gif?x=1" take the GIF path,
        // and GIF results are disk-cached as decoded resources.
        if (url != null && url.contains(".gif")) {
            Glide.with(context)
                .asGif()
                .load(url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(defaultRes)
                        .error(defaultRes)
                )
                .into(iv)
        } else {
            // Static images decode as RGB_565 without an animation, and defaultRes is shown while
            // the image loads.
            Glide.with(context)
                .load(GlideUtils.useWebpPicUrl(url))
                .error(GlideUtils.loadNoWebp(context, url, defaultRes))
                .error(defaultRes)
                .apply(
                    RequestOptions()
                        .placeholder(defaultRes)
                        .error(defaultRes)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .dontAnimate()
                )
                .into(iv)
        }
    }
}
