/*
 * Uploads the local files named in each start intent through a TransferUtility and rebroadcasts
 * the transfer callbacks as EventBus events. onCreate must run first to build the TransferUtility.
 * onStartCommand then starts one upload per path and stores four things under the transfer id: the
 * observer, plus a state, a progress and a fail event preset with the file's name and path. The
 * shared UploadListener looks these up by id, updates them in place and posts the same instance on
 * every callback, so subscribers receive one object repeatedly.
 */
package com.elrotia.base.aws

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.HashMap

class AwsUploadService : Service() {
    private var util: AwsUtil? = null
    private var transferUtility: TransferUtility? = null

    companion object {
        private const val TAG = "AwsUploadService"

        const val INTENT_UPLOAD_PATH = "uploadPath"
        const val INTENT_FILE = "file"

        //默认上传路径
        const val DEFAULT_UPLOAD_PATH = "common/"
    }

    /**
     * Four maps keyed by transfer id; onStartCommand adds one entry per upload to each, and
     * UploadListener reads them by the id it is given.
     */
    private val mTransferObserverMap: MutableMap<Int, TransferObserver> = HashMap()
    private val mUploadStateEventMap: MutableMap<Int, AwsUploadStateEvent> = HashMap()
    private val mUploadProgressEventMap: MutableMap<Int, AwsUploadProgressEvent> = HashMap()
    private val mUploadFailEventMap: MutableMap<Int, AwsUploadFailEvent> = HashMap()
    override fun onCreate() {
        super.onCreate()
        util = AwsUtil()
        // onStartCommand and UploadListener dereference transferUtility with !!, so it has to be
        // set here before any command is handled.
        transferUtility = util!!.getTransferUtility(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart after the process was killed brings a null intent and nothing to upload.
        if (intent == null) return START_STICKY
        val pathList = intent.getStringArrayListExtra(INTENT_FILE)
        // A missing or empty extra falls back to DEFAULT_UPLOAD_PATH, which is used as a key
        // prefix rather than a local directory.
        var uploadPath = intent.getStringExtra(INTENT_UPLOAD_PATH)
        //文件夹
        if (TextUtils.isEmpty(uploadPath)) {
            uploadPath = DEFAULT_UPLOAD_PATH
        }
        for (path in pathList!!) {
            val file = File(path)
            // The remote key keeps only the file name and drops local directories: /sdcard/x/a.png
            // under common/ becomes common/a.png, uploaded publicly readable.
            val observer = transferUtility!!.upload(
                    uploadPath + file.name,
                    file, CannedAccessControlList.PublicRead)
            observer.setTransferListener(UploadListener())
            val transferId = observer.id
            mTransferObserverMap[transferId] = observer
            val stateEvent = AwsUploadStateEvent()
            stateEvent.name = file.name
            stateEvent.mState = TransferState.WAITING
            stateEvent.path = file.absolutePath
            val failEvent = AwsUploadFailEvent()
            failEvent.name = file.name
            failEvent.path = file.absolutePath
            val progressEvent = AwsUploadProgressEvent()
            progressEvent.name = file.name
            progressEvent.mState = TransferState.WAITING
            progressEvent.path = file.absolutePath
            mUploadStateEventMap[transferId] = stateEvent
            mUploadProgressEventMap[transferId] = progressEvent
            mUploadFailEventMap[transferId] = failEvent
        }
        // START_STICKY is returned for every command, including the null-intent restart handled
        // above.
        return START_STICKY
    }

    /**
     * Binding returns null, so clients talk to this service only through start intents and
     * EventBus.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private inner class UploadListener : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState) {
            Log.d(TAG, "onStateChanged: $id, $state")
            val stateEvent = mUploadStateEventMap[id]
            if (state == TransferState.COMPLETED) {
                //记录图片远程url
                val observer = mTransferObserverMap[id]
                // The public URL is the configured base URL followed by the transfer key, for
                // example the base plus common/a.png.
                val url = AwsConfig.getAbsImageUrl(observer!!.key)
                val path = observer.absoluteFilePath
                Log.d(TAG, "resourceUrl:$url  path:$path")
                stateEvent!!.url = url
            }
            // The URL is set before the state, so a COMPLETED event already carries its url when
            // subscribers receive it.
            stateEvent!!.mState = state
            EventBus.getDefault().post(stateEvent)
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent))
            val event = mUploadProgressEventMap[id]
            // Only the byte counts change here, so the progress event's mState stays WAITING, as
            // preset in onStartCommand.
            event!!.bytesCurrent = bytesCurrent
            event.bytesTotal = bytesTotal
            EventBus.getDefault().post(event)
        }

        override fun onError(id: Int, e: Exception) {
            Log.e(TAG, "onError: $id", e)
            val event = mUploadFailEventMap[id]
            // The fail event keeps only the latest exception for this id and is reposted as the
            // same object.
            event!!.e = e
            EventBus.getDefault().post(event)
        }
    }
}
