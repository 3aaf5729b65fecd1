/*
 * Lazily creates one HttpProxyCacheServer shared by all callers. It caches into the app's media
 * cache directory, is capped at 100 files and 1 GiB, names files with MyFileNameGenerator and adds
 * the Referer header from S3HeadersInjector.
 */
package com.elrotia.widgets.video.proxy

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.elrotia.widgets.WidgetsUtils
import java.io.File

object ProxyFactory {
    
    private var sharedProxy: HttpProxyCacheServer? = null
    
    fun getProxy(context: Context): HttpProxyCacheServer {
        if (null == sharedProxy) {
            sharedProxy = newProxy(context)
        }
        // Non-null here because the branch above assigns it on the first call.
        return sharedProxy!!
    }
    
    private fun newProxy(context: Context): HttpProxyCacheServer {
        val path = WidgetsUtils.getCacheMediaPath(context)
        val cacheDir = File(path)
        // mkdirs also creates missing parent folders before the directory is handed to the
        // builder.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // Only the context from the first getProxy call builds the server; later contexts are not
        // used.
        return HttpProxyCacheServer.Builder(context)
            .cacheDirectory(cacheDir)
            .maxCacheFilesCount(100)
            .maxCacheSize(1024L * 1024L * 1024L)
            .fileNameGenerator(MyFileNameGenerator())
            .headerInjector(S3HeadersInjector())
            .build()
    }
}
