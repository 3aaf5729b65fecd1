/*
 * Shows a media box's files full screen on black in a swipeable banner, with a close button, a
 * delete button and a 1-based "current / total" indicator. Only the constructor taking a
 * KiliMediaBox and start position fills the banner. With the other constructors the box stays
 * null, so the banner is left empty. Delete opens DeleteTipDialogFragment and hands it this view.
 * deleteMediaFile removes the shown item, then either exits full screen or rebuilds the banner.
 * Detaching from the window releases the video players registered under VIDEO_NAME.
 */
package com.elrotia.widgets.imagebox

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elrotia.base.mvvm.base.getStatusBarTop
import com.elrotia.base.mvvm.base.setTopPaddingOrMargin
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.databinding.ActivityMediaGridPreviewBinding
import com.elrotia.widgets.video.VideoPlayerManager
import com.youth.banner.listener.OnPageChangeListener

class MediaBoxPreviewView : FrameLayout {
    private lateinit var mBinding: ActivityMediaGridPreviewBinding
    private var mMediaBox: KiliMediaBox? = null
    private var mPosition: Int = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * The box and position are stored before initView runs, because initView calls
     * setAdapter(mPosition), which reads both.
     */
    constructor(context: Context, attrs: AttributeSet?, mediaBox: KiliMediaBox?, position: Int) : super(context, attrs) {
        mMediaBox = mediaBox
        mPosition = position
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.BLACK)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_media_grid_preview,
            this,
            true
        )
        mBinding.ivVideoPreviewClose.setOnClickListener {
            mMediaBox?.exitFullScreen()
        }
        // This runs after inflation, so the banner binding exists. With a null box, setAdapter
        // returns without touching the banner.
        setAdapter(mPosition)
        mBinding.tvDeleteMedia.setOnClickListener {
            val dialog = DeleteTipDialogFragment.newInstance("Are you sure delete it?", "", "Delete")
            // The !! throws if WidgetsUtils.getAppCompActivity returns null for this context.
            dialog.show(
                WidgetsUtils.getAppCompActivity(context)!!.supportFragmentManager,
                "media_box_delete"
            )
            dialog.setPreviewView(this)
        }
        // The top-bar offset is computed in a posted runnable, so it runs on a later message-loop
        // turn, after inflation and attachment have been handled.
        post {
            val top = mBinding.flTopBar.getStatusBarTop()
            mBinding.flTopBar.setTopPaddingOrMargin(top)
        }
    }

    private lateinit var mMediaBoxPreviewBannerAdapter: MediaBoxPreviewBannerAdapter
    /**
     * Deletes whatever the banner currently shows and needs a non-null box. For example, deleting
     * index 3 of 4 leaves 3 items, and setAdapter(3) steps back to index 2.
     */
    fun deleteMediaFile() {
        val position = mBinding.bannerMediaPreview.currentItem
        mMediaBox!!.refreshDelete(position)
        if (mMediaBox!!.mediaFileList.isEmpty()) {
            mMediaBox!!.exitFullScreen()
            return
        } else {
            setAdapter(position)
        }
    }

    private fun setAdapter(position: Int) {
        val datas = mMediaBox?.mediaFileList ?: return
        var curPosition = position
        // This steps back only one place, enough for the last index after a single deletion. For
        // example, size 3 and position 3 give 2.
        if (curPosition >= datas.size) {
            curPosition--
        }
        if (datas.isNotEmpty()) {
            // A fresh adapter is built on every call, and its click callback exits full screen.
            mMediaBoxPreviewBannerAdapter = MediaBoxPreviewBannerAdapter(datas) {
                mMediaBox?.exitFullScreen()
            }
            mBinding.bannerMediaPreview.setAdapter(
                mMediaBoxPreviewBannerAdapter,
                false
            ).isAutoLoop(false)
            mBinding.bannerMediaPreview.setCurrentItem(curPosition, false)
            mBinding.bannerMediaPreview.addOnPageChangeListener(object :
                OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The indicator is 1-based, so page 0 shows "1".
                    mBinding.tvVideoPreviewIndicatorCurrent.text = (position + 1).toString()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The indicator is also set here for the starting page, so curPosition 2 shows "3".
            // The total is formatted through text_indicator_total with the list size.
            mBinding.tvVideoPreviewIndicatorCurrent.text = (curPosition + 1).toString()
            mBinding.tvVideoPreviewIndicatorTotal.text =
                resources.getString(R.string.text_indicator_total, "" + datas.size)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VideoPlayerManager.instance.releaseVideoPlayerList(VIDEO_NAME)
    }

    companion object {
        /**
         * Key under which this preview's video players are released on detach.
         */
        const val VIDEO_NAME = "media_box_video"
    }

}
