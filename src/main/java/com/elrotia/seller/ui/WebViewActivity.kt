/*
 * Shows one web page in a WebView, taking its address and toolbar title from the launching Intent,
 * and can print the page on A4. The Chrome client puts page titles and load progress into the
 * toolbar and progress bar. For file inputs it asks for media and camera permissions, stores the
 * page's callback in mUploadMessage or mUploadMessage5, and opens the Matisse picker through
 * toMatisse with a request code. onActivityResult matches that request code, passes the picked
 * URIs to the stored callback and then clears it, so each stored callback is answered at most
 * once. Back navigation steps through the WebView history before it closes the activity.
 */
package com.elrotia.seller.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityWebViewBinding
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.matisse.internal.entity.Item
import com.orhanobut.logger.Logger

class WebViewActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityWebViewBinding>() {

    /**
     * Comes from the "url" extra; the page is loaded only when this is non-null and non-empty.
     */
    var url: String? = null
    /**
     * When non-empty it sets the toolbar title, and onReceivedTitle then leaves the title alone.
     */
    var mTitle: String? = null
    /**
     * Read from the "isSupportPrint" extra; it decides whether the print button is shown and
     * wired.
     */
    var isPrint: Boolean = false
    /**
     * Read from the "printType" extra only when isPrint is true; otherwise it stays 0.
     */
    var printType: Int = 0

    /**
     * Request codes handed to Matisse and matched in onActivityResult: the first sends the result
     * to mUploadMessage, the second to mUploadMessage5, so the two must differ.
     */
    val FILE_CHOOSER_RESULT_CODE = 5173
    val FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 5174

    override fun getToolbar(): MaterialToolbar? = null

    /**
     * Settings and both clients are installed before loadUrl, so the first load already uses them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        url = intent.getStringExtra("url")
        mTitle = intent.getStringExtra("title")
        isPrint = intent.getBooleanExtra("isSupportPrint", false)
        initWebViewSettings()
        mBinding.webView.webChromeClient = chromeClient
        mBinding.webView.webViewClient = client
        url?.let {
            if (it.isNotEmpty()) {
                Logger.i("webview url:$url")
                // This header map is passed only with this first loadUrl request, not with later
                // navigations inside the page.
                val map = mapOf("authorizationtype" to "buyer")
                mBinding.webView.loadUrl(it, map)
            }
        }
        mTitle?.let {
            if (it.isNotEmpty()) mBinding.toolbar.title = mTitle
        }
        // Goes back one page if the WebView has history, and finishes only when there is none.
        mBinding.toolbar.setNavigationOnClickListener {
            if (!webCanBack()) finish()
        }
        if (!isPrint) {
            mBinding.tvPrint.visibility = View.GONE
        } else {
            printType = intent.getIntExtra("printType", 0)
            mBinding.tvPrint.setOnClickListener {
                startPrint()
            }
        }
    }



    /**
     * Prints the page currently in the WebView through its own print adapter, with ISO A4 paper
     * and no minimum margins. The job name is the app name, a space, then the pack-list string.
     * Nothing happens if the print service cannot be obtained.
     */
    private fun startPrint(){
        val printManager = getSystemService(Context.PRINT_SERVICE) as? PrintManager
        if (printManager != null){
            val jobName = getString(R.string.app_name) + " " +
                            getString(R.string.seller_print_pack_list)
            val mediaSize = PrintAttributes.MediaSize.ISO_A4
            val builder = PrintAttributes.Builder().setMediaSize(mediaSize)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            val printAdapter = mBinding.webView.createPrintDocumentAdapter(jobName)
            printManager.print(jobName, printAdapter, builder.build())
        }
    }

    /**
     * 设置WebView属性
     */
    private fun initWebViewSettings() {
        mBinding.webView.isFocusable = true
        mBinding.webView.isFocusableInTouchMode = true
        mBinding.webView.requestFocusFromTouch()
        mBinding.webView.requestFocus()
        mBinding.webView.setBackgroundColor(resources.getColor(R.color.color_white))
        mBinding.webView.isClickable = true
        // Returning false leaves every touch to the WebView's own handling.
        mBinding.webView.setOnTouchListener { _, _ -> false }
        val settings = mBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        // Uses cached resources even when they are stale, and goes to the network only when
        // nothing is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.setGeolocationEnabled(true)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowContentAccess = true
        settings.setSupportMultipleWindows(false)

        // 支持http与https混合加载
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Adds a bracketed tag with the version code, so for versionCode 42 the agent ends in
        // "[lite,elrotia,android,42]" and the page can detect the app.
        var userAgent = settings.userAgentString + "[lite,elrotia,android,${packageManager.getPackageInfo(packageName, 0).versionCode}]"
        settings.userAgentString = userAgent
        // Page script sees this object as window.androidWebObject; only its @JavascriptInterface
        // methods can be called.
        mBinding.webView.addJavascriptInterface(MyJSBridgeInterface(), "androidWebObject")
    }


