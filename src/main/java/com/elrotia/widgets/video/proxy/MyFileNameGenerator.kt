package com.elrotia.widgets.video.proxy

import android.text.TextUtils
import com.danikula.videocache.file.FileNameGenerator
import java.util.UUID

internal class MyFileNameGenerator : FileNameGenerator {
    override fun generate(url: String): String {
        val suffix = if (!TextUtils.isEmpty(url) && url.contains("/")) {
            url.substring(url.lastIndexOf("/"))
        } else ""

        // With no slash, every call yields a new random name.
        return if (TextUtils.isEmpty(suffix)) UUID.randomUUID()
            .toString() + System.currentTimeMillis() + ".mp4" else suffix
    }
}
