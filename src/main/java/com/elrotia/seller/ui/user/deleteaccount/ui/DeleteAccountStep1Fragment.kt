/*
 * First screen of the account-closure flow. It shows the closure notice, rendered from an HTML
 * string resource. Agreeing asks the hosting DeleteAccountActivity to open step two. It also
 * fetches the store status, so that the decline button can open store settings with that data. The
 * decline handler is attached only after the view model's storeInfo emits a non-null value, so
 * before that, tapping it does nothing.
 */
package com.elrotia.seller.ui.user.deleteaccount.ui

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.databinding.FraDeleteAccountStep1Binding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.user.deleteaccount.vm.DeleteAccountViewModel

class DeleteAccountStep1Fragment : BaseAppVBFragment<DeleteAccountViewModel, FraDeleteAccountStep1Binding>() {


    private var storeInfoDetail: OrderSettingBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvContent.text = Html.fromHtml(
            getString(R.string.seller_close_content),
            Html.FROM_HTML_MODE_LEGACY
        )

        mBinding.buttonAgree.setOnClickListener {
            (requireActivity() as DeleteAccountActivity).startStep2()
        }
        // The result arrives asynchronously through storeInfo, which is observed in
        // createObserver.
        mViewModel.getStoreStatus()
    }

    override fun createObserver() {
        mViewModel.storeInfo.observe(this, Observer {
            storeInfoDetail = it
            if (storeInfoDetail != null) {
                mBinding.buttonDisagree.setOnClickListener {
                    requireActivity().finish()
                    PageManager.toStoreSetting(requireActivity(), storeInfoDetail!!)
                }
            }
        })
    }
}
