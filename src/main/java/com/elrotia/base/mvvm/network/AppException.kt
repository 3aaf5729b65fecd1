package com.elrotia.base.mvvm.network

/**
 * A failed request: the server's code and message, or a network failure.
 */
class AppException(val errCode: Int, val errorMsg: String, val throwable: Throwable? = null) :
    Exception(errorMsg, throwable)
