package com.elrotia.base.mvvm.network

/**
 * A failed request: the server's code and message (with the response it came in, when there was
 * one), or a network failure.
 */
class AppException(
    val errCode: Int,
    val errorMsg: String,
    val throwable: Throwable? = null,
    val responseBody: ApiResponse<*>? = null
) : Exception(errorMsg, throwable)
