package com.elrotia.base.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类: the loading states that the base activities and fragments observe.
 */
open class BaseViewModel : ViewModel() {

    /** DIALOG_LOADING: true shows the loading dialog, false dismisses it. */
    val loadingChange = MutableLiveData<Boolean>()

    /** PART_LOADING: a LoadingPartLayout.LoadingStatus ordinal. */
    val parLoadingChange = MutableLiveData<Int>()

    /** STATUS_LOADING: a LoadPage.StatusType ordinal. */
    val statusChange = MutableLiveData<Int>()
}
