/*
 * Shows a web page in a bottom-anchored dialog that is 90% of the screen height, with the URL
 * passed in the arguments bundle by newInstance. initView calls startInitialization, which
 * configures the WebView, loads the URL and wires the close button. The WebViewClient keeps every
 * navigation inside this WebView and drives the binding's isLoading flag, which is set true before
 * each load and false in onPageFinished. The key listener makes Back step through WebView history
 * before dismissing.
 */
package com.elrotia.widgets.webview

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrotia.base.mvvm.base.fragment.BaseVmDbDialogFragment
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.widgets.databinding.DialogFragmentWebviewBinding
import com.elrotia.widgets.ext.getScreenHeight

internal class WebViewDialogFragment : BaseVmDbDialogFragment<BaseViewModel, DialogFragmentWebviewBinding>() {
    
    companion object {
        /**
         * The key "load_url" must match the one read in startInitialization.
         */
        fun newInstance(url: String) =
            WebViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("load_url", url)
                }
            }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        startInitialization()
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back with history calls goBack and returns false, so the event is not consumed. Back
        // without history dismisses on ACTION_DOWN. Every other Back event, including ACTION_UP,
        // returns true and is consumed.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (mDataBinding.webView.canGoBack()) {
                        // 列表的时候 无法再回退 ，需要Dismiss Dialog
                        mDataBinding.webView.goBack()
                        return@setOnKeyListener false
                    } else {
                        dialog?.dismiss()
                    }
                }
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        return dialog
    }
    
    override fun createObserver() {
    
    }

    /**
     * Loading is shown through isLoading on the binding; these base hooks stay empty.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
    
    
    private fun startInitialization() {
        // The settings and client are applied before loadUrl, so the first page already goes
        // through the custom WebViewClient.
        initWebSetting()
        if (isAdded) {
            // A missing argument becomes empty, so nothing loads and isLoading stays untouched.
            val url = requireArguments().getString("load_url") ?: ""
            if (url.isNotEmpty()) {
                mDataBinding.isLoading = true
                mDataBinding.webView.loadUrl(url)
            }
        }
        
        mDataBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
    
    private fun initWebSetting() {
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mDataBinding.webView.webChromeClient = WebChromeClient()
        mDataBinding.webView.isHorizontalScrollBarEnabled = false
        mDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A manual loadUrl plus true keeps links in this WebView and sets isLoading for
                // each navigation; a null request still returns true, so nothing loads.
                request?.url?.let { 
                    mDataBinding.isLoading = true
                    view?.loadUrl(it.toString()) 
                }
               return true // 总是阻止默认行为
            }

            // This handles the older String overload the same way; a null or empty url is blocked
            // without loading.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                url?.takeIf { it.isNotEmpty() }?.let { 
                    mDataBinding.isLoading = true
                    view?.loadUrl(it) 
                }
               return true // 总是阻止默认行为
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clears the flag that is set before each load.
                mDataBinding.isLoading = false
            }
        }
    }
    
    
    override fun onStart() {
        super.onStart()
        
        // This runs on every start, so the size is reapplied when the dialog returns. A height of
        // 1280 is used when the window has no context.
        dialog!!.window?.let { window ->
            val screenHeight = window.context?.getScreenHeight() ?: 1280
            // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, a 2400 px screen gives a dialog 2160 px tall, anchored to the bottom by
            // the gravity below.
            lp.height = (screenHeight * 0.9).toInt()
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
            // A default ColorDrawable is transparent, so no window background shows around the
            // layout.
            window.setBackgroundDrawable(ColorDrawable())
        }
    }
    
    
}
