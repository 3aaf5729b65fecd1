/*
 * Shows a pending account-closure request and lets the user withdraw it. initData requests the
 * closure info. The observer either sends the host back to step 1 or shows the application time
 * and arms the agree button. A true cancel result closes the host activity.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.databinding.FraDeleteAccountResultBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.user.deleteaccount.vm.DeleteAccountViewModel

class DeleteAccountResultFragment : BaseAppVBFragment<DeleteAccountViewModel, FraDeleteAccountResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        mViewModel.getClosureAccountInfo()
    }

    override fun createObserver() {
        mViewModel.closureInfo.observe(this) {
            // This branch runs when status is null or any value other than 1. The cast requires
            // the host to be DeleteAccountActivity.
            if (it.status == null || it.status != 1) {
                (requireActivity() as DeleteAccountActivity).startStep1()
                return@observe
            } else {
                it.applicationTime?.let {
                    // This appends to the current text, so each emission adds the formatted time
                    // again.
                    mBinding.tvFirst.text = mBinding.tvFirst.text.toString() + " " + TimeUtils.formatUtcTimeByYMD(requireActivity(), it)
                }
            }

            val applicationIdText = it.applicationId?.toString()
            // If applicationId is null, tapping does nothing. Otherwise the id is sent as a string
            // under "applicationId".
            mBinding.buttonAgree.setOnClickListener {
                applicationIdText?.let { applicationIdText ->
                    mViewModel.cancelClosureAccount(
                        mapOf(
                            "applicationId" to applicationIdText
                        )
                    )
                }
            }
        }

        mViewModel.cancelClosureAccountResult.observe(viewLifecycleOwner) {
            // A false result keeps this page open.
            if (it) {
                requireActivity().finish()
            }
        }
    }

}
