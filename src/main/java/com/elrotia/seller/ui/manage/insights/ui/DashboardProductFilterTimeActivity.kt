/*
 * Lets the user pick one product dashboard date range from five rows and returns the choice as an
 * integer code. It follows the same flow as the dashboard time filter: the incoming code checks a
 * row, each row callback records its code and leaves only itself checked, and the filter button
 * returns the code and finishes.
 */
package com.elrotia.seller.ui.manage.insights.ui

import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDashBoardProductFilterTimeBinding
import com.elrotia.seller.glib.service.language.TimeUtils

/**
 * Description:仪表盘产品选择时间
 */
class DashboardProductFilterTimeActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityDashBoardProductFilterTimeBinding>() {
    /**
     * Range code: 1 yesterday, 2 last 7 days, 3 last 14, 4 this week, 5 last week. Code 4 here
     * means this week, not last 30 days as on the dashboard filter.
     */
    private var timeType: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falls back to 1 when no extra is passed.
        timeType = intent.getIntExtra("timeTypeFilter", 1)
        initData()
        setListener()
    }

    private fun setListener() {
        mBinding.trvYesterday.setTitle(getString( R.string.seller_date_yesterday))
        mBinding.trvYesterday.setSubTitle(false, TimeUtils.getAgoDay(1, true), TimeUtils.getAgoDay(1, false))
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
        mBinding.trvThisWeek.setTitle(getString( R.string.seller_this_week))
        // This week's subtitle runs from TimeUtils.getStartOfCurrentWeek to the same end value as
        // the recent rows.
        mBinding.trvThisWeek.setSubTitle(true, TimeUtils.getStartOfCurrentWeek(), TimeUtils.getAgoDay(1, false))
        // As with every row, only a check acts, and clearing all rows before re-checking this one
        // keeps a single selection.
        mBinding.trvThisWeek.setCheckedCall({
            if (it) {
                timeType = 4
                removeAllChecked()
                mBinding.trvThisWeek.setCheckedStatus(it)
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
        mBinding.btFilter.setOnClickListener {
            val intent = Intent()
            // An incoming code outside 1 to 5 checks no row and is returned unchanged unless the
            // user taps a row.
            intent.putExtra("timeTypeFilter", timeType)
            setResult(CommonCode.rqFilterTimeType, intent)
            finish()
        }
    }

    /**
     * Clears all five rows before a callback re-checks its own.
     */
    private fun removeAllChecked() {
        mBinding.trvYesterday.setCheckedStatus(false)
        mBinding.trvRecent7.setCheckedStatus(false)
        mBinding.trvRecent14.setCheckedStatus(false)
        mBinding.trvThisWeek.setCheckedStatus(false)
        mBinding.trvLastWeek.setCheckedStatus(false)
    }

    /**
     * Called before setListener, so the starting row is checked before the callbacks are attached.
     */
    private fun initData() {
        when (timeType) {
            1 -> mBinding.trvYesterday.setCheckedStatus(true)
            2 -> mBinding.trvRecent7.setCheckedStatus(true)
            3 -> mBinding.trvRecent14.setCheckedStatus(true)
            4 -> mBinding.trvThisWeek.setCheckedStatus(true)
            5 -> mBinding.trvLastWeek.setCheckedStatus(true)
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {
    }
}
