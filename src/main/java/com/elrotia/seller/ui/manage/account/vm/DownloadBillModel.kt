/*
 * Fetches a bill file for a date in two steps and saves it to the device. getDownloadData asks the
 * seller API for a file key and publishes it through fileKey. startDownload then fetches the file
 * for a given key with OkHttp and writes it under external storage's Download directory. Progress
 * flows back through isFileDownloadStatus, set via setDownloadStatus so that writes from OkHttp's
 * background threads reach the LiveData on the main thread.
 */
package com.elrotia.seller.ui.manage.account.vm

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadBillModel : BaseViewModel() {

    /**
     * Receives the key from getBillCheck only on success; on failure a toast is shown and the
     * value is left unchanged.
     */
    var fileKey: MutableLiveData<String> = MutableLiveData()

    // value :0 default,1:downloading,2:downloaded,3:error
    var isFileDownloadStatus: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Sends date=timeStr and type "1" to getBillCheck; loadingType is passed straight to request
     * and defaults to a dialog loader.
     */
    fun getDownloadData(ac: Context, timeStr: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = mutableMapOf<String, String>()
        map["date"] = timeStr
        map["type"] = "1"
        request(this, {
            getSellerApiService().getBillCheck(map)
        }, {
            fileKey.value = it
        }, { ToastUtil.toast(ac.getString(R.string.seller_download_file_is_not)) }, loadingType)
    }

    /**
     * A new OkHttpClient is built on each call, and enqueue is asynchronous, so both callbacks run
     * on an OkHttp worker thread.
     */
    fun startDownload(ac: Context, timeStr: String, key: String) {
        val client = OkHttpClient()
        val request = Request.Builder()
                .addHeader("AccessToken", SellerDataManager.getUserInfo()?.token)
                .url(Constant.BASE_SELLER_URL.replace("com", "ke") + "bill-download?key=" + key)
                .build()

        client.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtil.toast("downalod failed")
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx response has its body closed and reports status 3 without creating any
                // file.
                if (!response.isSuccessful) {
                    response.body()?.close()
                    setDownloadStatus(3)
                    return
                }
                // timeStr becomes the saved file's name.
                writeToSDCard(response, timeStr!!)
            }
        })
    }

    /**
     * Blocking I/O on the callback thread: status 1 first, 2 after the full copy, 3 if anything
     * throws.
     */
    private fun writeToSDCard(response: Response, filename: String) {
        setDownloadStatus(1)
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val path = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()//在sd卡下建立Download目录
            }
            // FileOutputStream truncates an existing file with this name, so a repeat download
            // overwrites it.
            val apkFile = File(file, filename)
            val buf = ByteArray(4096)
            response.body()!!.contentLength()//获取文件大小
            inputStream = response.body()?.byteStream()
            fos = FileOutputStream(apkFile)
            while (true) {//读取内容
                // Copies 4096-byte chunks until read returns -1; a null stream counts as end of
                // data and leaves an empty file.
                val len = inputStream?.read(buf) ?: -1
                if (len == -1) {
                    break
                }
                fos.write(buf, 0, len)//写入到文件中
            }
            fos.flush()
            inputStream?.close()
            fos.close()
            setDownloadStatus(2)
        } catch (e: Exception) {
            setDownloadStatus(3)
        } finally {
            // Closes again here so the streams are released even when an exception skips the
            // closes above.
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                fos?.close()
            } catch (e: IOException) {
            }
            response.body()?.close()
        }
    }

    /**
     * Switching to Dispatchers.Main lets setValue run on the main thread; updates are dropped once
     * viewModelScope is cancelled.
     */
    private fun setDownloadStatus(status: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                isFileDownloadStatus.value = status
            }
        }
    }


}
