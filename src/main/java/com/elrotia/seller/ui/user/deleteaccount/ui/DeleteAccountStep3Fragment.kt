/*
 * Final screen of the closure flow. It sends the reason from step two and the typed password to
 * the view model's closureAccount. When closureAccountResult reports true, the host
 * DeleteAccountActivity moves to its result step. A false result leaves the seller on this screen.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.databinding.FraDeleteAccountStep3Binding
import com.elrotia.seller.ui.user.deleteaccount.vm.DeleteAccountViewModel

class DeleteAccountStep3Fragment :
    BaseAppVBFragment<DeleteAccountViewModel, FraDeleteAccountStep3Binding>() {


    override fun initView(savedInstanceState: Bundle?) {

        mBinding.buttonAgree.setOnClickListener {

            // This is null if the fragment was created without newInstance, and the reason is then
            // sent as null.
            val arg = arguments?.getString(ARG_SELECTED_OPTION)
            val editInput = mBinding.editTextInput.text.toString()

            mViewModel.closureAccount(
                mapOf(
                    "reason" to arg,
                    "password" to editInput
                )
            )
        }

        mBinding.buttonDisagree.setOnClickListener {
            requireActivity().finish()
        }
        mViewModel.closureAccountResult.observe(viewLifecycleOwner, Observer { ok ->
            if (ok) {
                (requireActivity() as DeleteAccountActivity).resultStep()
            }
        })
    }

    override fun createObserver() {
    }

    companion object {
        private const val ARG_SELECTED_OPTION = "selected_option"

        /**
         * The reason reaches this step only through this arguments bundle, so step three should be
         * created here.
         */
        fun newInstance(selectedOption: String): DeleteAccountStep3Fragment {
            val fragment = DeleteAccountStep3Fragment()
            val args = Bundle()
            args.putString(ARG_SELECTED_OPTION, selectedOption)
            fragment.arguments = args
            return fragment
        }
    }
}
