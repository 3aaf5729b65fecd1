/*
 * Contract for logging one finished HTTP exchange from its chain, request and response; it may
 * throw IOException.
 */
package com.elrotia.seller.http.log

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface FormatPrinter {
    @Throws(IOException::class)
    fun printJson(chain: Interceptor.Chain, request: Request, response: Response)
}
