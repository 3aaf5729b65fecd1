/*
 * Shows a single image full screen, loaded as a bitmap from the URL in the "imageUrl" extra, and
 * closes when the photo is tapped. The companion starter is the entry point. It launches only from
 * a FragmentActivity and only with a non-empty URL, and otherwise returns without doing anything.
 */
package com.elrotia.seller.ui.pub

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppActivity
import com.elrotia.seller.databinding.ActivityPicturePreviewBinding
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.WidgetsUtils

class PicturePreviewActivity : BaseAppActivity<BaseViewModel, ActivityPicturePreviewBinding>() {

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        WidgetsUtils.hideActionBar(this)
        // The intent is read null-safely, so url can be null, and it is passed to loadAsBitmap
        // unchanged.
        val url = intent?.getStringExtra("imageUrl")
        ImageBindingAdapter.loadAsBitmap(this, url, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The loaded bitmap is wrapped in a BitmapDrawable built with this activity's
                // resources, so it draws at the screen density.
                mDataBinding.photoView.setImageDrawable(BitmapDrawable(resources, resource))
            }

            // CustomTarget requires this override, but nothing here needs clearing.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // Any tap on the photo closes the screen, and the tap coordinates are ignored.
        mDataBinding.photoView.setOnPhotoTapListener { view, x, y -> finish() }
    }


    companion object {
        fun startPreviewActivity(activity: Context, imageUrl: String?) {
            // With a plain Context such as the application context, or with a null or empty URL,
            // the method returns and no activity starts.
            if (activity !is FragmentActivity || TextUtils.isEmpty(imageUrl)) {
                return
            }
            Intent(activity, PicturePreviewActivity::class.java).apply {
                putExtra("imageUrl", imageUrl)
            }.apply {
                activity.startActivity(this);
            }
        }
    }

    override fun createObserver() {

    }


}
