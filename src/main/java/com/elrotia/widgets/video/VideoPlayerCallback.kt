package com.elrotia.widgets.video

/**
 * 视频播放结果回调
 */
interface VideoPlayerCallback {
    fun onPlayerSuccess()

    fun onPlayerFail()
}
