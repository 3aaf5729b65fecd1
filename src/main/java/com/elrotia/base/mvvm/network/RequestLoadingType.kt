package com.elrotia.base.mvvm.network

/**
 * How a request shows that it is loading.
 */
enum class RequestLoadingType {
    /** 弹窗 loading */
    DIALOG_LOADING,
    /** 不显示 loading */
    NO_LOADING,
    /** LoadPage 页面状态 */
    STATUS_LOADING,
    /** 局部 loading */
    PART_LOADING
}
