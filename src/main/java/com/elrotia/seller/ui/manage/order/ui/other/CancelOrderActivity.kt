/*
 * Shows the cancellation reasons loaded by the view model as radio buttons and returns the chosen
 * reason's id to the calling screen. onCreate sets up the listeners and then asks for the reasons.
 * The observer keeps the list and rebuilds the radio group. Confirm maps the checked button back
 * to its position in that list and finishes with result code CommonCode.rqCancelOrder, passing the
 * reason id under "selectId".
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.CancelOrderReason
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityCancelOrderBinding
import com.elrotia.seller.ui.manage.order.vm.other.OrderCancelModel
import com.elrotia.widgets.ToastUtil

/**
 * 取消订单原因列表
 *
 * @property selectId Int
 * @property allReasons List<CancelOrderReason>?
 */
class CancelOrderActivity : BaseAppViewBindingActivity<OrderCancelModel, ActivityCancelOrderBinding>() {

    /**
     * -1 means no button has been checked yet, and confirming in that state only shows a toast.
     */
    var selectId = -1

    var allReasons: List<CancelOrderReason>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        mViewModel.getCancelReason()
    }

    private fun initListener() {
        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            selectId = checkedId
        }

        mBinding.btConfirm.setOnClickListener {
            if (selectId != -1) {
                // The checked id is turned back into a child position, which then indexes the
                // stored reason list.
                val radioButton = mBinding.rg.findViewById<RadioButton>(selectId)
                val index = mBinding.rg.indexOfChild(radioButton)
                val intent = Intent()
                // Falls back to 0L when the reason list has not arrived yet.
                intent.putExtra("selectId", allReasons?.get(index)?.id ?: 0L)
                setResult(CommonCode.rqCancelOrder, intent)
                finish()
            } else {
                ToastUtil.toast(getString(R.string.seller_reason_select_notice))
            }
        }
    }

    override fun createObserver() {
        mViewModel.reasons.observe(this) {
            allReasons = it
            // Clearing the group first keeps a later emission from adding its buttons after the
            // old ones.
            mBinding.rg.removeAllViews()
            it.forEachIndexed { index, item ->
                val rButton = RadioButton(this)
                rButton.text = item.title
                // Each button's id is its list index, so the third reason gets id 2 and position
                // 2.
                rButton.id = index
                rButton.setTextColor(resources.getColor(R.color.black_33))
                mBinding.rg.addView(rButton)
            }
        }
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar
}
