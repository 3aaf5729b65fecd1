/*
 * Adds the same fixed Referer header to every proxy request, whatever the URL, building a new map
 * on each call.
 */
package com.elrotia.widgets.video.proxy

import com.danikula.videocache.headers.HeaderInjector
import java.util.HashMap

internal class S3HeadersInjector : HeaderInjector {
    override fun addHeaders(url: String): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Referer"] = "https://android.shop.example"
        return headers
    }
}
