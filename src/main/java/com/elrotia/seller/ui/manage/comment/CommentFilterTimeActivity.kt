/*
 * Lets the user choose a time range for filtering store comments and hands it back to the calling
 * screen. The filter bean arrives in the "orderFilter" extra, or a new one is made if that extra
 * is absent. initData ticks the row that matches the bean's filterTimeType and wires every row so
 * that choosing one clears the others. The custom option opens a date-range picker, and the picked
 * bounds are held in customStartDate and customEndDate. The bean's startTime and endTime are only
 * filled in when the filter button is pressed, and then the bean is returned under result code
 * 1123.
 */
package com.elrotia.seller.ui.manage.comment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.util.Pair

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.StoreCommentFilterBean
import com.elrotia.seller.common.OrderDateFilterEnum
import com.elrotia.seller.databinding.ActivityOrderFilterTimeBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.ui.manage.product.vm.ProductFilterModel

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CommentFilterTimeActivity : BaseAppViewBindingActivity<ProductFilterModel, ActivityOrderFilterTimeBinding>() {

    /**
     * Picked custom bounds are kept apart from the bean, so picking dates leaves startTime and
     * endTime alone until the filter button copies them over.
     */
    private var customStartDate: Date? = null
    private var customEndDate: Date? = null
    private var selectFilter: StoreCommentFilterBean? = null

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra casts to null and is replaced on the next line, so selectFilter is
        // non-null from here on.
        selectFilter = intent.getSerializableExtra("orderFilter") as StoreCommentFilterBean?
        if (selectFilter == null) selectFilter = StoreCommentFilterBean()
        // The no-limit row is hidden, yet initData still sets it up and ticks it when the incoming
        // type is noLimit.
        mBinding.trvNoLimit.visibility = View.GONE
        // initData sets the initial ticks before the row callbacks and the custom checkbox
        // listener are registered, so restoring state does not run those listeners.
        initLocal()
        initData()
        initListener()
        initClick()
    }

    private fun initLocal() {
        try {
            val configuration = resources.configuration
            val locale = configuration.locale
            // The configuration's locale becomes the JVM default; any exception is swallowed, and
            // the previous default then stays in place.
            Locale.setDefault(locale)
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the bean's times and every tick but leaves filterTimeType for the caller to set.
     * Unticking cbCustomTitle here fires its listener if it was checked, which nulls the type and
     * hides the custom group before the row callback sets the new type.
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
        mBinding.cbCustomTitle.isChecked = false
    }

    private fun initData() {
        //初始化已有状态
        val filterType = selectFilter?.filterTimeType
        if (filterType != null) {
            //可以保证 不是null
            when (filterType) {
                OrderDateFilterEnum.noLimit -> mBinding.trvNoLimit.setCheckedStatus(true)
                OrderDateFilterEnum.today -> mBinding.trvToday.setCheckedStatus(true)
                OrderDateFilterEnum.yesterday -> mBinding.trvYesterday.setCheckedStatus(true)
                OrderDateFilterEnum.recent7 -> mBinding.trvRecent7.setCheckedStatus(true)
                OrderDateFilterEnum.recent30 -> mBinding.trvRecent30.setCheckedStatus(true)
                OrderDateFilterEnum.recent90 -> mBinding.trvRecent90.setCheckedStatus(true)
                OrderDateFilterEnum.custom -> {
                    // Reopening with a custom filter restores the earlier bounds so the filter
                    // button can send them back unchanged.
                    customStartDate = selectFilter?.startTime
                    customEndDate = selectFilter?.endTime
                    mBinding.cbCustomTitle.isChecked = true
                    mBinding.groupCustomTime.visibility = View.VISIBLE
                    // The range text is only filled when both bounds exist; otherwise it keeps its
                    // layout default.
                    if (customStartDate != null && customEndDate != null) {
                        mBinding.dpTimeRange.text = getDateShow(customStartDate!!) + " - " + getDateShow(customEndDate!!)
                    }
                }
            }
        }

        mBinding.trvNoLimit.let {
            it.setTitle(getString(R.string.seller_no_limit))
            //不需要显示子时间
            it.hideSubTitle()
            // Unlike the other rows, this callback stores noLimit even when the row is unticked.
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                }
                selectFilter?.filterTimeType = OrderDateFilterEnum.noLimit
            }
        }
        mBinding.trvToday.let {
            it.setTitle(getString(R.string.seller_date_today))
            // The subtitle shows the same bounds the filter button stores for today: getAgoDay(0,
            // true) to getAgoDay(0, false).
            it.setSubTitle(false, TimeUtils.getAgoDay(0, true), TimeUtils.getAgoDay(0, false))
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.today
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        }
        mBinding.trvYesterday.let {
            it.setTitle(getString(R.string.seller_date_yesterday))
            it.setSubTitle(false, TimeUtils.getAgoDay(1, true), TimeUtils.getAgoDay(1, false))
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.yesterday
                } else {
                    selectFilter?.filterTimeType = null
                }
            }

        }
        mBinding.trvRecent7.let {
            it.setTitle(getString(R.string.seller_date_recent7))
            // The recent rows start 7, 30 or 90 days back and end at day 0, matching the values
            // initClick writes on submit.
            it.setSubTitle(true, TimeUtils.getAgoDay(7, true), TimeUtils.getAgoDay(0, false))
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent7
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        }
        mBinding.trvRecent30.let {
            it.setTitle(getString(R.string.seller_date_recent30))
            it.setSubTitle(true, TimeUtils.getAgoDay(30, true), TimeUtils.getAgoDay(0, false))
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent30
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        }
        mBinding.trvRecent90.let {
            it.setTitle(getString(R.string.seller_date_recent90))
            it.setSubTitle(true, TimeUtils.getAgoDay(90, true), TimeUtils.getAgoDay(0, false))
            it.setCheckedCall { isCheck: Boolean ->
                removeAllChecked()
                if (isCheck) {
                    it.setCheckedStatus(true)
                    selectFilter?.filterTimeType = OrderDateFilterEnum.recent90
                } else {
                    selectFilter?.filterTimeType = null
                }
            }
        }
        // Unchecking clears the type and hides the date-range group, so a stale range is no longer
        // shown as active.
        mBinding.cbCustomTitle.setOnCheckedChangeListener { buttonView, isChecked ->
            removeAllChecked()
            if (isChecked) {
                mBinding.cbCustomTitle.isChecked = true
                selectFilter?.filterTimeType = OrderDateFilterEnum.custom
                mBinding.groupCustomTime.visibility = View.VISIBLE
            } else {
                selectFilter?.filterTimeType = null
                mBinding.groupCustomTime.visibility = View.GONE
            }
        }
    }

    private fun setSetDate() {
        // A fresh picker with no preselected range is built on each click.
        val materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker()
        val materialDatePickerRange = materialDateBuilder.build()
        // The selection gives two UTC day values. Each is turned into a local date, then widened
        // through autoCompleteFirstSecond for the start and autoCompleteLastSecond for the end,
        // before the text is updated.
        materialDatePickerRange.addOnPositiveButtonClickListener { selection: Pair<Long, Long> ->
            customStartDate = TimeUtils.autoCompleteFirstSecond(TimeUtils.utcDayToLocalDate(selection.first))
            customEndDate = TimeUtils.autoCompleteLastSecond(TimeUtils.utcDayToLocalDate(selection.second))
            mBinding.dpTimeRange.text = getDateShow(customStartDate!!) + " ─ " + getDateShow(customEndDate!!)
        }
        materialDatePickerRange.show(supportFragmentManager, "date picker")
    }

    private fun getDateShow(cDate: Date): String {
        val cal = Calendar.getInstance()
        cal.time = cDate
        val year = cal[Calendar.YEAR]
        // Calendar months are zero-based, so a month index of 2 is shown as 3. There is no zero
        // padding, so day 5 of that month gives "year-3-5".
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DATE]
        return "$year-$month-$day"
    }

    private fun initListener() {
        mBinding.dpTimeRange.setOnClickListener { _ ->
            if (mBinding.cbCustomTitle.isChecked) setSetDate()
        }
    }

    private fun initClick() {
        mBinding.btFilter.setOnClickListener { _ ->
            //将筛选的Model给出去
            val timeType = selectFilter?.filterTimeType
            // Relative ranges are computed at submit time, so they are anchored to the moment the
            // button is pressed. A noLimit or null type leaves startTime and endTime as they are.
            // These were nulled by removeAllChecked if any row was toggled; otherwise they are the
            // incoming values.
            if (timeType != null && timeType == OrderDateFilterEnum.today) {
                //今天
                selectFilter?.startTime = TimeUtils.getAgoDay(0, true)
                selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
            } else if (timeType != null && timeType == OrderDateFilterEnum.yesterday) {
                //昨天
                selectFilter?.startTime = TimeUtils.getAgoDay(1, true)
                selectFilter?.endTime = TimeUtils.getAgoDay(1, false)
            } else if (timeType != null && timeType == OrderDateFilterEnum.recent7) {
                //最近7天
                selectFilter?.startTime = TimeUtils.getAgoDay(7, true)
                selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
            } else if (timeType != null && timeType == OrderDateFilterEnum.recent30) {
                //最近30天
                selectFilter?.startTime = TimeUtils.getAgoDay(30, true)
                selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
            } else if (timeType != null && timeType == OrderDateFilterEnum.recent90) {
                //最近90天
                selectFilter?.startTime = TimeUtils.getAgoDay(90, true)
                selectFilter?.endTime = TimeUtils.getAgoDay(0, false)
            } else if (timeType != null && timeType == OrderDateFilterEnum.custom) {
                //自定义
                selectFilter?.startTime = customStartDate
                selectFilter?.endTime = customEndDate
            }
            val data = Intent()
            data.putExtra("orderFilter", selectFilter)
            // The result code is 1123, and the bean goes back under the same "orderFilter" key it
            // was read from.
            setResult(1123, data)
            finish()
        }
        mBinding.btReset.setOnClickListener { view: View? ->
            val data = Intent()
            // Reset ignores the current ticks and sends back a noLimit filter with both bounds
            // cleared.
            selectFilter?.startTime = null
            selectFilter?.endTime = null
            selectFilter?.filterTimeType = OrderDateFilterEnum.noLimit
            data.putExtra("orderFilter", selectFilter)
            setResult(1123, data)
            finish()
        }
    }
}
