/*
 * Contract every envelope meets: a success test, the payload, a code and a message, as ApiResponse
 * implements them.
 */
package com.elrotia.base.mvvm.network

/**
 * 服务器返回数据的基类
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
