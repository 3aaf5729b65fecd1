/*
 * Lets the user edit an order filter that arrives under the "orderFilter" extra, then returns it
 * to the caller as the activity result. initView reads the incoming OrderFilterBean, or creates an
 * empty one, then fills the form, wires the option chips and wires the two buttons. Chip clicks
 * write straight into the shared selectFilter, while text fields are copied into it only when the
 * filter button is pressed. Both buttons set result code CommonCode.rqFilterOrder and finish the
 * screen.
 */
package com.elrotia.seller.ui.manage.order.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderFilterBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityOrderFilterBinding
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.ui.manage.product.vm.ProductFilterModel

import java.util.Locale

class OrderFilterActivity : BaseAppViewBindingActivity<ProductFilterModel, ActivityOrderFilterBinding>() {

    /**
     * Shared by every setter and button handler; chip clicks change it at once, so it always holds
     * the latest chip choices.
     */
    private var selectFilter: OrderFilterBean? = null
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The key must match the one written back in initClick; when the extra is missing, the
        // cast yields null and a fresh bean is used.
        selectFilter = intent.getSerializableExtra("orderFilter") as OrderFilterBean?
        if (selectFilter == null) {
            selectFilter = OrderFilterBean()
        }
        // Must run after selectFilter is set, because initData reads it to restore the text fields
        // and highlights.
        initData()
        initListener()
        initClick()
    }

    override fun createObserver() {

    }

    private fun setHintData(tv: TextView, lowerText: String) {
        // The hint is the notice string, a space, then the label lowercased with the device's
        // default locale.
        tv.hint = getString(R.string.seller_input_notice) + " " + lowerText.lowercase(Locale.getDefault())
    }

    private fun initData() {
        setHintData(mBinding.etOrderNumber, getString(R.string.seller_order_number))
        setHintData(mBinding.etBillNumber, getString(R.string.seller_bill_number))
        setHintData(mBinding.etBuyerId, getString(R.string.seller_buyer_id))
        setHintData(mBinding.etSkuId, getString(R.string.seller_sku_id))
        setHintData(mBinding.etListingId, getString(R.string.seller_listing_id))
        // Feeding the stored values back through the setters redraws the chip highlights while
        // writing the same values into selectFilter.
        if (selectFilter != null) {
            setFulfillType(selectFilter?.deliveryType)
            setPaymentType(selectFilter?.payMethod)
            setPayStatus(selectFilter?.payStatus)
            GTextUtils.setEdittextValue(mBinding.etOrderNumber, selectFilter?.orderNumber)
            GTextUtils.setEdittextValue(mBinding.etBillNumber, selectFilter?.billNumber)
            GTextUtils.setEdittextValue(mBinding.etBuyerId, selectFilter?.accountId)
            GTextUtils.setEdittextValue(mBinding.etSkuId, selectFilter?.skuId)
            GTextUtils.setEdittextValue(mBinding.etListingId, selectFilter?.listingId)
            GTextUtils.setEdittextValue(mBinding.etProductName, selectFilter?.listingTitle)
        }
    }

    /**
     * Resets all three chips to gray, then gives a red border to the one matching type: 3 is
     * tvFbk, 2 is tvDs, 1 is tvGs. A null or any other value leaves no chip highlighted.
     */
    private fun setFulfillType(type: Int?) {
        selectFilter?.deliveryType = type
        mBinding.tvFbk.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        mBinding.tvDs.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        mBinding.tvGs.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        when (type) {
            3 -> mBinding.tvFbk.setBackgroundResource(R.drawable.shape_et_red_border)
            2 -> mBinding.tvDs.setBackgroundResource(R.drawable.shape_et_red_border)
            1 -> mBinding.tvGs.setBackgroundResource(R.drawable.shape_et_red_border)
        }
    }

    /**
     * Same pattern with two chips: 2 highlights tvPaid and 1 highlights tvUnpaid; anything else
     * clears both.
     */
    private fun setPayStatus(type: Int?) {
        selectFilter?.payStatus = type
        mBinding.tvPaid.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        mBinding.tvUnpaid.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        when (type) {
            2 -> mBinding.tvPaid.setBackgroundResource(R.drawable.shape_et_red_border)
            1 -> mBinding.tvUnpaid.setBackgroundResource(R.drawable.shape_et_red_border)
        }
    }

    /**
     * Here 1 highlights tvPayFully, 2 tvPayDelivery and 3 tvPayPartial, so these codes must stay
     * in step with the listeners below.
     */
    private fun setPaymentType(type: Int?) {
        selectFilter?.payMethod = type
        mBinding.tvPayFully.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        mBinding.tvPayDelivery.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        mBinding.tvPayPartial.setBackgroundResource(R.drawable.shape_et_gray_no_border)
        when (type) {
            1 -> mBinding.tvPayFully.setBackgroundResource(R.drawable.shape_et_red_border)
            2 -> mBinding.tvPayDelivery.setBackgroundResource(R.drawable.shape_et_red_border)
            3 -> mBinding.tvPayPartial.setBackgroundResource(R.drawable.shape_et_red_border)
        }
    }

    /**
     * Clicking an already selected chip sets the same code again, so a choice can't be cleared
     * here, only replaced or removed with the reset button.
     */
    private fun initListener() {
        mBinding.tvFbk.setOnClickListener {
            setFulfillType(3)
        }
        mBinding.tvDs.setOnClickListener {
            setFulfillType(2)
        }
        mBinding.tvGs.setOnClickListener {
            setFulfillType(1)
        }
        mBinding.tvPayFully.setOnClickListener {
            setPaymentType(1)
        }
        mBinding.tvPayDelivery.setOnClickListener {
            setPaymentType(2)
        }
        mBinding.tvPayPartial.setOnClickListener {
            setPaymentType(3)
        }
        mBinding.tvUnpaid.setOnClickListener {
            setPayStatus(1)
        }
        mBinding.tvPaid.setOnClickListener {
            setPayStatus(2)
        }
    }

    private fun initClick() {
        // Text input reaches selectFilter only in this handler, so the text fields are read only
        // when this button is pressed.
        mBinding.btFilter.setOnClickListener {
            if (selectFilter != null) {
                selectFilter!!.orderNumber = GTextUtils.getEdittextInput(mBinding.etOrderNumber)
                selectFilter!!.billNumber = GTextUtils.getEdittextInput(mBinding.etBillNumber)
                selectFilter!!.accountId = GTextUtils.getEdittextInput(mBinding.etBuyerId)
                selectFilter!!.skuId = GTextUtils.getEdittextInput(mBinding.etSkuId)
                selectFilter!!.listingId = GTextUtils.getEdittextInput(mBinding.etListingId)
                selectFilter!!.listingTitle = GTextUtils.getEdittextInput(mBinding.etProductName)
            }
            val intent = Intent()
            intent.putExtra("orderFilter", selectFilter)
            // The caller receives the filter through the result code rather than RESULT_OK, so it
            // must check CommonCode.rqFilterOrder.
            setResult(CommonCode.rqFilterOrder, intent)
            finish()
        }
        mBinding.btReset.setOnClickListener {
            val intent = Intent()
            // Reset clears every filter except the selected time range
            if (selectFilter != null) {
                // The new bean is built from only the time type, start time and end time, so all
                // chip and text values are dropped.
                intent.putExtra("orderFilter", OrderFilterBean(selectFilter!!.filterTimeType, selectFilter!!.startTime, selectFilter!!.endTime))
            }
            setResult(CommonCode.rqFilterOrder, intent)
            finish()
        }
    }

}
