/*
 * Wraps an ExoPlayer in a custom view and keeps a set of optional child views in step with it:
 * play button, cover, seek bar, loading indicator, error panel and time labels. A subclass first
 * passes its child views to initControllerView and then calls an initVideoPlayer overload. That
 * call builds the player once, attaches it to the PlayerView and registers this view as its
 * listener. From then on, player callbacks drive the UI: state changes toggle the loading and
 * error views, and while playing a 100 ms timer posts progress updates to the view's thread. Seek
 * bar drags pause and then seek, a window detach pauses and remembers the play state for reattach,
 * and release tears down the timer and the player.
 */
package com.elrotia.widgets.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Log
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as its own seek bar listener and player listener, and any child view reference may stay
 * null, so every UI update checks for null first.
 */
abstract class BasePlayerControllerView<DB : ViewDataBinding> : BaseConstraintLayout<DB>, SeekBar.OnSeekBarChangeListener, Player.Listener {

    companion object {
        private const val TAG = "BasePlayerControllerView"
        const val MODE_NORMAL = 10
        const val MODE_FULL_SCREEN = 11
        const val MODE_TINY_WINDOW = 12
    }

    var playerView: PlayerView? = null
    protected var ivPlayer: ImageView? = null
    protected var ivCover: ImageView? = null
    protected var seek: SeekBar? = null
    protected var videoLoading: VideoBottomLoadingView? = null

    protected var mUpdateProgressTimer: Timer? = null
    protected var mUpdateProgressTimerTask: TimerTask? = null
    protected var llError: LinearLayout? = null
    protected var retry: TextView? = null
    protected var tvPosition: TextView? = null
    protected var tvDuration: TextView? = null
    protected var mVideoUri: Uri? = null
    protected var player: ExoPlayer? = null
    private var mCallback: VideoPlayerCallback? = null

    /**
     * Play state captured on detach, so that reattaching resumes only a video that was playing
     * when it left the window.
     */
    private var oldAttachPlayStatus = false
    /**
     * When true, the seek bar is shown even for videos of 15 seconds or less.
     */
    private var shortVideoShowSeekBar = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only stores the references and attaches no listeners, so subclasses wire the seek bar and
     * click handlers themselves. It must run before initVideoPlayer, which dereferences playerView
     * when it builds the player.
     */
    protected fun initControllerView(playerView: PlayerView? = null, llError: LinearLayout? = null, retry: TextView? = null, ivCover: ImageView? = null, ivPlayer: ImageView? = null,
                                     seek: SeekBar? = null, videoLoading: VideoBottomLoadingView? = null, tvDuration: TextView? = null, tvPosition: TextView? = null) {
        this.playerView = playerView
        this.llError = llError
        this.retry = retry
        this.ivCover = ivCover
        this.ivPlayer = ivPlayer
        this.seek = seek
        this.videoLoading = videoLoading
        this.tvDuration = tvDuration
        this.tvPosition = tvPosition
    }

    /**
     * Stores the callback before loading, so STATE_READY and errors from this load already reach
     * it.
     */
    protected fun initVideoPlayer(videoPath: String?, @Player.RepeatMode mode: Int, callback: VideoPlayerCallback?) {
        mCallback = callback
        initVideoPlayer(videoPath, mode)
        getPlayWhenReady()
    }

