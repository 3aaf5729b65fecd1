/*
 * Shows a dialog summarizing one after-sale record. newInstance stores the after-sale id and
 * account id in the arguments. initView reads them back and asks the view model to load the
 * details. The observer then fills in the order id, buyer name and creation time, and onStart
 * widens the dialog to the full screen width and centers it.
 */
package com.elrotia.seller.ui.message

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.elrotia.base.utils.TimeUtil
import com.elrotia.seller.base.BaseAppVBDialogFragment
import com.elrotia.seller.bean.AfterSaleDetailsBean
import com.elrotia.seller.databinding.MsgDialogFragmentAftersaleNotifyBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.message.viewmodel.AfterSaleNotifyDialogViewModel
import com.elrotia.widgets.ext.getScreenWidth

class AfterSaleNotifyDialogFragment :
    BaseAppVBDialogFragment<AfterSaleNotifyDialogViewModel, MsgDialogFragmentAftersaleNotifyBinding>() {

    companion object {
        fun newInstance(
            afterSale: String?,
            accountId: String?
        ): AfterSaleNotifyDialogFragment {
            return AfterSaleNotifyDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("afterSaleId", afterSale)
                    putString("accountId", accountId)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val afterSaleId = arguments?.getString("afterSaleId")
        val accountId = arguments?.getString("accountId")
        // Ids missing from the arguments reach the view model as null.
        mViewModel.getAfterSaleDetails(afterSaleId, accountId)

        mBinding.ivDialogClose.setOnClickListener { dismiss() }
    }

    override fun createObserver() {
        // The safe-call chains give null text, which shows as empty, when afterSaleOrder or its
        // fields are absent.
        mViewModel.afterSaleDetails.observe(this, { bean: AfterSaleDetailsBean ->
            mBinding.tvOrderValue.text = bean.afterSaleOrder?.saleOrderId?.toString()
            mBinding.tvBuyerValue.text = bean.afterSaleOrder?.accountName
            // The time is shown in the current store region's time zone, falling back to
            // "Africa/Nairobi" when the region or its zone is null.
            mBinding.tvTimeValue.text = TimeUtil.getTimeForTimeZone(bean.afterSaleOrder?.createdAt,"dd MMM yyyy      HH:mm",SellerDataManager.getCurrentStoreRegion()?.timeZone?:"Africa/Nairobi")
        })
    }

    /**
     * This is done in onStart because the dialog's window is available by then; height wraps the
     * content.
     */
    override fun onStart() {
        super.onStart()
        try {
            val dialogWindow = dialog?.window
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val lp = dialogWindow?.attributes
            lp?.width = requireContext().getScreenWidth()
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            dialogWindow?.attributes = lp
            // A no-argument ColorDrawable is transparent, so it replaces the default dialog frame.
            dialogWindow?.setBackgroundDrawable(ColorDrawable())
        } catch (e: Exception) {
            // Any failure while sizing is only printed, and the dialog keeps its default size.
            e.printStackTrace()
        }
    }

}
