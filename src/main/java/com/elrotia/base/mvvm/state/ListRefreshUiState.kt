package com.elrotia.base.mvvm.state

/**
 * One page of a refreshable list as the screen shows it.
 *
 * @param isRefresh the first page, which replaces the list instead of adding to it
 * @param dataListIsSameRefresh the list is to be cleared (first page and empty)
 */
data class ListRefreshUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val listDataIsEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val dataListIsSameRefresh: Boolean = false,
    val listData: MutableList<T>? = null
)
