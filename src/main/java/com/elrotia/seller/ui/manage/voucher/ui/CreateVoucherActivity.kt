/*
 * Collects the fields for a new voucher, checks them and passes a CreateVoucherBean to
 * BatchVoucherManageModel.createVoucher. initView wires the click handlers and requests templates,
 * and createObserver loads the returned list into the spinner. Picking a template sets
 * selectTeplateInfo and calls resetTemplateById, which changes the threshold field and the
 * product-scope controls. The date picker fills customStartDate and customEndDate, and
 * onActivityResult fills selectCategory. When opeSuccess emits true, a VoucherChange event is
 * posted and the screen closes.
 */
package com.elrotia.seller.ui.manage.voucher.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.util.Pair
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.gx.glib.utils.DeviceUtils
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.CreateVoucherBean
import com.elrotia.seller.bean.VoucherTemplate
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityCreateVoucherBinding
import com.elrotia.seller.event.VoucherChange
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.voucher.vm.BatchVoucherManageModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateVoucherActivity : BaseAppViewBindingActivity<BatchVoucherManageModel, ActivityCreateVoucherBinding>() {

    /**
     * Stays null until the user picks an item in the spinner. The click handlers,
     * resetTemplateById and createNewVoucher all branch on its isLimit and limitType.
     */
    var selectTeplateInfo: VoucherTemplate? = null
    /**
     * Both dates are set together, only by the date picker's positive button, and createNewVoucher
     * refuses to submit unless both are set.
     */
    private var customStartDate: Date? = null
    private var customEndDate: Date? = null
    /**
     * Holds category ids as strings from the category screen; createNewVoucher converts each one
     * with toInt when it fills limitIds.
     */
    private var selectCategory: MutableList<String>? = null

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocal()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
        mViewModel.getVoucherTemplate()
        resetTemplateById()
    }

    private fun initLocal() {
        try {
            // Makes the default Locale follow the resource configuration. Any exception is
            // swallowed, so the previous default stays in place.
            Locale.setDefault(resources.configuration.locale)
        } catch (e: Exception) {
        }
    }

    fun initListener() {
        // createNewVoucher builds bean.name from the same expression instead of reading this
        // field.
        mBinding.etDisplayName.setText("For Store " + SellerDataManager.getCurrentStore()?.storeName)
        mBinding.btConfirm.setOnClickListener {
            createNewVoucher()
        }
        mBinding.btCancel.setOnClickListener {
            finish()
        }
        mBinding.rlTimePeriod.setOnClickListener {
            setDateListener()
        }
        mBinding.tvAvaliableProducts.setOnClickListener {
            // Only category-scoped templates (limitType 2) open the category picker, passing the
            // current selection. The chosen list comes back through onActivityResult.
            if (selectTeplateInfo != null && selectTeplateInfo?.limitType == 2) {
                PageManager.toSelectMutiCategory(this, selectCategory)
            }
        }
        mBinding.ivAvaliableProducts.setOnClickListener {
            if (selectTeplateInfo != null && selectTeplateInfo?.limitType == 2) {
                PageManager.toSelectMutiCategory(this, selectCategory)
            }
        }
    }

    /**
     * Checks run in this fixed order: amount, template, order threshold, usage period, validity
     * days, quantity, publish type and product scope. The first failure shows a toast and returns,
     * so nothing is sent until every check passes.
     */
    fun createNewVoucher() {
        val bean = CreateVoucherBean()
        bean.templateId = selectTeplateInfo?.id
        bean.name = "For Store " + SellerDataManager.getCurrentStore()?.storeName
        if (TextUtils.isEmpty(GTextUtils.getEdittextInput(mBinding.etVoucherAmount))) {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_voucher_amount))
            return
        } else {
            bean.amount = GTextUtils.getEdittextInput(mBinding.etVoucherAmount)?.toInt()
        }

        if (selectTeplateInfo == null) {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_voucher_template))
            return
        } else {

            // Templates with isLimit == 1 need an order threshold of at least 1. All others send
            // 0, which matches the disabled "0" field set in resetTemplateById.
            if (selectTeplateInfo?.isLimit == 1) {

                if (TextUtils.isEmpty(GTextUtils.getEdittextInput(mBinding.etOrderReach))) {
                    ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_order_needs_reach))
                    return
                } else {

                    // The threshold is read directly from the field. For example, "0" fails here
                    // and shows the seller_voucher_menkan toast.
                    if (mBinding.etOrderReach.text.toString().toInt() < 1) {
                        ToastUtil.toast(getString(R.string.seller_voucher_menkan))
                        return
                    }
                    bean.limitBillAmount = GTextUtils.getEdittextInput(mBinding.etOrderReach)?.toInt()
                }
            } else {
                bean.limitBillAmount = 0
            }
        }
        if (customStartDate == null || customEndDate == null) {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_usage_period))
            return
        } else {
            // The dates are sent as UTC strings produced by TimeUtils, not as the local dates
            // shown in tvTimePeriod.
            bean.startDate = TimeUtils.formatUtcTimeStr(customStartDate!!)
            bean.endDate = TimeUtils.formatUtcTimeStr(customEndDate!!)
        }
        if (TextUtils.isEmpty(GTextUtils.getEdittextInput(mBinding.etValityReceipt))) {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_vality_receipt))
            return
        } else {
            // Validity must be at least one day, so "0" is rejected with seller_voucher_use_limit.
            if (mBinding.etValityReceipt.text.toString().toInt() < 1) {
                ToastUtil.toast(getString(R.string.seller_voucher_use_limit))
                return
            }
            bean.expiredDays = GTextUtils.getEdittextInput(mBinding.etValityReceipt)?.toInt()
        }
        if (TextUtils.isEmpty(GTextUtils.getEdittextInput(mBinding.etQuantityIssues))) {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_quantity_issues))
            return
        } else {
            bean.number = GTextUtils.getEdittextInput(mBinding.etQuantityIssues)?.toInt()
        }
        // If neither radio button is checked, the publish type counts as unfilled and the request
        // is blocked.
        if (mBinding.rbPublic.isChecked) {
            bean.publishType = 1
        } else if (mBinding.rbPrivate.isChecked) {
            bean.publishType = 5//店内
        }
        else {
            ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_batch_type))
            return
        }
        bean.limitType = selectTeplateInfo?.limitType
        // limitIds always starts as an empty list, so an all-products template (limitType 1) sends
        // an empty list rather than null.
        bean.limitIds = mutableListOf()
        if (selectTeplateInfo != null && 1 == selectTeplateInfo?.limitType) {
            // valid for all products, no ids needed
        } else if (selectTeplateInfo != null && 2 == selectTeplateInfo?.limitType) {
            if (selectCategory == null || selectCategory!!.size <= 0) {
                ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_avaliable_product))
                return
            } else {
                bean.limitIds?.addAll(selectCategory!!.map { it.toInt() })
            }
        } else {
            if (TextUtils.isEmpty(GTextUtils.getEdittextInput(mBinding.etAvaliableProducts))) {
                ToastUtil.toast(getString(R.string.seller_notice_fill) + getString(R.string.seller_avaliable_product))
                return
            } else {
                // Listing ids are comma separated, and each part, once trimmed, must be non-empty
                // and all digits. For example, "12, 34" becomes [12, 34], while "12,,34" fails on
                // the empty middle part and "12,a" fails on the letter.
                if (!GTextUtils.getEdittextInput(mBinding.etAvaliableProducts)!!.split(",").all { it.trim().isNotEmpty() && com.gx.glib.utils.TextUtils.isAllDigits(it.trim()) }) {
                    ToastUtil.toast(getString(R.string.seller_invalid_listingid))
                    return
                }
                bean.limitIds?.addAll(GTextUtils.getEdittextInput(mBinding.etAvaliableProducts)!!.split(",").map { it.trim().toInt() })
            }
        }
        mViewModel.createVoucher(bean)
    }

    fun bindSpinnerTemplate(dataList: List<VoucherTemplate>) {
        mBinding.spinnerVoucherTeplate.setDropDownWidth(DeviceUtils.getScreenWidthInPx(this));
        mBinding.spinnerVoucherTeplate.setDropDownBackgroundResource(R.drawable.shape_corner_5_line_white_gray)
        // The spinner shows only template names. The click position indexes straight into
        // dataList, so the adapter order must match the list order.
        mBinding.spinnerVoucherTeplate.setAdapter(ArrayAdapter(this, R.layout.spinner_list_item, dataList.map { it.name }))
        mBinding.spinnerVoucherTeplate.setOnItemClickListener { adapterView, view, position, id ->
            selectTeplateInfo = dataList[position]
            resetTemplateById()
        }
    }

    private fun setDateListener() {
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()

        val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
        // For a range picker, selection.first and selection.second are UTC millisecond values for
        // the chosen days. TimeUtils turns them into local dates adjusted to the start and end
        // bounds before they are stored and shown.
        picker.addOnPositiveButtonClickListener { selection ->
            customStartDate = TimeUtils.autoCompleteFirstSecond(TimeUtils.utcDayToLocalDate(selection.first!!))
            customEndDate = TimeUtils.autoCompleteLastSecond(TimeUtils.utcDayToLocalDate(selection.second!!))
            mBinding.tvTimePeriod.text =
                getDateShow(customStartDate!!) + " ─ " + getDateShow(
                    customEndDate!!,
                )
        }
        picker.show(supportFragmentManager, "date picker")
    }

    private fun getDateShow(cDate: Date): String {
        // Chinese UI gets a numeric year-month-day pattern; every other language gets an
        // abbreviated English month name, the day and the year.
        val format = if (LanguageUtils.isChineseLanguage(this)) {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        } else {
            SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
        }
        return format.format(cDate)
    }

    /**
     * Rebuilds the form for the current template. With no template, the threshold is cleared and
     * the all-products row is shown. isLimit 1 enables the threshold field with a hint showing
     * limitMin; any other value fixes the field at "0" and disables it. The amount hint shows
     * limitAmount.
     */
    private fun resetTemplateById() {
        if (selectTeplateInfo == null) {
            mBinding.etOrderReach.setText("")
            mBinding.etOrderReach.hint = ""
            mBinding.etVoucherAmount.hint = ""
            mBinding.rlAvaliableProducts.visibility = View.VISIBLE
            mBinding.ivAvaliableProducts.visibility = View.GONE
            mBinding.tvAvaliableProducts.text = getString(R.string.seller_voucher_for_all)
            mBinding.etAvaliableProducts.visibility = View.GONE
        } else {
            if (selectTeplateInfo!!.isLimit == 1) {
                mBinding.etOrderReach.setText("")
                mBinding.etOrderReach.isEnabled = true
                mBinding.etOrderReach.hint =
                    getString(R.string.seller_voucher_greater_than) + selectTeplateInfo!!.limitMin
            } else {
                mBinding.etOrderReach.setText("0")
                mBinding.etOrderReach.isEnabled = false
            }
            mBinding.etVoucherAmount.hint =
                getString(R.string.seller_voucher_less_than) + selectTeplateInfo!!.limitAmount

            // limitType 1 shows the fixed all-products label. limitType 2 shows the customize
            // label with its arrow, which opens the category picker.
            when (selectTeplateInfo!!.limitType) {
                1 -> {
                    mBinding.rlAvaliableProducts.visibility = View.VISIBLE
                    mBinding.ivAvaliableProducts.visibility = View.GONE
                    mBinding.tvAvaliableProducts.text = getString(R.string.seller_voucher_for_all)
                    mBinding.etAvaliableProducts.visibility = View.GONE
                }

                2 -> {
                    mBinding.rlAvaliableProducts.visibility = View.VISIBLE
                    mBinding.ivAvaliableProducts.visibility = View.VISIBLE
                    mBinding.tvAvaliableProducts.text = getString(R.string.seller_voucher_customize)
                    mBinding.etAvaliableProducts.visibility = View.GONE
                }

                else -> {
                    // Any other limitType, including null, hides the category row and asks for
                    // comma-separated listing ids, which createNewVoucher then validates.
                    mBinding.rlAvaliableProducts.visibility = View.GONE
                    mBinding.etAvaliableProducts.hint =  getString(R.string.seller_voucher_input_listsing)
                    mBinding.etAvaliableProducts.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun createObserver() {
        // Each new template list rebuilds the spinner adapter and its click listener.
        mViewModel.voucherTemplateList.observe(this) {
            bindSpinnerTemplate(it)
        }
        mViewModel.opeSuccess.observe(this) {
            // A false value does nothing. A true value notifies EventBus subscribers with
            // VoucherChange and then closes the screen.
            if (it) {
                EventBus.getDefault().post(VoucherChange())
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqCategoryType) {
            // The result code is not checked. selectCategory is replaced only when the
            // categoryName extra is present, so null data keeps the previous selection.
            data?.getStringArrayListExtra("categoryName")?.let {
                selectCategory = it.toMutableList()
            }
            if (selectCategory == null) {
                return
            }
            // An empty selection shows the customize label again. Otherwise the count goes into
            // the string, so three categories format seller_voucher_select_category with 3.
            if (selectCategory!!.size > 0) {
                mBinding.tvAvaliableProducts.text =
                    String.format(getString(R.string.seller_voucher_select_category), selectCategory!!.size)
            } else {
                mBinding.tvAvaliableProducts.text = getString(R.string.seller_voucher_customize)
            }
        }
    }
}
