/*
 * Concrete controller that binds the common layout, passes its child views to the base class and
 * wires user input. The seek bar reports to the base listener, retry reloads the current video, a
 * tap on the view pauses and the play button resumes. Videos load with repeat turned off.
 */
package com.elrotia.widgets.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.exoplayer2.Player
import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.LayoutCommonVideoControllerBinding

class CommonPlayerControllerView : BasePlayerControllerView<LayoutCommonVideoControllerBinding> {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        this.setBackgroundColor(resources.getColor(R.color.color_150000))
        this.layoutParams = ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.MATCH_PARENT)
        // No time labels are passed, so the position and duration text is never updated by this
        // view.
        initControllerView(mBinding?.videoPlayer, mBinding?.llError, mBinding?.retry, mBinding?.ivCover, mBinding?.ivPlayer, mBinding?.seek, mBinding?.videoLoading)

        if (seek != null) {
            seek!!.setOnSeekBarChangeListener(this)
        }

        if (retry != null) {
            // Retry does nothing until a video URI has been set.
            retry!!.setOnClickListener {
                if (mVideoUri != null) {
                    reloadVideoPlayer()
                }
            }
        }

        // A tap on the view only pauses; resuming goes through the play button, which is visible
        // while paused.
        setOnClickListener {
            if (getPlayWhenReady()) {
                playWhenReady(false)
            }
        }

        if (ivPlayer != null) {
            ivPlayer!!.setOnClickListener {
                playWhenReady(true)
            }
        }

    }

    fun initVideoPlayer(videoPath: String?) {
        super.initVideoPlayer(videoPath, Player.REPEAT_MODE_OFF)
    }

    fun initVideoPlayer(videoUri: Uri?) {
        super.initVideoPlayer(videoUri, Player.REPEAT_MODE_OFF)
    }

}