    protected fun initVideoPlayer(uri: Uri?, @Player.RepeatMode mode: Int) {
        mVideoUri = uri
        try {
            // The player is built once and reused, so later calls only swap the media item and the
            // repeat mode passed on those calls is not applied.
            if (player == null) {
                player = ExoPlayer.Builder(playerView!!.context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(playerView!!.context))
                    .setTrackSelector(DefaultTrackSelector(playerView!!.context))
                    .build()
                playerView!!.player = player
                player!!.repeatMode = mode
                player!!.addListener(this)
            }
            player!!.clearMediaItems()
            // Referer header sent with Widevine license requests
            val licenseHeadersMap = HashMap<String, String>()
            licenseHeadersMap["Referer"] = "https://android.shop.example"
            // Every item carries this Widevine configuration with the header, whether or not the
            // stream is encrypted.
            val drm = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                .setLicenseRequestHeaders(licenseHeadersMap).build()
            val mediaItem = MediaItem.Builder().setUri(uri).setDrmConfiguration(drm).build()
            Log.i(TAG, "current video uri:$uri")
            // resetPosition = true starts the new item from its default position instead of
            // carrying over the old item's position.
            player!!.setMediaItem(mediaItem, true)
            player!!.prepare()
            // Syncs the loading indicator right away, because the state listener only reacts to
            // the next change.
            updateBuffering()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    protected fun initVideoPlayer(videoPath: String?, @Player.RepeatMode mode: Int) {
        mVideoUri = Uri.parse(videoPath)
        initVideoPlayer(mVideoUri, mode)
    }

    /**
     * Re-prepares the existing player with its current media item after an error and resumes
     * playback; the retry action calls this.
     */
    fun reloadVideoPlayer() {
        if (player != null) {
            player!!.prepare()
            playWhenReady(true)
            if (llError != null) {
                llError!!.visibility = GONE
            }
        }
    }

    fun getPlayWhenReady(): Boolean {
        if (player != null) {
            if (player!!.playWhenReady) {
                return true
            }
        }
        return false
    }

    /**
     * Also keeps the play button in sync, hiding it while playing. The cover is hidden once
     * playback is requested and left unchanged on pause.
     */
    open fun playWhenReady(play: Boolean) {
        if (player != null) {
            player!!.playWhenReady = play
            if (ivPlayer != null) {
                ivPlayer!!.visibility = if (play) GONE else VISIBLE
            }
        }
        if (play && ivCover != null) {
            ivCover!!.visibility = GONE
        }
    }

    fun setShortVideoShowSeekBar(show: Boolean) {
        shortVideoShowSeekBar = show
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Log.i(TAG, "onIsLoadingChanged isLoading:$isLoading")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Log.i(TAG, "onIsPlayingChanged isPlaying:$isPlaying")
        // The progress timer runs only while the player is actually playing, so paused or
        // buffering states schedule no ticks.
        if (isPlaying) startProgressUpdate() else cancelUpdateProgressTimer()
    }

    override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
        Log.i(TAG, "onTimelineChanged timeline:$reason")
    }

    override fun onPlayerError(error: PlaybackException) {
        Log.i(TAG, "onPlayerError error:" + error.message)
        updateErrorMessage(error)
    }

    /**
     * Refreshes progress once per batch of these events, which covers seeks and state changes
     * while the timer is stopped.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_TIMELINE_CHANGED
            )
        ) {
            updateProgress()
        }
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        Log.i(TAG, "onPlaybackStateChanged state:$playbackState")
        updateBuffering()
        // READY hides any earlier error panel, for example after a successful retry.
        if (playbackState == Player.STATE_READY) {
            if (mCallback != null) mCallback!!.onPlayerSuccess()
            if (llError != null) {
                llError!!.visibility = GONE
            }
        }
        // On end the player rewinds to its default position and pauses, so pressing play again
        // starts from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            if (ivPlayer != null) {
                //显示播放键
                ivPlayer!!.visibility = VISIBLE
            }
            player?.seekToDefaultPosition()
            player?.playWhenReady = false
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        updateBuffering()
        Log.i(TAG, "playWhenReady:$playWhenReady reason:$reason")
    }

    /**
     * Cancels first and then builds a fresh Timer and task, because a cancelled TimerTask cannot
     * be scheduled again. Ticks start now and repeat every 100 ms, and each tick posts to the
     * view's thread because updateProgress reads the player and touches views.
     */
    private fun startProgressUpdate() {
        cancelUpdateProgressTimer()
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = Timer()
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = object : TimerTask() {
                override fun run() {
                    post { updateProgress() }
                }
            }
        }
        mUpdateProgressTimer!!.schedule(mUpdateProgressTimerTask, 0, 100)
    }

