package com.elrotia.widgets.loading

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrotia.widgets.databinding.DialogLoadingBinding

/**
 * 全屏加载弹窗：透明背景上居中一个转动的加载指示
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogLoadingBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Callers dismiss from lifecycle callbacks, possibly after state was saved or before the
     * dialog was ever shown; neither case is an error here.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // never shown: no fragment manager to remove it from
        }
    }
}
