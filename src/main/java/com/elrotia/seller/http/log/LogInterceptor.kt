/*
 * An OkHttp interceptor that lets the call run first and then passes the request and its response
 * to a DefaultFormatPrinter created in init. The printing step never replaces or blocks the
 * response: the caller always gets back what chain.proceed returned.
 */
package com.elrotia.seller.http.log

import android.util.Log
import com.orhanobut.logger.Logger
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor @JvmOverloads constructor(printLevel: Level = Level.ALL) :
    Interceptor {
    private val mPrinter: FormatPrinter

    //打印级别固定为ALL，构造参数未使用
    private val printLevel: Level = Level.ALL

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        // runCatching catches any exception from the printer, IOException included, so a logging
        // failure cannot fail the call. The error message and the request URL are written to both
        // Logcat (tag "----") and Logger.
        runCatching {
            mPrinter.printJson(chain, request, response)
        }.onFailure {
            val buffer = StringBuffer()
            //初始信息
            buffer.append("接口访问开始=======================================接口访问开始========================================")
            buffer.append(
                """
                <-- HTTP FAILED: 
                ${it.message}
                ${request.url()}
                """
            )
            Log.d("----", buffer.toString())
            Logger.d("$buffer")

        }

        return response
    }

    enum class Level {
        NONE,  //不打印log
        REQUEST,  //只打印请求信息
        RESPONSE,  //只打印响应信息
        ALL //所有数据全部打印
    }

    companion object {
        val UTF8 = Charset.forName("UTF-8")
    }

    init {
        mPrinter = DefaultFormatPrinter()
    }
}
