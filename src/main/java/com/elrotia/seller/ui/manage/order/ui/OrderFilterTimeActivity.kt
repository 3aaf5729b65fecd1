/*
 * Lets the user choose a date-range filter for orders and hands it back to the calling screen. An
 * OrderFilterBean arrives under the "orderFilter" extra (or a fresh one is made), initData
 * restores the matching checked option from its filterTimeType, and each preset row and the custom
 * checkbox is wired so that picking one clears the others. The range field opens a date-range
 * picker only while the custom checkbox is checked, and the picked dates wait in two fields. The
 * filter button turns the chosen type into concrete start and end times, reset falls back to no
 * limit, and both return the bean under the same extra and finish.
 */
package com.elrotia.seller.ui.manage.order.ui

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderFilterBean
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.common.OrderDateFilterEnum
import com.elrotia.seller.databinding.ActivityOrderFilterTimeBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.vm.ProductFilterModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrderFilterTimeActivity : BaseAppViewBindingActivity<ProductFilterModel, ActivityOrderFilterTimeBinding>() {

    /**
     * Picked custom range, kept apart from the bean until the filter button is pressed with the
     * custom type; null until the picker is confirmed or an incoming custom filter is restored.
     */
    private var customEndDate: Date? = null
    private var customStartDate: Date? = null
    /**
     * Non-null once initView has run; it is edited in place and is the object put back into the
     * result intent.
     */
    private var selectFilter: OrderFilterBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra yields null through the nullable cast, which the next lines replace with
        // an empty bean.
        selectFilter = intent.getSerializableExtra("orderFilter") as OrderFilterBean?
        if (selectFilter == null) {
            selectFilter = OrderFilterBean()
        }
        // initLocal runs first so later Calendar and TimeUtils calls see the updated default
        // locale; initData restores the custom checkbox before its change listener is attached, so
        // that restore does not clear the bean's times.
        initLocal()
        initData()
        initListener()
        initClick()
    }

    private fun initLocal() {
        // Any exception is swallowed, leaving the previous default locale in place.
        try {
            val config = resources.configuration
            Locale.setDefault(config.locale)
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the bean's start and end times but not filterTimeType, which each caller sets
     * afterwards; customStartDate, customEndDate and the range text are kept, so a picked range
     * survives switching away and back.
     */
    private fun removeAllChecked() {
        selectFilter?.startTime = null
        selectFilter?.endTime = null
        mBinding.trvToday.setCheckedStatus(false)
        mBinding.trvYesterday.setCheckedStatus(false)
        mBinding.trvRecent7.setCheckedStatus(false)
        mBinding.trvRecent30.setCheckedStatus(false)
        mBinding.trvRecent90.setCheckedStatus(false)
        mBinding.trvNoLimit.setCheckedStatus(false)
        // If the box was checked, this change also runs its change listener, which sets
        // filterTimeType to null; the row callbacks assign their own type after removeAllChecked
        // returns, so their value is the one kept.
        mBinding.cbCustomTitle.isChecked = false
    }

    private fun initData() {
        //匹配当前选择的
        if (selectFilter?.filterTimeType != null) {
            // A value matching none of the constants leaves every option unchecked.
            val filterTimeType = selectFilter?.filterTimeType!!.toInt()
            when {
                filterTimeType == OrderDateFilterEnum.noLimit -> {
                    mBinding.trvNoLimit.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.today -> {
                    mBinding.trvToday.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.yesterday -> {
                    mBinding.trvYesterday.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.recent7 -> {
                    mBinding.trvRecent7.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.recent30 -> {
                    mBinding.trvRecent30.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.recent90 -> {
                    mBinding.trvRecent90.setCheckedStatus(true)
                }
                filterTimeType == OrderDateFilterEnum.custom -> {
                    // Copying both dates back lets the filter button resend the same range without
                    // reopening the picker; the range text is only filled when both ends are
                    // present.
                    customStartDate = selectFilter?.startTime
                    customEndDate = selectFilter?.endTime
                    mBinding.cbCustomTitle.isChecked = true
                    if (customStartDate != null && customEndDate != null) {
                        mBinding.dpTimeRange.text =
                            (getDateShow(customStartDate!!) + " - " + getDateShow(customEndDate!!))
                    }
                }
            }
        }

        //初始化内容
        mBinding.trvNoLimit.setTitle(getString(R.string.seller_no_limit))
        mBinding.trvNoLimit.hideSubTitle()
        // Unlike the other rows, this callback sets noLimit whether the row was checked or
        // unchecked.
        mBinding.trvNoLimit.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvNoLimit.setCheckedStatus(true)
                }
                selectFilter?.filterTimeType = OrderDateFilterEnum.noLimit
            }
        })

        mBinding.trvToday.setTitle(getString(R.string.seller_date_today))
        // As in initClick, getAgoDay's boolean picks the start bound (true) or end bound (false)
        // of the day that many days ago; single-day rows pass false as the first argument, while
        // range rows pass true.
        mBinding.trvToday.setSubTitle(
            false,
            TimeUtils.getAgoDay(0, true),
            TimeUtils.getAgoDay(0, false)
        )
        mBinding.trvToday.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvToday.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.today
                } else {
                    // Unchecking the active row leaves no type, so the filter button returns the
                    // bean with null start and end times.
                    selectFilter?.filterTimeType = null
                }
            }
        })

        mBinding.trvYesterday.setTitle(getString(R.string.seller_date_yesterday))
        mBinding.trvYesterday.setSubTitle(
            false,
            TimeUtils.getAgoDay(1, true),
            TimeUtils.getAgoDay(1, false)
        )
        mBinding.trvYesterday.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvYesterday.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.yesterday
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        })

        mBinding.trvRecent7.setTitle(getString(R.string.seller_date_recent7))
        // The range runs from the start of the day 7 days ago to the end of today; the 30 and 90
        // rows follow the same pattern.
        mBinding.trvRecent7.setSubTitle(
            true,
            TimeUtils.getAgoDay(7, true),
            TimeUtils.getAgoDay(0, false)
        )
        mBinding.trvRecent7.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvRecent7.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent7
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        })

        mBinding.trvRecent30.setTitle(getString(R.string.seller_date_recent30))
        mBinding.trvRecent30.setSubTitle(
            true,
            TimeUtils.getAgoDay(30, true),
            TimeUtils.getAgoDay(0, false)
        )
        mBinding.trvRecent30.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvRecent30.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent30
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        })

        mBinding.trvRecent90.setTitle(getString(R.string.seller_date_recent90))
        mBinding.trvRecent90.setSubTitle(
            true,
            TimeUtils.getAgoDay(90, true),
            TimeUtils.getAgoDay(0, false)
        )
        mBinding.trvRecent90.setCheckedCall(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                removeAllChecked()
                if (isCheck) {
                    mBinding.trvRecent90.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent90
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        })

        mBinding.cbCustomTitle.setOnCheckedChangeListener { buttonView, isChecked ->
            removeAllChecked()
            if (isChecked) {
                mBinding.cbCustomTitle.isChecked = true
                selectFilter?.filterTimeType = OrderDateFilterEnum.custom
            } else {
                selectFilter?.filterTimeType = null
            }
        }
    }

    /**
     * A new picker with no preselected range is built on each call; confirming it updates only the
     * two fields and the range text, not the bean.
     */
    private fun setSetDate() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(object :
            MaterialPickerOnPositiveButtonClickListener<androidx.core.util.Pair<Long, Long>> {
            override fun onPositiveButtonClick(selection: androidx.core.util.Pair<Long, Long>) {
                // The picker returns UTC-midnight epoch milliseconds, which are mapped to the same
                // local calendar day. These are widened with the first-second and last-second
                // helpers so the whole end day is included.
                customStartDate =
                    TimeUtils.autoCompleteFirstSecond(TimeUtils.utcDayToLocalDate(selection.first.toLong()))
                customEndDate =
                    TimeUtils.autoCompleteLastSecond(TimeUtils.utcDayToLocalDate(selection.second.toLong()))
                mBinding.dpTimeRange.text =
                    (getDateShow(customStartDate!!) + " ─ " + getDateShow(customEndDate!!))
            }
        })
        // The tag identifies the dialog fragment in supportFragmentManager.
        picker.show(supportFragmentManager, "date picker");
    }


    /**
     * Calendar months are zero-based, hence the +1; parts are not zero-padded, so the fifth of
     * March shows as year-3-5.
     */
    private fun getDateShow(cDate: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = cDate
        return calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(
            Calendar.DAY_OF_MONTH
        )
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }

    private fun initListener() {
        mBinding.dpTimeRange.setOnClickListener {
            // Taps are ignored unless the custom option is active, so a range can only be picked
            // in that mode.
            if (mBinding.cbCustomTitle.isChecked) {
                setSetDate()
            }
        }
    }

    private fun initClick() {
        mBinding.btFilter.setOnClickListener {
            // Preset bounds are computed when the button is pressed, not when the screen opened.
            // For noLimit or a null type the bean keeps whatever times it already holds.
            when (selectFilter?.filterTimeType) {
                OrderDateFilterEnum.today -> {
                    selectFilter?.startTime = TimeUtils.getAgoDay(0, true)
                    selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
                }
                OrderDateFilterEnum.yesterday -> {
                    selectFilter?.startTime = TimeUtils.getAgoDay(1, true)
                    selectFilter?.endTime = TimeUtils.getAgoDay(1, false)
                }
                OrderDateFilterEnum.recent7 -> {
                    selectFilter?.startTime = TimeUtils.getAgoDay(7, true)
                    selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
                }
                OrderDateFilterEnum.recent30 -> {
                    selectFilter?.startTime = TimeUtils.getAgoDay(30, true)
                    selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
                }
                OrderDateFilterEnum.recent90 -> {
                    selectFilter?.startTime = TimeUtils.getAgoDay(90, true)
                    selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
                }
                OrderDateFilterEnum.custom -> {
                    // If no range was picked or restored, both times are sent as null.
                    selectFilter?.startTime = customStartDate
                    selectFilter?.endTime = customEndDate
                }
                else -> {}
            }
            val intent = Intent()
            intent.putExtra("orderFilter", selectFilter)
            // CommonCode.rqFilterOrder is passed as the result code, not RESULT_OK, so the caller
            // must check for this same constant.
            setResult(CommonCode.rqFilterOrder, intent)
            finish()
        }

        // Reset clears the times and forces noLimit without touching the on-screen selection, then
        // returns at once.
        mBinding.btReset.setOnClickListener {
            val intent = Intent()
            selectFilter?.startTime = null
            selectFilter?.endTime = null
            selectFilter?.filterTimeType = OrderDateFilterEnum.noLimit
            intent.putExtra("orderFilter", selectFilter)
            setResult(CommonCode.rqFilterOrder, intent)
            finish()
        }
    }

}
