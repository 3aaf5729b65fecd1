/*
 * Lets the user pick one dashboard date range from six rows and returns the choice to the caller
 * as an integer code. The code read from the launching intent first checks its matching row. Each
 * row then gets a title, a subtitle with dates from TimeUtils, and a callback that records its
 * code and makes it the only checked row. Tapping the filter button puts the current code into a
 * result intent under the same extra key and finishes.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDashBoardFilterTimeBinding
import com.elrotia.seller.glib.service.language.TimeUtils

/**
 * Description: 仪表盘筛选日期
 */
class DashboardFilterTimeActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityDashBoardFilterTimeBinding>() {
    /**
     * Selected range code: 1 yesterday, 2 last 7 days, 3 last 14, 4 last 30, 5 last week, 6 last
     * month. It is read from the intent and overwritten by each row callback.
     */
    private var timeType: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Defaults to 1, yesterday, when the extra is absent.
        timeType = intent.getIntExtra("timeTypeFilter", 1)
        initData()
        setListener()
    }

    private fun setListener() {
        mBinding.trvYesterday.setTitle(getString( R.string.seller_date_yesterday))
        mBinding.trvYesterday.setSubTitle(false, TimeUtils.getAgoDay(1, true), TimeUtils.getAgoDay(1, false))
        // Only a change to checked acts: all rows are cleared, this one included, and then this
        // row alone is re-checked, so exactly one stays checked. An uncheck leaves timeType as it
        // was.
        mBinding.trvYesterday.setCheckedCall({
            if (it) {
                timeType = 1
                removeAllChecked()
                mBinding.trvYesterday.setCheckedStatus(it)
            }
        })
        mBinding.trvRecent7.setTitle(getString( R.string.seller_date_recent7))
        mBinding.trvRecent7.setSubTitle(true, TimeUtils.getAgoDay(7, true), TimeUtils.getAgoDay(1, false))
        mBinding.trvRecent7.setCheckedCall({
            if (it) {
                timeType = 2
                removeAllChecked()
                mBinding.trvRecent7.setCheckedStatus(it)
            }
        })
        mBinding.trvRecent14.setTitle(getString( R.string.seller_date_recent14))
        mBinding.trvRecent14.setSubTitle(true, TimeUtils.getAgoDay(14, true), TimeUtils.getAgoDay(1, false))
        mBinding.trvRecent14.setCheckedCall({
            if (it) {
                timeType = 3
                removeAllChecked()
                mBinding.trvRecent14.setCheckedStatus(it)
            }
        })
        mBinding.trvRecent30.setTitle(getString( R.string.seller_date_recent30))
        mBinding.trvRecent30.setSubTitle(true, TimeUtils.getAgoDay(30, true), TimeUtils.getAgoDay(1, false))
        mBinding.trvRecent30.setCheckedCall({
            if (it) {
                timeType = 4
                removeAllChecked()
                mBinding.trvRecent30.setCheckedStatus(it)
            }
        })
        mBinding.trvLastWeek.setTitle(getString( R.string.seller_last_week))
        mBinding.trvLastWeek.setSubTitle(true, TimeUtils.getStartOfLastWeek(), TimeUtils.getEndOfLastWeek())
        mBinding.trvLastWeek.setCheckedCall({
            if (it) {
                timeType = 5
                removeAllChecked()
                mBinding.trvLastWeek.setCheckedStatus(it)
            }
        })
        mBinding.trvLastMonth.setTitle(getString( R.string.seller_last_month))
        mBinding.trvLastMonth.setSubTitle(true, TimeUtils.getStartOfLastMonth(), TimeUtils.getEndOfLastMonth())
        mBinding.trvLastMonth.setCheckedCall({
            if (it) {
                timeType = 6
                removeAllChecked()
                mBinding.trvLastMonth.setCheckedStatus(it)
            }
        })

        mBinding.btFilter.setOnClickListener {
            val intent = Intent()
            // Sends whatever timeType holds, so an incoming code outside 1 to 6 comes back
            // unchanged if no row was tapped.
            intent.putExtra("timeTypeFilter", timeType)
            // The result code is CommonCode.rqFilterTimeType, not RESULT_OK.
            setResult(CommonCode.rqFilterTimeType, intent)
            finish()
        }
    }

    /**
     * Unchecks all six rows, and every row callback calls it before re-checking its own row.
     */
    private fun removeAllChecked() {
        mBinding.trvYesterday.setCheckedStatus(false)
        mBinding.trvRecent7.setCheckedStatus(false)
        mBinding.trvRecent14.setCheckedStatus(false)
        mBinding.trvRecent30.setCheckedStatus(false)
        mBinding.trvLastWeek.setCheckedStatus(false)
        mBinding.trvLastMonth.setCheckedStatus(false)
    }

    /**
     * Runs before setListener, so the initial check is set before any row has a callback. A code
     * outside 1 to 6 leaves every row unchecked.
     */
    private fun initData() {
        when (timeType) {
            1 -> mBinding.trvYesterday.setCheckedStatus(true)
            2 -> mBinding.trvRecent7.setCheckedStatus(true)
            3 -> mBinding.trvRecent14.setCheckedStatus(true)
            4 -> mBinding.trvRecent30.setCheckedStatus(true)
            5 -> mBinding.trvLastWeek.setCheckedStatus(true)
            6 -> mBinding.trvLastMonth.setCheckedStatus(true)
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }
}
