/*
 * Second screen of the closure flow, where the seller picks a reason in a radio group. The chosen
 * reason text goes to step three through the host DeleteAccountActivity. Checking radioButton7
 * reveals a free-text field, and its content is sent instead of the option label. If no option is
 * chosen, or the custom reason is blank, a toast appears and the seller stays on this step.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.databinding.FraDeleteAccountStep2Binding
import com.elrotia.seller.ui.user.deleteaccount.vm.DeleteAccountViewModel
import com.elrotia.widgets.ToastUtil

class DeleteAccountStep2Fragment :
    BaseAppVBFragment<DeleteAccountViewModel, FraDeleteAccountStep2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The field stays hidden until radioButton7 is checked, since only that option needs typed
        // input.
        mBinding.editTextInput.visibility = View.GONE
        val radioGroup = mBinding.radioGroup
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == mBinding.radioButton7.id) {
                mBinding.editTextInput.visibility = View.VISIBLE
            } else {
                mBinding.editTextInput.visibility = View.GONE
            }
        }

        mBinding.buttonAgree.setOnClickListener {
            val selectedOptionId: Int = radioGroup.checkedRadioButtonId
            // A value of -1 means no button in the group is checked.
            if (selectedOptionId != -1) {
                val selectedRadioButton = requireView().findViewById<View>(
                    selectedOptionId
                ) as RadioButton
                val selectedOption = selectedRadioButton.text.toString()
                // The choice is matched by label text, not by id, so this string must equal
                // radioButton7's label for the free-text path to apply.
                if (selectedOption == getString(R.string.seller_close_content_choice_7)) {
                    if (mBinding.editTextInput.text.toString() != "") {
                        (requireActivity() as DeleteAccountActivity).startStep3(
                            mBinding.editTextInput.text.toString()
                        )
                    } else {
                        ToastUtil.toast(getString(R.string.seller_reason_input))
                    }
                } else {
                    (requireActivity() as DeleteAccountActivity).startStep3(selectedOption)
                }
            } else {
                ToastUtil.toast(getString(R.string.seller_notice_option))
            }
        }
        mBinding.buttonDisagree.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun createObserver() {
    }

}
