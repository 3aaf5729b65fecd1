package com.elrotia.widgets.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * 图片裁剪入口：UCrop.of(源, 目标).withAspectRatio(x, y).withMaxResultSize(w, h).start(activity)，
 * 结果在 onActivityResult(REQUEST_CROP) 中用 getOutput(data) 取得
 */
class UCrop private constructor(source: Uri, destination: Uri) {

    private val options = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        options.putFloat(EXTRA_ASPECT_RATIO_X, x)
        options.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        options.putInt(EXTRA_MAX_SIZE_X, width)
        options.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun getIntent(activity: Activity): Intent = Intent(activity, UCropActivity::class.java).putExtras(options)

    fun start(activity: Activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val EXTRA_INPUT_URI = "com.elrotia.widgets.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.elrotia.widgets.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.elrotia.widgets.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.elrotia.widgets.ucrop.AspectRatioY"
        const val EXTRA_MAX_SIZE_X = "com.elrotia.widgets.ucrop.MaxSizeX"
        const val EXTRA_MAX_SIZE_Y = "com.elrotia.widgets.ucrop.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
