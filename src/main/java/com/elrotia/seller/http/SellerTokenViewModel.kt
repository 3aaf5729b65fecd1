/*
 * Coordinates access-token refresh, with separate in-progress flags for refreshes started before a
 * request and after a response. getRequestRefreshStatus decides from the stored expiry time and
 * getResponseRefreshStatus from an HTTP 401 code. refreshTokenSync then calls the refresh endpoint
 * on the calling thread, saves the new token through SellerDataManager, and sets refreshTokenData
 * on the main thread. refreshToken does the same asynchronously through requestNoCheck. The two
 * synchronized lists hold listener objects of the request and response token interceptors; this
 * class only declares them.
 */
package com.elrotia.seller.http

import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.ext.requestNoCheck
import com.elrotia.seller.manager.SellerDataManager
import com.orhanobut.logger.Logger
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request

class SellerTokenViewModel : BaseViewModel() {


    /**
     * 是否刷新 token 中
     */
    @Volatile
    var isRequestRefreshing = false
    @Volatile
    var isResponseRefreshing = false

    /**
     * 监听器集合
     */
    val mResponseListenerList =
        Collections.synchronizedList(ArrayList<SellerResponseTokenInterceptor.OnRefreshListener>())
    val mWaitRequestList =
        Collections.synchronizedList(ArrayList<SellerRequestTokenInterceptor.OnRequestRefreshListener>())

    enum class RefreshTokenStatus {
        REFRESH_ENABLE,
        REFRESH_DISABLE,
        REFRESHING
    }


    @Throws(IOException::class)
    fun refreshTokenSync(isRequest: Boolean): Boolean {
        // Only the flag for the calling side is set.
        if (isRequest) {
            isRequestRefreshing = true
        } else {
            isResponseRefreshing = true
        }
        val response = try {
            getSellerApiService().refreshToken(SellerDataManager.getUserInfo()?.refreshToken).execute()
        } catch (e: IOException) {
            if (isRequest) {
                isRequestRefreshing = false
            } else {
                isResponseRefreshing = false
            }
            throw e
        }
        // Success needs three things: an HTTP success status, a body code of 0, and a non-empty
        // accessToken. Anything else falls through to the failure path.
        if (response.isSuccessful) {
            Logger.t("intercept").d("token 刷新成功")
            val tokenBody = response.body()
            if (tokenBody?.code == 0) {
                if(!response.body()?.data?.accessToken.isNullOrEmpty()) {
                    SellerDataManager.saveTokenInfo(response.body()!!.data, SellerDataManager.getUserInfo()!!)
                    if (isRequest) {
                        isRequestRefreshing = false
                    } else {
                        isResponseRefreshing = false
                    }
                    // LiveData.value must be set on the main thread, and this method runs on the
                    // caller's thread, so the update is launched on Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        refreshTokenData.value = tokenBody
                    }
                    return true
                }
            }
        }
        if (isRequest) {
            isRequestRefreshing = false
        } else {
            isResponseRefreshing = false
        }
        GlobalScope.launch(Dispatchers.Main) {
            // On failure the HTTP code and message are published with an empty LoginBean, so a 200
            // response whose body code is not 0 is published as 200.
            refreshTokenData.value = ApiResponse(response.code(), response.message(), LoginBean())
        }
        return false
    }


    public fun getRequestRefreshStatus(minutes: Int = 3): RefreshTokenStatus {
        // For example, with the default of 3 minutes and a current time of 1,000,000 ms, timeStamp
        // is 1,180,000. An accessTokenTimeout of 1,100 (multiplied by 1000 below, so treated as
        // seconds) gives 1,100,000, which is earlier, so the result is REFRESH_ENABLE.
        val timeStamp = System.currentTimeMillis() + minutes * 60 * 1000
        return when {
            // The login check comes first, so a logged-out user gets REFRESH_DISABLE even while a
            // refresh flag is set.
            !SellerDataManager.isLogin() -> return RefreshTokenStatus.REFRESH_DISABLE
            isRequestRefreshing -> RefreshTokenStatus.REFRESHING  //正在刷新token
            timeStamp > SellerDataManager.getUserInfo()!!.accessTokenTimeout * 1000 -> RefreshTokenStatus.REFRESH_ENABLE
            else -> RefreshTokenStatus.REFRESH_DISABLE
        }
    }

    public fun getResponseRefreshStatus(code: Int): RefreshTokenStatus {
        return when {
            !SellerDataManager.isLogin() -> return RefreshTokenStatus.REFRESH_DISABLE
            isResponseRefreshing -> RefreshTokenStatus.REFRESHING  //正在刷新token
            // Only 401 enables a refresh; other error codes give REFRESH_DISABLE.
            code == HTTP_UNAUTHORIZED -> RefreshTokenStatus.REFRESH_ENABLE
            else -> RefreshTokenStatus.REFRESH_DISABLE

        }
    }

    /**
     * 刷新token
     */
    val refreshTokenData = MutableLiveData<ApiResponse<LoginBean>>()

    public fun refreshToken(requestLoadingType: RequestLoadingType = RequestLoadingType.NO_LOADING) {
        // Only the request-side flag is checked, and this method never sets it to true; the
        // success callback resets it to false.
        if (SellerDataManager.isLogin() && !isRequestRefreshing) {
            requestNoCheck({
                getSellerApiService().refreshTokenSus(SellerDataManager.getUserInfo()?.refreshToken)
            }, {
                isRequestRefreshing = false
                // Both branches publish the response; the token is saved only when the call
                // succeeded and carried a non-empty accessToken.
                if (it.isSucces() && !it.data.accessToken.isNullOrEmpty()) {
                    SellerDataManager.saveTokenInfo(it.data, SellerDataManager.getUserInfo()!!)
                    refreshTokenData.value = it
                } else {
                    refreshTokenData.value = it
                }
            }, {
                // Errors are published as a response with the error code, the error message and an
                // empty LoginBean.
                refreshTokenData.value = ApiResponse(it.errCode, it.errorMsg, LoginBean())
            }, requestLoadingType)
        }
    }


    /**
     * 判断是否是刷新token的请求
     */
    fun isRefreshTokenApi(request: Request): Boolean {
        val path = request.url().url().path
        // This is a substring match, so any URL path containing "session/token" counts as the
        // refresh call.
        return path.contains("session/token")
    }


}
