/*
 * Uploads local media files in two stages: it sends the seller API a list of file descriptors
 * (type code, size in megabytes, name), which returns per-file permission and a target URL, then
 * PUTs each permitted file's bytes to that URL with OkHttp on the IO dispatcher. Per-file outcomes
 * collect in a fresh list that is posted to uploadStatusObserver on the main thread after every
 * server entry is handled. If the permission request fails, a toast is shown and nothing is
 * posted.
 */
package com.elrotia.seller.ui.manage.product.vm.products

import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.UploadBean
import com.elrotia.seller.bean.UploadFileBean
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.ext.request
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.http.sellerApiService
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.matisse.MimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import kotlin.io.extension

open class UploadFileModel : BaseViewModel() {
    private val okHttpClient = OkHttpClient()
    var uploadStatusObserver = MutableLiveData<MutableList<UploadStatus>>()
    var uploadStatusList  = mutableListOf<UploadStatus>()

    /**
     * 上传媒体文件
     * @param waitUploadPath 待上传的文件本地地址集合
     * @param albumName 上传到哪个相册下（文件属性）
     */
    fun uploadFiles(albumName: String, waitUploadPath: List<String>) {
        // The new list is stored in the field and also kept locally, so this run's results stay in
        // their own list even if a later call replaces the field.
        val uploadStatusList = mutableListOf<UploadStatus>().also { this.uploadStatusList = it }
        val waitUploadFiles = arrayListOf<File>().apply {
            waitUploadPath.forEach {
                // Empty paths are skipped, so fileBeans can have fewer entries than
                // waitUploadPath.
                if (it.isNotEmpty())
                    this.add(File(it))
            }
        }
        val fileBeans = waitUploadFiles.map {
            // Size is megabytes as a decimal string, e.g. 1572864 bytes gives "1.5".
            UploadFileBean(
                getFileType(it).toString(),
                (it.length() * 1.0 / 1024 / 1024).toString(),
                it.name
            )
        }
        val uploadBean = UploadBean(albumName, fileBeans.toMutableList())
        request({
            sellerApiService.checkUploadPermission(uploadBean)
        }, { list ->
            viewModelScope.launch(Dispatchers.IO) {
                list.forEach {
                    val originName = it.origin_filename ?: ""
                    // Paths are matched by suffix and the first match wins; a null origin_filename
                    // becomes "", which every path ends with.
                    val path = waitUploadPath.find { path -> path.endsWith(originName) }
                    // A non-empty server message marks the file as refused, so it is recorded as
                    // FAILED without uploading.
                    if (!TextUtils.isEmpty(it.message)) {
                        uploadStatusList.add(UploadStatus(path ?: "", null, GUploadStatus.FAILED))
                    } else {
                        try {
                            // The !! calls throw when no file has the exact name or the URL is
                            // null, and the catch below records that file as FAILED.
                            val file =
                                waitUploadFiles.find { origin -> origin.name == it.origin_filename }!!
                            val uploadPath = it.url!!
                            val uploadSuccess: Boolean = uploadFile(uploadPath, file)
                            if (uploadSuccess) {
                                uploadStatusList.add(
                                    UploadStatus(
                                        path ?: "",
                                        it.filename,
                                        GUploadStatus.SUCCESS
                                    )
                                )
                            } else {
                                uploadStatusList.add(
                                    UploadStatus(
                                        path ?: "",
                                        null,
                                        GUploadStatus.FAILED
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            uploadStatusList.add(UploadStatus(path ?: "", null, GUploadStatus.FAILED))
                        }
                    }
                }
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    uploadStatusObserver.value = uploadStatusList
                }
            }
        }, {
            ToastUtil.toast( it.errorMsg)
        }, RequestLoadingType.NO_LOADING)
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(requestUrl: String, uploadFile: File): Boolean {
        // An empty MIME string makes MediaType.parse return null, so the body is sent without a
        // content type.
        val body = RequestBody.create(MediaType.parse(getFileMimeType(uploadFile)), uploadFile)
        val request = Request.Builder()
            .url(requestUrl)
            .put(body)
            .build()
        // execute() blocks; uploadFiles runs it on Dispatchers.IO, and network exceptions
        // propagate to the caller.
        val response: Response = okHttpClient.newCall(request).execute()
        // use closes the response; only a 2xx status counts as success.
        return response.use { it.isSuccessful }
    }

    /**
     * Returns 1 for image, 2 for video, and 3 for anything else, including an unknown extension.
     */
    private fun getFileType(file: File): Int {
        return when {
            MimeType.isImage(getFileMimeType(file)) -> {
                1
            }
            MimeType.isVideo(getFileMimeType(file)) -> {
                2
            }
            else -> {
                3
            }
        }
    }

    private fun getFileMimeType(file: File): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: ""
    }
}
