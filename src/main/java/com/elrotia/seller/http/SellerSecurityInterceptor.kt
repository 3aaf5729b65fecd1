/*
 * Adds an access token and a fixed set of app, device, network, screen and language headers to
 * each outgoing OkHttp request, then passes the rebuilt request down the chain. The AccessToken
 * header is added only when a user is logged in and notAuth does not mark the request as exempt.
 * notAuth reads its marker from the GET query string, or for POST from the body text that
 * bodyToString writes out and logs.
 */
package com.elrotia.seller.http

import android.os.Build
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.Utils
import com.orhanobut.logger.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class SellerSecurityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header already set by the caller stays and
        // the new value is added alongside it.
        val builder: Request.Builder = request.newBuilder()
        if (SellerDataManager.isLogin()) {
            // An exempt request skips only AccessToken; every other header below is still sent.
            if (!notAuth(request)) {
                builder.addHeader("AccessToken", SellerDataManager.getUserInfo()?.accessToken)
            }
        }
        builder.addHeader("Pfx-AppVersion", "${Utils.getAppInfo().versionCode}")
        builder.addHeader("Pfx-AppVersionName", "${Utils.getAppInfo().versionName}")
        builder.addHeader("Pfx-DNA-APIVersion", "1.0")
        builder.addHeader("Pfx-OS", "Android")
        builder.addHeader("Pfx-Platform", "Android-App")
        builder.addHeader("Pfx-OS-Version", Build.VERSION.RELEASE)
        builder.addHeader("Pfx-Android-API", "${Build.VERSION.SDK_INT}")
        builder.addHeader("Pfx-Device-Name", Build.MODEL)
        builder.addHeader("Pfx-Device-Id", Utils.getDeviceId())
        builder.addHeader("Pfx-Install-Id", Utils.getAppInstallId())
        builder.addHeader("Pfx-Device-Manufacturer", Build.MANUFACTURER)
        builder.addHeader("Pfx-Network", Utils.getNetworkState())
        builder.addHeader("Pfx-Screen-Size", "${Utils.getScreenInch()}")
        if (SellerDataManager.isChineseLanguage()) {
            builder.addHeader("kili-language", "zh")
        }else{
            builder.addHeader("kili-language", "en")
        }
        builder.addHeader("Pfx-Display-Metrics", "${Utils.loggerDisplayMetrics()}")
        // For a 1080-wide, 2400-high screen this sends "1080*2400".
        builder.addHeader("Pfx-Resolution", Utils.getScreenWidth().toString() + "*" + Utils.getScreenHeight())
        return chain.proceed(builder.build())

    }

    /**
     * 判断请求是否不需要auth
     */
    private fun notAuth(request: Request): Boolean {
        // A GET with no query, or any method other than GET and POST, returns false, so the token
        // header is added.
        if (request.method() == "GET" && request.url().encodedQuery() != null) {
            // Splits the query into key=value pairs. A pair without "=" maps to "". For example,
            // "a=1&notAuthRequestKey=1" gives {a=1, notAuthRequestKey=1}, which returns true.
            val params: List<String>? = request.url().encodedQuery()?.split("&", "?")
            val hashMap = HashMap<String, String>()
            params?.forEach { it ->
                val keyValue = it.split("=")
                hashMap[keyValue[0]] = keyValue.getOrElse(1) { "" }
            }
            // The value must be exactly "1": "notAuthRequestKey=0" or a bare "notAuthRequestKey"
            // gives false, and if the key repeats, the last value wins.
            return hashMap.containsKey("notAuthRequestKey") && hashMap["notAuthRequestKey"] == "1"
        } else if (request.method() == "POST") {
            // This is a plain substring test over the whole body, so the key matches with any
            // value or at any position.
            return bodyToString(request).contains("notAuthRequestKey")
        }
        return false
    }

    /**
     * 解析post请求的参数
     */
    private fun bodyToString(request: Request): String {
        // newBuilder().build() makes a new Request that still points to the same body object.
        val copy = request.newBuilder().build()
        val buffer = Buffer()
        try {
            copy.body()?.writeTo(buffer)
        } catch (e: IOException) {
            // The fixed text returned here has no marker in it, so a body that fails to write is
            // treated as needing auth.
            return "something error,when show requestBody"
        }
        val body = buffer.readUtf8()
        Logger.t("Net").i(body)
        return body
    }
}
