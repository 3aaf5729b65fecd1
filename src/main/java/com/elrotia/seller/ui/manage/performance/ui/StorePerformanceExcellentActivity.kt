/*
 * Shows a store-performance page built from a StorePerformanceMerge passed in the intent extra
 * "pageParam". loadData counts the metrics that are enabled in the config list and whose check
 * flag is false. It then decides which three criteria rows and two privilege rows are visible and
 * what flag each row receives. Two helpers read configList by item name: getBooleanValue returns
 * the item's status and getIntValue returns its numeric value. needShowA and needShowPA record
 * whether an earlier row in the same group was shown, and so decide which later row calls
 * hideLine.
 */
package com.elrotia.seller.ui.manage.performance.ui

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.StorePerformanceConfigItem
import com.elrotia.seller.bean.StorePerformanceMerge
import com.elrotia.seller.databinding.ActivityStorePerformanceExcellentBinding
import com.elrotia.seller.R
import com.elrotia.seller.ui.manage.insights.vm.ProductDashBoardModel

class StorePerformanceExcellentActivity :
    BaseAppViewBindingActivity<ProductDashBoardModel, ActivityStorePerformanceExcellentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // getSerializableExtra returns null when the extra is absent; loadData is then skipped and
        // every row keeps its layout defaults. A non-null extra is cast directly to
        // StorePerformanceMerge.
        val bean = intent.getSerializableExtra("pageParam")
        if (bean != null) {
            loadData(bean as StorePerformanceMerge)
        }

    }

    /**
     * Nothing is observed here, so the page renders only from the intent extra.
     */
    override fun createObserver() {
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    private fun loadData(storePerformance: StorePerformanceMerge) {
        // needCount covers the first three metrics, reCount the next three and surchargeCount the
        // last three. Only their sum is read, at the pvCriteriaA binding.
        var needCount = 0
        var reCount = 0
        var surchargeCount = 0

        // A metric counts only when its flag is exactly false and its config item has status true.
        // A null storePerformance or a null flag makes `== false` false, so that metric is not
        // counted.
        if (storePerformance.storePerformance?.check_unique_visitors == false && getBooleanValue(
                "unique_visitors",
                storePerformance.configList
            )
        ) {
            needCount++
        }
        if (storePerformance.storePerformance?.check_orders == false && getBooleanValue(
                "orders",
                storePerformance.configList
            )
        ) {
            needCount++
        }
        if (storePerformance.storePerformance?.check_sequential_order_growth_rate == false && getBooleanValue(
                "sequential_order_growth_rate",
                storePerformance.configList
            )
        ) {
            needCount++
        }
        //发货未完成
        if (storePerformance.storePerformance?.check_pre_fulfillment_cancel_rate == false && getBooleanValue(
                "pre_fulfillment_cancel_rate",
                storePerformance.configList
            )
        ) {
            reCount++
        }
        if (storePerformance.storePerformance?.check_late_dispatching_rate == false && getBooleanValue(
                "late_dispatching_rate",
                storePerformance.configList
            )
        ) {
            reCount++
        }
        if (storePerformance.storePerformance?.check_fast_dispatching_rate == false && getBooleanValue(
                "fast_dispatching_rate",
                storePerformance.configList
            )
        ) {
            reCount++
        }
        //服务达标
        if (storePerformance.storePerformance?.check_negative_rating_rate == false && getBooleanValue(
                "negative_rating_rate",
                storePerformance.configList
            )
        ) {
            surchargeCount++
        }
        if (storePerformance.storePerformance?.check_seller_fault_appeal_rate == false && getBooleanValue(
                "seller_fault_appeal_rate",
                storePerformance.configList
            )
        ) {
            surchargeCount++
        }
        if (storePerformance.storePerformance?.check_chat_effective_response_rate == false && getBooleanValue(
                "chat_effective_response_rate",
                storePerformance.configList
            )
        ) {
            surchargeCount++
        }

        // Stays true until a criteria row is shown. The first visible row among pvCriteriaA and
        // pvCriteriaB calls hideLine and clears this flag.
        var needShowA = true


        if (getBooleanValue("meet_all_performance_targets", storePerformance.configList)) {
            mBinding.pvCriteriaA.visibility = View.VISIBLE
            needShowA = false
            // The last argument is true only when all nine counters are zero. For example, one
            // failing late_dispatching_rate makes the sum 1, so false is passed.
            mBinding.pvCriteriaA.bindData(
                getString(R.string.seller_seller_criterias_a),
                getString(R.string.seller_privilege_meet_all),
                true,
                needCount + reCount + surchargeCount == 0
            )
            mBinding.pvCriteriaA.hideLine()
        } else {
            mBinding.pvCriteriaA.visibility = View.GONE
        }

        if (getBooleanValue("days_since_store_approved", storePerformance.configList)) {
            mBinding.pvCriteriaB.visibility = View.VISIBLE
            // storeTime is the configured day threshold; storeCur falls back to 0 when the store
            // data or its field is null.
            val storeTime: Int = getIntValue("days_since_store_approved", storePerformance.configList)
            val storeCur: Int = storePerformance.storePerformance?.days_since_store_approved ?: 0
            // The hint is true when the store's days reach the threshold. With a threshold of 90,
            // 120 days gives true, 90 days gives true and 30 days gives false.
            val hint = if (storeTime > storeCur) {
                false
            } else {
                true
            }
            mBinding.pvCriteriaB.bindData(
                getString(R.string.seller_seller_criterias_b),
                String.format(
                    getString(R.string.seller_seller_criterias_b_hint),
                    getIntValue("days_since_store_approved", storePerformance.configList).toString()
                ),
                true,
                hint
            )
            if (needShowA) {
                mBinding.pvCriteriaB.hideLine()
                needShowA = false
            }
        } else {
            mBinding.pvCriteriaB.visibility = View.GONE
        }
        if (getBooleanValue("cumulative_penalty_points", storePerformance.configList)) {
            mBinding.pvCriteriaC.visibility = View.VISIBLE
            val minValue: Int = getIntValue("cumulative_penalty_points", storePerformance.configList)
            val cValue = storePerformance.storePerformance?.cumulative_penalty_points ?: 0
            // The hint is true only when the configured value is greater than the current points.
            // With a threshold of 12, 3 points gives true and 12 points gives false.
            val cValueHint = if (minValue > cValue) {
                true
            } else {
                false
            }
            mBinding.pvCriteriaC.bindData(
                getString(R.string.seller_seller_criterias_c),
                String.format(
                    getString(R.string.seller_seller_criterias_c_hint),
                    getIntValue("cumulative_penalty_points", storePerformance.configList).toString()
                ),
                true,
                cValueHint
            )
            // needShowA is cleared only by the pvCriteriaA or pvCriteriaB branches, so this row
            // calls hideLine only when neither of those rows was shown.
            if (needShowA) {
                mBinding.pvCriteriaC.hideLine()
            }
        } else {
            mBinding.pvCriteriaC.visibility = View.GONE
        }
        //特权
        var needShowPA = true
        if (getBooleanValue("preferred_store_label", storePerformance.configList)) {
            mBinding.pvPrivilegeA.visibility = View.VISIBLE
            needShowPA = false
            mBinding.pvPrivilegeA.bindData(
                getString(R.string.seller_seller_privilege_a),
                getString(R.string.seller_seller_privilege_a_hint)
            )
            mBinding.pvPrivilegeA.hideLine()
        } else {
            mBinding.pvPrivilegeA.visibility = View.GONE
        }
        if (getBooleanValue("increase_recommend_score", storePerformance.configList)) {
            mBinding.pvPrivilegeB.visibility = View.VISIBLE
            mBinding.pvPrivilegeB.bindData(
                getString(R.string.seller_seller_privilege_b),
                getString(R.string.seller_seller_privilege_b_hint)
            )
            // pvPrivilegeB calls hideLine only when pvPrivilegeA is hidden.
            if (needShowPA) {
                mBinding.pvPrivilegeB.hideLine()
            }
        } else {
            mBinding.pvPrivilegeB.visibility = View.GONE
        }
    }

    private fun getIntValue(key: String, configList: List<StorePerformanceConfigItem>): Int {
        // find returns the first item whose name matches, so later duplicates are ignored.
        val index = configList.find { key == it.name }
        // Only a Double value converts, and toInt truncates it, so 7.9 becomes 7. A missing item,
        // a null value or any other type yields 0.
        return (index?.value as? Double)?.toInt() ?: 0
    }

    private fun getBooleanValue(key: String, configList: List<StorePerformanceConfigItem>): Boolean {
        val index = configList.find { key == it.name }
        // A missing item or a null status yields false, which hides the matching row and stops any
        // metric from counting.
        return index?.status ?: false
    }

}
