/*
 * Requests the staff record on setup and shows its account, phone and email in three rows. The
 * closure row leaves this page and opens the delete-account flow through PageManager.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.databinding.FraAccountSettingBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.user.deleteaccount.vm.DeleteAccountViewModel

class AccountSettingFragment : BaseAppVBFragment<DeleteAccountViewModel, FraAccountSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getStaffInfo()
        mBinding.accountClosure.setOnClickListener {
            requireActivity().finish()
            PageManager.toDeleteAccount(requireActivity())
        }
    }

    override fun createObserver() {
        mViewModel.staff.observe(this) {
            // A null staff value leaves the rows untouched. A null phone or email is shown as an
            // empty description, while account is shown through toString().
            it?.let { staff ->
                mBinding.loginName.setDescription(staff.account.toString())
                mBinding.loginPhone.setDescription(staff.phone ?: "")
                mBinding.loginEmail.setDescription(staff.email ?: "")
            }
        }
    }
}
