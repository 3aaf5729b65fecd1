/*
 * Lets the user pick a date range and a category for filtering draft products, and returns the
 * chosen filter to the caller. The filter arrives in the "draft_filter" extra, or a fresh bean is
 * created. The date picker and the category spinner write into that one object. Filter returns it
 * with result code CommonCode.rqFilterDraft, and Reset returns an empty bean instead. Categories
 * load asynchronously: initData shows a loading indicator, and the categoryList observer dismisses
 * it and builds the spinner.
 */
package com.elrotia.seller.ui.manage.product.ui.products.draft

import android.content.Intent
import android.os.Bundle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.core.util.Pair
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.DraftFilterBean
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDraftFilterBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.vm.ProductFilterModel

class ProductDraftFilterActivity : BaseAppViewBindingActivity<ProductFilterModel, ActivityDraftFilterBinding>() {
    /**
     * The single filter object every control writes into and that Filter sends back.
     */
    private var selectFilter: DraftFilterBean? = null
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falling back to a new bean gives the later null-safe writes a target.
        selectFilter = intent.getSerializableExtra("draft_filter") as DraftFilterBean?
        if (selectFilter == null) {
            selectFilter = DraftFilterBean()
        }
        initLocal()
        initData()
        initClick()
        mViewModel.getAllData()
    }


    private fun initLocal() {
        try {
            // Any exception here is swallowed and the previous default locale stays.
            Locale.setDefault(resources.configuration.locale)
        } catch (e: Exception) {
        }
    }

    private fun initData() {
        showLoading(getString(R.string.seller_loading))
        val fromDate = selectFilter?.fromDate
        val toDate = selectFilter?.toDate
        // The range label is filled only when both ends are set; otherwise the view keeps its own
        // text.
        if (selectFilter != null && fromDate != null && toDate != null) {
            mBinding.dpTimeRange.text = getDateShow(fromDate) +
                    " - " + getDateShow(toDate)
        }
    }

    private fun initClick() {
        mBinding.btFilter.setOnClickListener {
            val intent = Intent()
            intent.putExtra("draft_filter", selectFilter)
            // Filter and Reset use the same result code, so the caller can tell them apart only by
            // the bean's contents.
            setResult(CommonCode.rqFilterDraft, intent)
            this@ProductDraftFilterActivity.finish()
        }
        mBinding.btReset.setOnClickListener {
            val intent = Intent()
            // Reset discards the edited selectFilter and returns a blank bean.
            intent.putExtra("draft_filter", DraftFilterBean())
            setResult(CommonCode.rqFilterDraft, intent)
            this@ProductDraftFilterActivity.finish()
        }

        mBinding.dpTimeRange.setOnClickListener {
            setSetDate()
        }
    }

    private fun setSetDate() {
        val picker: MaterialDatePicker<Pair<Long, Long>>
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The picker gives UTC day millis; each end is converted to a local date, then passed
            // through autoCompleteFirstSecond and autoCompleteLastSecond.
            selectFilter?.fromDate = TimeUtils.autoCompleteFirstSecond(TimeUtils.utcDayToLocalDate(it.first))
            selectFilter?.toDate = TimeUtils.autoCompleteLastSecond(TimeUtils.utcDayToLocalDate(it.second))
            mBinding.dpTimeRange.text = getDateShow(selectFilter?.fromDate!!) +
                    " - " + getDateShow(selectFilter?.toDate!!)
        }
        picker.show(supportFragmentManager, "date picker")
    }

    private fun getDateShow(cDate: Date): String {
        val ca: Calendar = Calendar.getInstance()
        ca.time = cDate
        // MONTH is zero-based, hence the +1, and nothing is zero-padded, so month index 2 with day
        // 5 renders as "year-3-5".
        return "" + ca.get(Calendar.YEAR) + "-" + (ca.get(Calendar.MONTH) + 1) + "-" + ca.get(Calendar.DAY_OF_MONTH)
    }

    private fun initCategory(categoryList: List<ProductSub>) {
        // Stays -1 when no category is stored or its id is absent from the list.
        var selectPosition = -1
        for (index in categoryList.indices) {
            if (categoryList[index].id == selectFilter?.category?.id) {
                selectPosition = index
                break
            }
        }
        // Shift by one for the "please select" entry placed first
        var currentPosition = if (selectPosition < 0) 0 else selectPosition + 1
        val categoryList1 = arrayListOf(ProductSub(-1, getString(R.string.seller_please_select), null, false))
        categoryList1.addAll(categoryList)
        mBinding.spinnerCategory.attachDataSource(categoryList1.map { it.name }.toMutableList())
        mBinding.spinnerCategory.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            if (position > 0) {
                selectFilter?.category = categoryList1[position]
            } else {
                selectFilter?.category = null
            }
        }
        mBinding.spinnerCategory.selectedIndex = currentPosition

    }

    override fun createObserver() {
        // Each emission dismisses the loading indicator and rebuilds the spinner from scratch.
        mViewModel.categoryList.observe(this, {
            dismissLoading()
            runOnUiThread() {
                initCategory(it)
            }
        })
    }

}
