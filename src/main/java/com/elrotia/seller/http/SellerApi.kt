package com.elrotia.seller.http

import com.elrotia.seller.Constant
import com.elrotia.seller.http.log.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One client for every seller call. The token interceptors come first, so the security
 * interceptor after them adds the token that is current when the request (or its retry) goes out.
 */
private val sellerClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor(SellerRequestTokenInterceptor())
        .addInterceptor(SellerResponseTokenInterceptor())
        .addInterceptor(SellerSecurityInterceptor())
        .addInterceptor(LogInterceptor())
        .build()
}

private var service: SellerApiService? = null
private var serviceBaseUrl: String? = null

/**
 * The seller backend at Constant.BASE_SELLER_URL as it is now: the service is built again when the
 * environment has changed the URL since the last call.
 */
@Synchronized
fun getSellerApiService(): SellerApiService {
    val baseUrl = Constant.BASE_SELLER_URL
    if (service == null || baseUrl != serviceBaseUrl) {
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(sellerClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SellerApiService::class.java)
        serviceBaseUrl = baseUrl
    }
    return service!!
}

@get:JvmName("sellerApiService")
val sellerApiService: SellerApiService
    get() = getSellerApiService()
