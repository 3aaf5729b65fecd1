package com.elrotia.seller.http

import com.elrotia.seller.SellerApplication
import java.io.IOException
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Before a request goes out, refreshes the access token when it expires within the next minutes
 * (SellerTokenViewModel.getRequestRefreshStatus). One request refreshes; the requests that come
 * while it runs wait in mWaitRequestList and go out after it, with the new token.
 */
class SellerRequestTokenInterceptor : Interceptor {

    /**
     * Told once the request-side refresh has ended, whether it succeeded or not.
     */
    fun interface OnRequestRefreshListener {
        fun onRefreshEnd()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tokenViewModel = SellerApplication.sellerTokenViewModel
        if (!tokenViewModel.isRefreshTokenApi(request)) {
            val waitList = tokenViewModel.mWaitRequestList
            var refresh = false
            val latch = CountDownLatch(1)
            // The status is read and the flag set under the list's lock, so one request refreshes
            // and no waiter is added after the waiters were told.
            synchronized(waitList) {
                when (tokenViewModel.getRequestRefreshStatus()) {
                    SellerTokenViewModel.RefreshTokenStatus.REFRESH_ENABLE -> {
                        tokenViewModel.isRequestRefreshing = true
                        refresh = true
                    }
                    SellerTokenViewModel.RefreshTokenStatus.REFRESHING ->
                        waitList.add(OnRequestRefreshListener { latch.countDown() })
                    else -> latch.countDown()
                }
            }
            if (refresh) {
                try {
                    tokenViewModel.refreshTokenSync(true)
                } catch (e: IOException) {
                    // The request still goes out, with the token it has.
                } finally {
                    synchronized(waitList) {
                        tokenViewModel.isRequestRefreshing = false
                        waitList.forEach { it.onRefreshEnd() }
                        waitList.clear()
                    }
                }
            } else {
                latch.await()
            }
        }
        return chain.proceed(request)
    }
}