    /**
     * Can be called when nothing is scheduled; both fields end up null, so the next start creates
     * new instances.
     */
    private fun cancelUpdateProgressTimer() {
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer!!.cancel()
        }
        mUpdateProgressTimer = null
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask!!.cancel()
        }
        mUpdateProgressTimerTask = null
    }

    fun setVolume(volume: Int) {
        player?.volume = volume.toFloat()
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * The seek bar values are percentages. For example, at 30000 ms of a 120000 ms video the
     * progress is 25, and a buffer reaching 60000 ms gives a secondary progress of 50.
     */
    private fun updateProgress() {
        if (player != null) {
            val position = player!!.contentPosition
            val bufferedPosition = player!!.contentBufferedPosition
            val duration = player!!.contentDuration
            if (seek != null) {
                // Videos up to 15 seconds hide the seek bar unless it is explicitly enabled
                if (shortVideoShowSeekBar || duration > 15000) {
                    seek!!.visibility = VISIBLE
                    seek!!.progress = (100 * (position.toFloat() / duration)).toInt()
                    seek!!.secondaryProgress = (100 * (bufferedPosition.toFloat() / duration)).toInt()
                } else {
                    seek!!.visibility = GONE
                }
            }
            // The duration label is only updated when a position label exists.
            if (tvPosition != null) {
                tvPosition!!.text = WidgetsUtils.formatTime(position)
                if (tvDuration != null) {
                    tvDuration!!.text = WidgetsUtils.formatTime(duration)
                }
            }
        }
    }

    private fun updateBuffering() {
        if (videoLoading != null) {
            // The spinner shows only while buffering with playback requested, so a paused player
            // that is buffering shows nothing.
            val showBuffering = player != null && player!!.playbackState == Player.STATE_BUFFERING && player!!.playWhenReady
            videoLoading!!.visibility = if (showBuffering) VISIBLE else GONE
        }
    }

    private fun updateErrorMessage(error: PlaybackException) {
        if (mCallback != null) mCallback!!.onPlayerFail()
        if (llError != null) {
            llError!!.visibility = VISIBLE
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    /**
     * Pauses during the drag; this stops the timer through onIsPlayingChanged, so ticks do not
     * move the thumb under the finger.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (player != null)
            playWhenReady(false)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (player != null && seek != null) {
            playWhenReady(true)
            // Maps the percentage back to milliseconds: progress 40 on a 200000 ms video seeks to
            // 80000 ms.
            player!!.seekTo((player!!.duration * (seek!!.progress / 100f)).toLong())
        }
    }

    override fun onDetachedFromWindow() {
        cancelUpdateProgressTimer()
        Log.i(TAG, "onDetachedFromWindow")
        // Must read the state before pausing, or it would always record false.
        oldAttachPlayStatus = getPlayWhenReady()
        playWhenReady(false)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only if the video was playing when the view was detached.
        if (oldAttachPlayStatus) {
            Log.i(TAG, "video player:$this")
            playWhenReady(true)
        }
    }

    /**
     * Shows the cover and loads the image with Glide; a later playWhenReady(true) hides it.
     */
    fun setCoverView(coverImgUrl: String?) {
        if (ivCover != null) {
            ivCover!!.visibility = VISIBLE
            Glide.with(ivCover!!.context).load(coverImgUrl).into(ivCover!!)
        }
    }

    fun setCoverView(uri: Uri?) {
        if (ivCover != null) {
            ivCover!!.visibility = VISIBLE
            Glide.with(ivCover!!.context).load(uri).into(ivCover!!)
        }
    }

    /**
     * Setting the player to null lets a later initVideoPlayer build a new one.
     */
    fun release(){
        cancelUpdateProgressTimer()
        if (this.player != null) {
            player?.release()
        }
        player = null
    }

}
