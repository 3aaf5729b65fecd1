/*
 * Non-cancellable dialog shown after registration. It counts down five seconds and then, or when
 * the proceed text is tapped, opens registration step 3 for a person or a company and finishes the
 * hosting activity. The flag and the seller info arrive as arguments built by newInstance and are
 * read back in initView. The timer and the tap both lead into jump, which acts at most once.
 */
package com.elrotia.seller.views.register

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppDialogFragment
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.databinding.DialogRegisterSuccessBinding
import com.elrotia.seller.manager.PageManager

class RegisterSuccessDialog :
    BaseAppDialogFragment<BaseViewModel, DialogRegisterSuccessBinding>() {
    private var isPersonalRegister: Boolean = false
    var sellerInfo: SellerInfo? = null

    companion object {
        fun newInstance(isPersonalRegister: Boolean, tmpSeller: SellerInfo): RegisterSuccessDialog {
            val args = Bundle()
            // These keys must match the ones read in initView.
            args.putBoolean("isRegister", isPersonalRegister)
            args.putSerializable("sellerInfo", tmpSeller)
            val fragment = RegisterSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isCancelable() = false
    override fun initView(savedInstanceState: Bundle?) {
        isPersonalRegister = arguments?.getBoolean("isRegister") ?: false
        sellerInfo = arguments?.getSerializable("sellerInfo") as SellerInfo?
        mDataBinding.tvProcess.setOnClickListener {
            jump()
        }
        // Ticks once a second with the milliseconds left; integer division drops the fraction, so
        // 3980 ms left shows the proceed text followed by (3).
        countTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(p0: Long) {
                mDataBinding.tvProcess.text =
                    resources.getString(R.string.seller_regitster_proceed) + "(" + p0 / 1000 + ")"
            }

            override fun onFinish() {
                jump()
            }
        }.start()
    }

    private fun jump() {
        // Keeps the tap and the timer from both navigating; if sellerInfo is null nothing happens
        // and the flag stays unset, so a later call is not blocked.
        if (hasJumped) return
        var tmp = sellerInfo
        if (tmp != null) {
            hasJumped = true
            countTimer?.cancel()
            var activity = context as Activity
            if (isPersonalRegister)
                PageManager.toRegisterStep3(activity, tmp)
            else
                PageManager.toRegisterStep3ByCompany(activity, tmp)
            activity.finish()
        }
    }

    var countTimer: CountDownTimer? = null
    private var hasJumped = false

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so that onFinish cannot jump after the dialog is destroyed.
        countTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // On a screen 1080 px wide, the dialog ends up 864 px wide.
        if (window != null) {
            //获取window的decorView
            val decorView = window.decorView
            //去掉decorView的默认padding
            decorView.setPadding(0, 0, 0, 0)
            //获取属性
            val lp = window.attributes
            //宽高
            lp.width = (resources.displayMetrics.widthPixels * 0.8).toInt() //宽度为屏幕宽度的0.8
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            //对齐方式
            lp.gravity = Gravity.CENTER
            //设置当前背景
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable())
        }
        dialog?.apply {
            // Returning true for the back key consumes it, so back cannot dismiss the dialog.
            setOnKeyListener({ _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            })
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun createObserver() {
    }
}
