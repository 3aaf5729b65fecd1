/*
 * Process-wide registry of BasePlayerControllerView instances keyed by a video name. The
 * single-name methods match a key exactly, while the list methods match any key containing the
 * given text. For example, "feed" matches "feed_1" and "feed_2", so a group can be released or
 * paused together. Registering a different controller under a taken name releases the old one
 * first. The release methods also drop entries from the map, while the pause methods keep them.
 */
package com.elrotia.widgets.video

import kotlin.LazyThreadSafetyMode
import java.util.ArrayList
import java.util.HashMap

class VideoPlayerManager private constructor() {

    companion object {
        /**
         * Created on first access and only once, even across threads; the map itself is a plain
         * HashMap with no locking.
         */
        val instance: VideoPlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoPlayerManager()
        }
    }

    /**
     * 正在播放的视频播放控制器
     */
    private val mVideoPlayerMap: MutableMap<String, BasePlayerControllerView<*>> = HashMap()

    /**
     * 将当前点击播放视频的播放控制器保存到全局
     *
     * @param videoPlayerController 当前点击播放视频的播放控制器
     */
    fun setCurrentVideoPlayer(
        videoName: String,
        videoPlayerController: BasePlayerControllerView<*>
    ) {
        val elrotiaVideoController = mVideoPlayerMap[videoName]
        if (elrotiaVideoController != null) {
            // The comparison is by reference, so re-registering the same instance does nothing and
            // does not release a controller that is still in use.
            if (elrotiaVideoController !== videoPlayerController) {
                releaseCurrentVideoPlayer(elrotiaVideoController)
                mVideoPlayerMap.remove(videoName)
                mVideoPlayerMap[videoName] = videoPlayerController
            }
        } else {
            mVideoPlayerMap[videoName] = videoPlayerController
        }
    }

    /**
     * 将某一个播放控制器释放
     *
     * @param videoName 播放视频的名字
     */
    fun releaseVideoPlayer(videoName: String) {
        val elrotiaVideoController = mVideoPlayerMap[videoName]
        elrotiaVideoController?.let {
            it.release()
            mVideoPlayerMap.remove(videoName)
        }
    }

    /**
     * 将一组相关的播放控制器释放
     *
     * @param videoName 播放视频的名字
     */
    fun releaseVideoPlayerList(videoName: String?) {
        if (mVideoPlayerMap.isNotEmpty()) {
            // Removing through the iterator allows entries to be dropped during the walk without a
            // ConcurrentModificationException.
            val iterator = mVideoPlayerMap.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.key.contains(videoName!!)) {
                    next.value.release()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 释放全局播放视频的播放控制器
     */
    private fun releaseCurrentVideoPlayer(kiliVideoPlayer: BasePlayerControllerView<*>?) {
        kiliVideoPlayer?.let { it.release() }
    }

    /**
     * 获取当前播放视频的播放控制器
     *
     * @return 正在播放的视频播放控制器，没有就为null
     */
    fun getCurrentVideoPlayer(videoName: String): BasePlayerControllerView<*>? {
        return mVideoPlayerMap[videoName]
    }

    /**
     * 获取名字包含videoName的播放控制器，没有保存任何控制器时为null
     */
    fun getVideoPlayerList(videoName: String?): ArrayList<BasePlayerControllerView<*>>? {
        // Returns null only when nothing is registered at all; otherwise it returns a list that
        // may be empty when no key contains the name.
        if (mVideoPlayerMap.isNotEmpty()) {
            val playControllerViewList=ArrayList<BasePlayerControllerView<*>>()
            val iterator = mVideoPlayerMap.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.key.contains(videoName!!)) {
                    playControllerViewList.add(next.value)
                }
            }
            return playControllerViewList;
        }
        return null

    }

    /**
     * 暂停名字包含videoName的播放控制器
     */
    fun pauseVideoPlayerList(videoName: String?) {
        if (mVideoPlayerMap.isNotEmpty()) {
            val iterator = mVideoPlayerMap.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.key.contains(videoName!!)) {
                    // Paused controllers stay registered, so they can still be found, resumed or
                    // released later.
                    next.value.playWhenReady(false)
                }
            }
        }
    }
    fun pauseVideoPlayer(videoName: String) {
        val elrotiaVideoController = mVideoPlayerMap[videoName]
        elrotiaVideoController?.let {
            it.playWhenReady(false)
        }
    }
}