    /**
     * Property initializers run when the activity is constructed, so this client exists before
     * initView assigns it.
     */
    private val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A page title is used only when the launching Intent gave no title.
            if (!TextUtils.isEmpty(title) && mTitle.isNullOrEmpty()) {
                mBinding.toolbar.title = title
            }
        }
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mBinding.progressBar.progress = newProgress
            // The bar stays visible while loading is below 100 and is hidden at 100.
            if (newProgress != 100) {
                mBinding.progressBar.visibility = View.VISIBLE
            } else {
                mBinding.progressBar.visibility = View.GONE
            }
        }

        // Overload without a capture argument; it forwards to the three-argument version with a
        // null capture.
        fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String
        ) {
            this.openFileChooser(uploadMsg, acceptType, null)
        }

        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String?
        ) {
            PermissionsUtil.requestPermission(
                this@WebViewActivity,
                object : PermissionListener {
                    override fun permissionGranted(permissions: Array<out String?>) {
                        mUploadMessage = uploadMsg
                        val isMp4 = acceptType.contains("mp4") || acceptType.contains("video")
                        val isImage = acceptType.contains("jpg") || acceptType.contains("jpeg") || acceptType.contains("png") || acceptType.contains("image")
                        toMatisse(isMp4, isImage, FILE_CHOOSER_RESULT_CODE,true)
                    }
                    override fun permissionDenied(permissions: Array<out String?>) {
                        uploadMsg.onReceiveValue(null)
                        GDialogUtils.showPermissionDialog(this@WebViewActivity)
                    }
                },
                needPermissionList, false, null
            )


        }
        // The getter builds a new array on each read: granular media permissions plus camera on
        // API 33 and later, storage permissions plus camera on earlier versions.
        val needPermissionList: Array<String>
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }

        // Returning true tells the WebView that this code will answer filePathCallback. It is
        // answered either when permission is denied or later in onActivityResult.
        override fun onShowFileChooser(
            mWebView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            PermissionsUtil.requestPermission(this@WebViewActivity, object : PermissionListener {
                override fun permissionGranted(permissions: Array<out String?>) {
                    // A chooser that is still pending gets null before it is replaced, so an
                    // earlier request is not left unanswered.
                    if (mUploadMessage5 != null) {
                        mUploadMessage5!!.onReceiveValue(null)
                        mUploadMessage5 = null
                    }
                    mUploadMessage5 = filePathCallback
                    var isMp4 = false
                    var isImage = false
                    if (fileChooserParams.acceptTypes != null) {
                        for (acceptType in fileChooserParams.acceptTypes) {
                            if (acceptType.contains("mp4") || acceptType.contains("video")) isMp4 =
                                true
                            if (acceptType.contains("jpg") || acceptType.contains("jpeg") || acceptType.contains(
                                    "png"
                                ) || acceptType.contains("image")
                            ) isImage = true
                        }
                    }
                    // isOne is false here, so up to 4 items can be chosen unless the request is
                    // for video only.
                    toMatisse(isMp4, isImage, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5,false)
                }

                override fun permissionDenied(permissions: Array<out String?>) {
                    filePathCallback.onReceiveValue(null)
                    GDialogUtils.showPermissionDialog(this@WebViewActivity)
                }
            }, *needPermissionList)
            return true
        }
    }

    private val client: WebViewClient= object : WebViewClient() {

    }


    override fun onBackPressed() {
        if (!webCanBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true after stepping back one page, and false when there is no history so the caller
     * can close the screen.
     */
    private fun webCanBack(): Boolean {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        return false
    }
    /**
     * Callbacks waiting for a picker result; null when nothing is pending.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadMessage5: ValueCallback<Array<Uri>>? = null

    inner class MyJSBridgeInterface {
        @JavascriptInterface
        fun test() {
        }

        // Page script calls these on the bridge's own thread: only annotated methods reach it.
        @JavascriptInterface
        fun setTitle(title: String?) {
            // The bridge runs on its own thread, so the view is updated on the UI thread; a null
            // title becomes an empty string.
            runOnUiThread { mBinding.toolbar.title = title ?: "" }
        }
        @JavascriptInterface
        fun isSeller():Boolean{
            // Always reports true to the page.
            return true
        }
    }

    /**
     * Traced cases: video only gives video MIME types and a limit of 1; image only, or no match
     * (for example "application/pdf"), gives an image picker; both give the image set with the
     * second choose flag true, a media-type radio group, and showSingleMediaType false. Apart from
     * video only, the limit is 1 when isOne is set and 4 otherwise.
     */
    internal fun toMatisse(
            isVideo: Boolean,
            isPic: Boolean,
            requestCode: Int,
            isOne:Boolean
    ) {
        Matisse.from(this)
            .choose(if (isVideo && !isPic) MimeType.ofVideo() else MimeType.ofImage(), isVideo && isPic)
            .showSingleMediaType(!isVideo || !isPic)
            .capture(true)
            .takeVideo(isVideo)
            .capture(isPic)
            .showMediaTypeRadioGroup(isVideo && isPic)
            .isSingleVideo(true)
            .countable(true)
            .isCompress(true)
            .maxSelectable(if (isOne|| (isVideo && !isPic)) 1 else 4)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.5f)
            .imageEngine(GlideEngine())
            .captureStrategy(CaptureStrategy(true, application.packageName + ".provider"))
            .forResult(requestCode)
    }

    /**
     * A missing callback makes the result be ignored. A cancelled or empty pick answers with null,
     * and in every case the callback is cleared afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            val mSelected: List<Item>? = Matisse.obtainItemResult(data)
            if (null == mUploadMessage) {
                return
            }
            if (mSelected.isNullOrEmpty()) {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
            } else {
                // The single-URI callback gets only the first picked item.
                mUploadMessage!!.onReceiveValue(mSelected[0].uri)
                mUploadMessage = null
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5) {
            val mSelected: List<Item>? = Matisse.obtainItemResult(data)
            if (null == mUploadMessage5) {
                return
            }
            if (mSelected.isNullOrEmpty()) {
                mUploadMessage5!!.onReceiveValue(null)
                mUploadMessage5 = null
            } else {
                // Keeps the picker's order, so three picked items become a three-element array.
                val images: Array<Uri> = Array(mSelected.size) {
                    mSelected[it].uri

                }
                mUploadMessage5!!.onReceiveValue(images)
                mUploadMessage5 = null
            }
        }
    }

    /**
     * No observers are registered; this screen is driven only by the WebView.
     */
    override fun createObserver() {

    }
}
