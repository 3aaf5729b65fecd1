package com.elrotia.base.mvvm.network

/**
 * The backend's envelope: code 0 is success, message explains a failure, data is the payload.
 */
data class ApiResponse<T>(val code: Int, val message: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 0

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = message ?: ""
}
