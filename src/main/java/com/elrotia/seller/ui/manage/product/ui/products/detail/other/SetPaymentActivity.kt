/*
 * Shows whether a product's warehouse supports delivery and online payment, using a
 * SetProductPaymentBean read from the intent extra "warehouse". onCreate reads the bean first,
 * then setWarehouse fills the name and status texts, setPaymentMethod hides both checkboxes, and
 * setListener makes save simply close the screen without setting a result.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.SetProductPaymentBean
import com.elrotia.seller.databinding.ActivitySetPaymentBinding

class SetPaymentActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetPaymentBinding>() {

    var paymentBean: SetProductPaymentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentBean = intent.getSerializableExtra("warehouse") as SetProductPaymentBean?
        setWarehouse()
        setPaymentMethod()
        setListener()
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }

    private fun setPaymentMethod(){
        // Both checkboxes are hidden unconditionally, so the screen only displays status texts and
        // takes no payment input.
        mBinding.cbDelivery.visibility = View.GONE
        mBinding.cbPre.visibility = View.GONE
    }

    private fun setListener(){
        mBinding.btSave.setOnClickListener { finish() }
    }

    /**
     * Code 1 sets delivery to no and online to yes, and code 2 does the reverse; any other code
     * leaves both texts as they were.
     */
    private fun showPaymentSupportStatus(type: Int) {
        when (type) {
            1 -> {
                mBinding.tvWarehouseDeliveryStatus.text = getString(R.string.seller_no)
                mBinding.tvWarehouseOnlineStatus.text = getString(R.string.seller_yes)
            }
            2 -> {
                mBinding.tvWarehouseDeliveryStatus.text = getString(R.string.seller_yes)
                mBinding.tvWarehouseOnlineStatus.text = getString(R.string.seller_no)
            }
        }
    }

    private fun setWarehouse() {
        // With no warehouse or an empty method list the method stops here, leaving the name and
        // both statuses as the layout defines them.
        val warehouseBean = paymentBean?.warehouseBean ?: return
        if (warehouseBean.payMethodWarehouse.isNullOrEmpty()) return
        mBinding.tvWarehouseName.text = if (warehouseBean.name.isNullOrEmpty()) "" else "(${warehouseBean.name})"
        // An explicitly chosen payment method takes precedence over the warehouse's methods
        if (paymentBean?.paymentMethods != null && paymentBean?.paymentMethods!!.size > 0) {
            val map = paymentBean?.paymentMethods
            // Only the first explicit method is used; for example, [2, 1] shows delivery yes and
            // online no.
            showPaymentSupportStatus(map!![0].toInt())
            return
        }
        // Two entries mean both are shown as supported, without checking which values they hold.
        if (warehouseBean.payMethodWarehouse != null && warehouseBean.payMethodWarehouse.size == 2) {//支持配送
            mBinding.tvWarehouseDeliveryStatus.text = getString(R.string.seller_yes)
            mBinding.tvWarehouseOnlineStatus.text = getString(R.string.seller_yes)
        } else for (s in warehouseBean.payMethodWarehouse.reversed()) {
            if (s == 1 || s == 2) {
                showPaymentSupportStatus(s)
                break
            }
        }
    }
}
