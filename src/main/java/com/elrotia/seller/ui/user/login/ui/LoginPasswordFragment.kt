/*
 * Validates an account and password and passes them to the activity-scoped LoginViewModel as a
 * login request. Behaviour depends on the host activity. Under AddLoginActivity, the seller
 * registration prompt and link are hidden. The phone-login link calls startPhoneLogin on whichever
 * of the two known activities hosts the fragment. initView wires every listener, so no button
 * responds before it runs.
 */
package com.elrotia.seller.ui.user.login.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.databinding.FragmentLoginPasswordBinding
import com.elrotia.seller.ui.user.login.vm.LoginViewModel

class LoginPasswordFragment : BaseAppVBFragment<BaseViewModel, FragmentLoginPasswordBinding>() {
    /**
     * Scoped to the host activity, so this is the same instance that the activity and its other
     * fragments get from activityViewModels.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    override fun initView(savedInstanceState: Bundle?) {
        checkIsAddAccount()
        // Assigning flags replaces any paint flags already set, leaving only the underline so the
        // text reads as a link.
        mBinding.tvLoginPhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        setListener()
    }

    /**
     * 检查是否为添加新账户
     */
    fun checkIsAddAccount() {
        when (mActivity) {
            is AddLoginActivity -> {
                mBinding.tvSellerRegisterHint.visibility = View.GONE
                mBinding.tvSellerRegistert.visibility = View.GONE
            }
        }
    }

    private fun setListener() {
        mBinding.tvLoginPhone.setOnClickListener {
            when (mActivity) {
                is LoginActivity -> {
                    var mLoginActivity = mActivity as LoginActivity
                    mLoginActivity.startPhoneLogin(null)
                }

                is AddLoginActivity -> {
                    var mAddLoginActivity = mActivity as AddLoginActivity
                    mAddLoginActivity.startPhoneLogin()
                }
            }
        }
        // The cast expects a LoginActivity host; under AddLoginActivity this view is set to GONE
        // by checkIsAddAccount.
        mBinding.tvSellerRegistert.setOnClickListener {
            var mLoginActivity = mActivity as LoginActivity
            mLoginActivity.startRegister(null)
        }
        mBinding.btLogin.setOnClickListener {
            // Both inputs are trimmed, so whitespace-only entries count as empty and stop the
            // request below.
            val phoneNumber = mBinding.etAccount.clearEditText.text.toString().trim()
            val pwd = mBinding.etPassword.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                mBinding.etAccount.setErrorStatus("The account cannot be empty")
                return@setOnClickListener
            } else {
                mBinding.etAccount.setErrorStatus("")
            }
            if (pwd.isEmpty()) {
                mBinding.etAccount.setErrorStatus("Please enter password")
                return@setOnClickListener
            } else {
                mBinding.etAccount.setErrorStatus("")
            }
            // Sent only when both checks pass; the keys and the fixed loginType value go to
            // LoginViewModel.login as given.
            loginViewModel.login(
                mapOf(
                    Pair("loginType", "1"),
                    Pair("account", phoneNumber),
                    Pair("password", pwd)
                )
            )
        }
    }

    /**
     * Empty, so this fragment registers no observers of its own.
     */
    override fun createObserver() {
    }
}
