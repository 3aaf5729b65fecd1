package com.elrotia.seller.ext

import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.BaseResponse
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.widgets.loading.LoadPage
import com.elrotia.widgets.loading.LoadingPartLayout
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Runs a call in the view model's scope with the loading that loadingType names. When the
 * response's code says success, its data goes to onSuccess; otherwise onError gets an
 * AppException with the server's code and message, and the response itself. A failure to reach or read the server goes to
 * onError too: an HTTP status becomes the code, anything else the code -1. Token expiry is handled
 * below this, by the token interceptors.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
): Job = launchRequest(block, onError, loadingType) {
    if (it.isSucces()) {
        setSuccessLoading(loadingType)
        onSuccess(it.getResponseData())
    } else {
        setErrorLoading(loadingType)
        onError(AppException(it.getResponseCode(), it.getResponseMsg(), null, it as? ApiResponse<*>))
    }
}

/**
 * The same, for a view model passed in.
 */
@JvmName("requestFor")
fun <T> request(
    viewModel: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
): Job = viewModel.request(block, onSuccess, onError, loadingType)

/**
 * Like request, but hands the whole response to onSuccess without reading its code; only a
 * failure to reach or read the server goes to onError.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
): Job = launchRequest(block, onError, loadingType) {
    setSuccessLoading(loadingType)
    onSuccess(it)
}

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R,
    onError: (AppException) -> Unit,
    loadingType: RequestLoadingType,
    onResponse: (R) -> Unit
): Job = viewModelScope.launch {
    setLoading(loadingType, true, LoadPage.StatusType.STATE_LOADING, LoadingPartLayout.LoadingStatus.LOADING)
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        setErrorLoading(loadingType)
        onError(e as? AppException ?: AppException(if (e is HttpException) e.code() else -1, e.message ?: e.toString(), e))
        return@launch
    }
    onResponse(response)
}

/**
 * Ends the loading of loadingType as a success: the dialog closes, the page and the part hide.
 */
fun BaseViewModel.setSuccessLoading(loadingType: RequestLoadingType) =
    setLoading(loadingType, false, LoadPage.StatusType.STATE_HIDE, LoadingPartLayout.LoadingStatus.HIDE)

private fun BaseViewModel.setErrorLoading(loadingType: RequestLoadingType) =
    setLoading(loadingType, false, LoadPage.StatusType.STATE_LOAD_ERROR, LoadingPartLayout.LoadingStatus.ERROR)

private fun BaseViewModel.setLoading(
    loadingType: RequestLoadingType,
    dialog: Boolean,
    status: LoadPage.StatusType,
    part: LoadingPartLayout.LoadingStatus
) {
    when (loadingType) {
        RequestLoadingType.DIALOG_LOADING -> loadingChange.value = dialog
        RequestLoadingType.STATUS_LOADING -> statusChange.value = status.ordinal
        RequestLoadingType.PART_LOADING -> parLoadingChange.value = part.ordinal
        RequestLoadingType.NO_LOADING -> {}
    }
}
