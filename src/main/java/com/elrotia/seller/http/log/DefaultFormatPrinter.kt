package com.elrotia.seller.http.log

import com.orhanobut.logger.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Prints a call under the "Net" tag: the request's method, URL, headers and body, then the
 * response's code, message, time and body. The response body is peeked, so the caller still
 * reads it whole; a request body larger than MAX_BODY is left out, a response body cut there.
 */
class DefaultFormatPrinter : FormatPrinter {
    @Throws(IOException::class)
    override fun printJson(chain: Interceptor.Chain, request: Request, response: Response) {
        val text = StringBuilder()
        text.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n')
        text.append(request.headers())
        request.body()?.takeIf { it.contentLength() in 0..MAX_BODY }?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            text.append(buffer.readString(body.contentType()?.charset(LogInterceptor.UTF8) ?: LogInterceptor.UTF8))
                .append('\n')
        }
        text.append("<-- ").append(response.code()).append(' ').append(response.message())
            .append(" (").append(response.receivedResponseAtMillis() - response.sentRequestAtMillis()).append("ms)\n")
        text.append(response.peekBody(MAX_BODY).string())
        Logger.t("Net").i(text.toString())
    }

    companion object {
        private const val MAX_BODY = 256 * 1024L
    }
}
