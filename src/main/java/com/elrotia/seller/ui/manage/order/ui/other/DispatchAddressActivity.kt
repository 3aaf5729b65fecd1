/*
 * Loads the seller's dispatch address, lets the user edit the contact name, phone, street detail
 * and region, and saves it through the view model. The observed address object is shared by every
 * step: the form fields fill from it, the region picker is handed it, and its returned areas are
 * copied back into it. Confirm writes the form values into that object, checks them and asks the
 * view model to update. When isOpeSuccess emits true, the screen returns the object under
 * "pageRegion" with result code rqSellerDsRegion.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDispatcherAddressBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.order.vm.other.DispatchModel
import com.elrotia.widgets.ToastUtil
import java.io.Serializable

/**
 * 设置发货地地址
 *
 * @property senderAddressInfo OrderSenderAddressRP?
 */
class DispatchAddressActivity : BaseAppViewBindingActivity<DispatchModel, ActivityDispatcherAddressBinding>() {


    var senderAddressInfo: OrderSenderAddressRP? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        mViewModel.getSenderInfo()
    }

    private fun initListener() {
        mBinding.btBack.setOnClickListener {
            finish()
        }
        mBinding.btConfirm.setOnClickListener {
            // Confirm does nothing until the observer has supplied an address.
            if (senderAddressInfo == null || senderAddressInfo?.enAddress == null) return@setOnClickListener
            // The input is written into the shared object before the checks, so it stays there
            // even when a check fails.
            senderAddressInfo?.enAddress?.contacts = mBinding.lvSenderName.getInputText()
            senderAddressInfo?.enAddress?.phone = mBinding.lvSenderPhone.getInputText()
            senderAddressInfo?.enAddress?.detail = mBinding.etAddress.text.toString()
            // areaId is only set by setAreaId, so it stays null until some region exists.
            if (TextUtils.isEmpty(senderAddressInfo?.enAddress?.contacts) || TextUtils.isEmpty(senderAddressInfo?.enAddress?.phone) || senderAddressInfo?.enAddress?.areaId == null) {
                ToastUtil.toast(getString(R.string.seller_input_address_all_hint))
            } else if (TextUtils.isEmpty(senderAddressInfo?.enAddress?.detail)) {
                ToastUtil.toast(getString(R.string.seller_detail_address_all_hint))
            } else {
                mViewModel.updateSenderInfo(senderAddressInfo!!)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqSellerRegion) {
            // The cast yields null when no "pageRegion" extra came back, and then nothing is
            // changed.
            val pageRegion = data?.getSerializableExtra("pageRegion") as OrderSenderAddressRP?
            if (pageRegion != null) {
                // Only the area chain is copied back. setAreaInfo then recomputes areaId and the
                // region label from it.
                senderAddressInfo?.enAddress?.areas = pageRegion.enAddress?.areas
                senderAddressInfo?.run {
                    setAreaInfo(senderAddressInfo as OrderSenderAddressRP)
                }
            }
        }
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    /**
     * Picks the deepest area as the address's areaId. An empty or null list leaves the earlier
     * areaId as it was.
     */
    private fun setAreaId(senderAddress: OrderSenderAddressRP) {
        if (!senderAddress.enAddress?.areas.isNullOrEmpty()) {
            val last = senderAddress.enAddress?.areas?.last()
            last?.let {
                senderAddress.enAddress?.areaId = it.id
            }
        }
    }

    private fun setSenderAddress(senderAddress: OrderSenderAddressRP) {
        mBinding.lvSenderName.setInputText(senderAddress.enAddress?.contacts ?: "")
        mBinding.lvSenderPhone.setInputText(senderAddress.enAddress?.phone ?: "")
        mBinding.etAddress.setText(senderAddress.enAddress?.detail ?: "")
        setAreaInfo(senderAddress)
        mBinding.lvRegion.setOnClickListener {
            // The picker receives the same object that the observer stored in senderAddressInfo.
            PageManager.toSetRegion(this, senderAddress)
        }
    }

    private fun setAreaInfo(senderAddress: OrderSenderAddressRP) {
        setAreaId(senderAddress)
        var region = ""
        // Joins area names in order, so the areas A, B, C read "A > B > C".
        senderAddress.enAddress?.areas?.forEachIndexed { index, orderSenderArea ->
            if (index != 0) {
                region += " > "
            }
            region += orderSenderArea.name
        }
        mBinding.lvRegion.setDescription(region)
    }

    override fun createObserver() {
        mViewModel.senderAddressInfo.observe(this) {
            this.senderAddressInfo = it
            setSenderAddress(it)
        }
        mViewModel.isOpeSuccess.observe(this) {
            if (it) {
                val intent = Intent()
                intent.putExtra("pageRegion", senderAddressInfo)
                setResult(CommonCode.rqSellerDsRegion, intent)
                finish()
            }
        }
    }
}
