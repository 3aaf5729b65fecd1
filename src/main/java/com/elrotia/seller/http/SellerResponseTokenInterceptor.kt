package com.elrotia.seller.http

import com.elrotia.seller.SellerApplication
import com.elrotia.seller.manager.SellerDataManager
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.concurrent.CountDownLatch
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the server answers 401 (SellerTokenViewModel.getResponseRefreshStatus), refreshes the
 * token and sends the request once more. One response refreshes; the 401s that come while it runs
 * wait in mResponseListenerList and are sent again if it succeeded, as is a 401 to a request that
 * went out before a refresh that has ended. The retry is not refreshed again.
 */
class SellerResponseTokenInterceptor : Interceptor {

    /**
     * Told once the response-side refresh has ended, with whether a new token was saved.
     */
    fun interface OnRefreshListener {
        fun onRefreshEnd(success: Boolean)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sentToken = SellerDataManager.getUserInfo()?.accessToken
        val response = chain.proceed(request)
        val tokenViewModel = SellerApplication.sellerTokenViewModel
        if (response.code() != HTTP_UNAUTHORIZED || tokenViewModel.isRefreshTokenApi(request)) {
            return response
        }
        val listeners = tokenViewModel.mResponseListenerList
        var refresh = false
        var refreshed = false
        val latch = CountDownLatch(1)
        synchronized(listeners) {
            val token = SellerDataManager.getUserInfo()?.accessToken
            if (token != null && token != sentToken) {
                // Refreshed since this request went out: it is sent again with the new token.
                refreshed = true
                latch.countDown()
            } else when (tokenViewModel.getResponseRefreshStatus(response.code())) {
                SellerTokenViewModel.RefreshTokenStatus.REFRESH_ENABLE -> {
                    tokenViewModel.isResponseRefreshing = true
                    refresh = true
                }
                SellerTokenViewModel.RefreshTokenStatus.REFRESHING ->
                    listeners.add(OnRefreshListener { success ->
                        refreshed = success
                        latch.countDown()
                    })
                else -> return response
            }
        }
        if (refresh) {
            try {
                refreshed = tokenViewModel.refreshTokenSync(false)
            } catch (e: IOException) {
                refreshed = false
            } finally {
                synchronized(listeners) {
                    tokenViewModel.isResponseRefreshing = false
                    listeners.forEach { it.onRefreshEnd(refreshed) }
                    listeners.clear()
                }
            }
        } else {
            latch.await()
        }
        if (!refreshed) {
            return response
        }
        response.close()
        return chain.proceed(request)
    }
}
