/*
 * Full-screen video preview: it reads the "url" and "coverImg" extras from the launching intent
 * and passes them to the bound video controller. Playback starts at once, the close icon finishes
 * the screen, and the controller is released when the screen is destroyed.
 */
package com.elrotia.widgets.video

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.activity.BaseVmDbActivity
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.databinding.ActivityCommonVideoPreviewBinding

class CommonVideoPreviewActivity :BaseVmDbActivity<BaseViewModel,ActivityCommonVideoPreviewBinding>() {
    override fun createObserver() {

    }

    override fun getToolbar(): MaterialToolbar? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val url = intent?.getStringExtra("url")
        val coverImg = intent?.getStringExtra("coverImg");
        val videoController = mDataBinding.videoController
        // With a missing or empty url the player is never initialised, but the cover and
        // play-when-ready are still applied.
        if (!url.isNullOrEmpty()){
            videoController.initVideoPlayer(url)
        }
        videoController.setCoverView(coverImg)
        videoController.playWhenReady(true)
        mDataBinding.ivVideoPreviewClose.setOnClickListener {
            finish()
        }
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.videoController.release()
    }
}
