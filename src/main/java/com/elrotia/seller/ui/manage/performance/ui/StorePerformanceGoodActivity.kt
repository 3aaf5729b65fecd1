/*
 * Shows a store performance summary built from a StorePerformanceMerge passed in the launching
 * intent. initView reads that object and hands it to loadData, which goes through a fixed list of
 * metrics. A metric's card is shown only when its config entry is enabled, and it is filled with
 * the current value and the configured threshold. A metric counts as failed when its check flag is
 * false, and failures are tallied in three groups: sales, fulfillment and customer service. The
 * group totals colour the counters, and their sum picks the overall status text. A separate
 * preferredSeller tally combines two eligibility checks with whether any metric failed, and
 * selects the preferred-seller message.
 */
package com.elrotia.seller.ui.manage.performance.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.StorePerformanceConfigItem
import com.elrotia.seller.bean.StorePerformanceMerge
import com.elrotia.seller.databinding.ActivityStorePerformanceGoodBinding
import com.elrotia.seller.glib.utils.GNumberFormat
import com.elrotia.seller.manager.PageManager

class StorePerformanceGoodActivity :
    BaseAppViewBindingActivity<BaseViewModel, ActivityStorePerformanceGoodBinding>() {
    /**
     * Gives the base activity the binding's toolbar to use as the screen's app bar.
     */
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When the "pageParam" extra is absent, initView returns before loadData. No card is bound
        // and no click listener is set, so the layout keeps its default state.
        val pageParam: StorePerformanceMerge =
            intent.getSerializableExtra("pageParam") as StorePerformanceMerge? ?: return
        loadData(pageParam)
    }

    /**
     * Nothing is observed here: the screen is built once from the intent data and is never
     * refreshed.
     */
    override fun createObserver() {}

    /**
     * Takes the first config entry whose name equals key and uses its value only if it is a
     * Double, truncating it toward zero (99.9 gives 99). A missing entry, a null value or a
     * non-Double value all give 0, so the card would read "≥0".
     */
    private fun getIntValue(
        key: String, configList: List<StorePerformanceConfigItem>
    ): Int {
        val item = configList.firstOrNull { key == it.name }
        return (item?.value as? Double)?.toInt() ?: 0
    }

    /**
     * Same lookup as getIntValue, but the Double is returned unchanged. A missing entry or a value
     * that is not a Double gives 0.0, shown as "0.0%" in thresholds.
     */
    private fun getDoubleValue(
        key: String, configList: List<StorePerformanceConfigItem>
    ): Double {
        val item = configList.firstOrNull { key == it.name }
        return item?.value as? Double ?: 0.0
    }

    /**
     * The entry's status flag decides whether a metric is enabled at all. A missing entry or a
     * null status returns false, which hides that metric's card and keeps it out of every count.
     */
    private fun getBooleanValue(
        key: String, configList: List<StorePerformanceConfigItem>
    ): Boolean {
        val item = configList.firstOrNull { key == it.name }
        return item?.status ?: false
    }


    private fun loadData(storePerformance: StorePerformanceMerge) {
        // Failed-metric tallies per group. countSale covers unique visitors, orders and order
        // growth. countFulfillmentSale covers cancel, late dispatch and fast dispatch rates.
        // countCusSale covers negative rating, appeal and chat response rates.
        var countSale = 0
        var countCusSale = 0
        var countFulfillmentSale = 0
        // Assigned only after the metric cards: it counts unmet preferred-seller requirements plus
        // one if any metric failed.
        var preferredSeller: Int
        if (getBooleanValue("unique_visitors", storePerformance.configList)) {
            mBinding.pvUniqueVisitor.visibility = View.VISIBLE
            // Here status means "failed". Only an explicit false check flag counts as a failure. A
            // null storePerformance or a null flag is treated as passing, and the card is drawn as
            // passing because bindData receives !status.
            val status = storePerformance.storePerformance?.check_unique_visitors == false
            if (status) {
                countSale++
            }
            // The value goes through GNumberFormat, and the threshold is the config value
            // truncated to an integer with a "≥" prefix; a config value of 100.0 shows as "≥100".
            mBinding.pvUniqueVisitor.bindData(
                getString(R.string.seller_unique_visitors),
                GNumberFormat.formatNumber(storePerformance.storePerformance?.unique_visitors)
                    .toString(),
                "≥" + getIntValue(
                    "unique_visitors", storePerformance.configList
                ).toString(),
                status = !status,
                showShadow = !status,
            )
            mBinding.pvUniqueVisitor.bindNotice(resources.getString(R.string.seller_sp_rule_1))

        } else {
            mBinding.pvUniqueVisitor.visibility = View.GONE
        }

        if (getBooleanValue("orders", storePerformance.configList)) {
            mBinding.pvOrders.visibility = View.VISIBLE
            // Same failure rule as unique visitors; a false check_orders adds one to the sales
            // group.
            val status = storePerformance.storePerformance?.check_orders == false
            if (status) {
                countSale++
            }
            mBinding.pvOrders.bindData(
                getString(R.string.seller_unique_orders),
                GNumberFormat.formatNumber(storePerformance.storePerformance?.orders).toString(),
                "≥" + getIntValue("orders", storePerformance.configList).toString(),
                status = !status,
                showShadow = !status,
            )
            mBinding.pvOrders.bindNotice(resources.getString(R.string.seller_sp_rule_2))
        } else {
            mBinding.pvOrders.visibility = View.GONE
        }

        if (getBooleanValue(
                "sequential_order_growth_rate", storePerformance.configList
            )
        ) {
            mBinding.pvOrderGrowth.visibility = View.VISIBLE
            val status =
                storePerformance.storePerformance?.check_sequential_order_growth_rate == false
            if (status) {
                countSale++
            }
            // Rates are shown as the raw value's toString plus "%". The threshold is the Double
            // from config, so a limit of 5.0 reads "≥5.0%".
            mBinding.pvOrderGrowth.bindData(
                getString(R.string.seller_sequential_order_growth),
                storePerformance.storePerformance?.sequential_order_growth_rate.toString() + "%",
                "≥" + getDoubleValue(
                    "sequential_order_growth_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvOrderGrowth.bindNotice(resources.getString(R.string.seller_sp_rule_3))
        } else {
            mBinding.pvOrderGrowth.visibility = View.GONE
        }

        if (getBooleanValue(
                "pre_fulfillment_cancel_rate", storePerformance.configList
            )
        ) {
            mBinding.pvCancelRate.visibility = View.VISIBLE
            // Cancel, late dispatch and fast dispatch rates feed countFulfillmentSale instead of
            // countSale.
            val status =
                storePerformance.storePerformance?.check_pre_fulfillment_cancel_rate == false
            if (status) {
                countFulfillmentSale++
            }
            // This threshold is shown as an upper bound ("≤"). The check flag, not this text,
            // decides whether the metric failed.
            mBinding.pvCancelRate.bindData(
                getString(R.string.seller_pre_fulfilment),
                storePerformance.storePerformance?.pre_fulfillment_cancel_rate.toString() + "%",
                "≤" + getDoubleValue(
                    "pre_fulfillment_cancel_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvCancelRate.bindNotice(resources.getString(R.string.seller_fp_rule_1))
        } else {
            mBinding.pvCancelRate.visibility = View.GONE
        }

        if (getBooleanValue(
                "late_dispatching_rate", storePerformance.configList
            )
        ) {
            mBinding.pvLateDispatchRate.visibility = View.VISIBLE
            val status =
                storePerformance.storePerformance?.check_late_dispatching_rate == false
            if (status) {
                countFulfillmentSale++
            }
            mBinding.pvLateDispatchRate.bindData(
                getString(R.string.seller_late_dispatch_rate),
                storePerformance.storePerformance?.late_dispatching_rate.toString() + "%",
                "≤" + getDoubleValue(
                    "late_dispatching_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvLateDispatchRate.bindNotice(resources.getString(R.string.seller_fp_rule_2))
        } else {
            mBinding.pvLateDispatchRate.visibility = View.GONE
        }

        if (getBooleanValue(
                "fast_dispatching_rate", storePerformance.configList
            )
        ) {
            mBinding.pvFastDispatchRate.visibility = View.VISIBLE
            val status =
                storePerformance.storePerformance?.check_fast_dispatching_rate == false
            if (status) {
                countFulfillmentSale++
            }
            // Unlike the other two fulfillment metrics, fast dispatch rate shows its threshold as
            // a lower bound ("≥").
            mBinding.pvFastDispatchRate.bindData(
                getString(R.string.seller_fast_dispatch_rate),
                storePerformance.storePerformance?.fast_dispatching_rate.toString() + "%",
                "≥" + getDoubleValue(
                    "fast_dispatching_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvFastDispatchRate.bindNotice(resources.getString(R.string.seller_fp_rule_3))
        } else {
            mBinding.pvFastDispatchRate.visibility = View.GONE
        }

        if (getBooleanValue(
                "negative_rating_rate", storePerformance.configList
            )
        ) {
            mBinding.pvNegativeRate.visibility = View.VISIBLE
            // The negative rating, appeal and chat response metrics feed countCusSale.
            val status = storePerformance.storePerformance?.check_negative_rating_rate == false
            if (status) {
                countCusSale++
            }
            mBinding.pvNegativeRate.bindData(
                getString(R.string.seller_negative_rate),
                storePerformance.storePerformance?.negative_rating_rate.toString() + "%",
                "≤" + getDoubleValue(
                    "negative_rating_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvNegativeRate.bindNotice(resources.getString(R.string.seller_cs_rule_1))
        } else {
            mBinding.pvNegativeRate.visibility = View.GONE
        }

        if (getBooleanValue(
                "seller_fault_appeal_rate", storePerformance.configList
            )
        ) {
            mBinding.pvAppealRate.visibility = View.VISIBLE
            val status =
                storePerformance.storePerformance?.check_seller_fault_appeal_rate == false
            if (status) {
                countCusSale++
            }
            mBinding.pvAppealRate.bindData(
                getString(R.string.seller_appeal_rate),
                storePerformance.storePerformance?.seller_fault_appeal_rate.toString() + "%",
                "≤" + getDoubleValue(
                    "seller_fault_appeal_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvAppealRate.bindNotice(resources.getString(R.string.seller_cs_rule_2))
        } else {
            mBinding.pvAppealRate.visibility = View.GONE
        }

        if (getBooleanValue(
                "chat_effective_response_rate", storePerformance.configList
            )
        ) {
            mBinding.pvResponseRate.visibility = View.VISIBLE
            val status =
                storePerformance.storePerformance?.check_chat_effective_response_rate == false
            if (status) {
                countCusSale++
            }
            // Chat response rate is the only customer-service metric shown with a "≥" threshold;
            // the other two use "≤".
            mBinding.pvResponseRate.bindData(
                getString(R.string.seller_chat_rate),
                storePerformance.storePerformance?.chat_effective_response_rate.toString() + "%",
                "≥" + getDoubleValue(
                    "chat_effective_response_rate", storePerformance.configList
                ).toString() + "%",
                status = !status,
                showShadow = !status,
            )
            mBinding.pvResponseRate.bindNotice(resources.getString(R.string.seller_cs_rule_3))
        } else {
            mBinding.pvResponseRate.visibility = View.GONE
        }

        //Preferred Seller In days
        preferredSeller = if (getBooleanValue(
                "days_since_store_approved", storePerformance.configList
            )
        ) {
            // The days requirement is unmet when the configured number of days is greater than the
            // store's age in days. A missing age counts as 0. With a config of 90, a store at 30
            // days adds 1 and a store at 120 days adds 0. When the rule is disabled, the tally
            // starts at 0.
            val preAdd = getIntValue(
                "days_since_store_approved", storePerformance.configList
            ) > (storePerformance.storePerformance?.days_since_store_approved ?: 0)
            if (preAdd) 1 else 0
        } else {
            0
        }

        if (getBooleanValue(
                "cumulative_penalty_points", storePerformance.configList
            )
        ) {
            // The penalty requirement is unmet when the store's points exceed the configured cap.
            // With a cap of 12, 15 points adds one and exactly 12 does not. Missing points count
            // as 0.
            val preAdd = getIntValue(
                "cumulative_penalty_points", storePerformance.configList
            ) < (storePerformance.storePerformance?.cumulative_penalty_points ?: 0)
            if (preAdd) {
                preferredSeller++
            }
        }
        // Each link scrolls the ScrollView to its section's top offset. The scroll is posted to
        // the view's queue, so the offset is read when the runnable runs, not when the listener is
        // attached.
        mBinding.tvViewSalePerformance.setOnClickListener {
            mBinding.sv.post {
                mBinding.sv.smoothScrollTo(
                    0, mBinding.llSales.top
                )
            }
        }
        mBinding.tvViewCustomerPerformance.setOnClickListener {
            mBinding.sv.post {
                mBinding.sv.smoothScrollTo(
                    0, mBinding.llCustomer.top
                )
            }
        }
        mBinding.tvViewFulfillmentPerformance.setOnClickListener {
            mBinding.sv.post {
                mBinding.sv.smoothScrollTo(
                    0, mBinding.llFulfillment.top
                )
            }
        }
        // Each group counter shows its failure count, in red when above zero and in dark text
        // otherwise.
        mBinding.tvCountSalePerformance.text = countSale.toString()
        if (countSale > 0) {
            mBinding.tvCountSalePerformance.setTextColor(resources.getColor(R.color.red_dd3131))
        } else {
            mBinding.tvCountSalePerformance.setTextColor(resources.getColor(R.color.black_33))
        }
        mBinding.tvCountFulfillmentPerformance.text = countFulfillmentSale.toString()
        if (countFulfillmentSale > 0) {
            mBinding.tvCountFulfillmentPerformance.setTextColor(resources.getColor(R.color.red_dd3131))
        } else {
            mBinding.tvCountFulfillmentPerformance.setTextColor(resources.getColor(R.color.black_33))
        }

        mBinding.tvCountCustomerPerformance.text = countCusSale.toString()
        if (countCusSale > 0) {
            mBinding.tvCountCustomerPerformance.setTextColor(resources.getColor(R.color.red_dd3131))
        } else {
            mBinding.tvCountCustomerPerformance.setTextColor(resources.getColor(R.color.black_33))
        }

        // With no failures the status is "excellent". Otherwise, any failure adds one more unmet
        // preferred-seller item, and the total number of failures picks the level: up to 2 gives
        // green, 3 or 4 gives orange, and 5 or more gives red. For example, one failure in each
        // group (total 3) selects seller_good_improve in orange.
        if (countSale == 0 && countCusSale == 0 && countFulfillmentSale == 0) {
            mBinding.tvPerfomanceStatus.setTextColor(resources.getColor(R.color.green_3d))
            mBinding.tvPerfomanceStatus.text =
                resources.getString(R.string.seller_excellent_improve)
        } else {
            preferredSeller++
            if ((countCusSale + countFulfillmentSale + countSale) <= 2) {
                mBinding.tvPerfomanceStatus.setTextColor(resources.getColor(R.color.s_green_44b))
                mBinding.tvPerfomanceStatus.text = resources.getString(R.string.seller_excellent_good)
            } else if ((countCusSale + countFulfillmentSale + countSale) <= 4) {
                mBinding.tvPerfomanceStatus.setTextColor(resources.getColor(R.color.s_orange_f76))
                mBinding.tvPerfomanceStatus.text = resources.getString(R.string.seller_good_improve)
            } else {
                mBinding.tvPerfomanceStatus.setTextColor(resources.getColor(R.color.red_dd3131))
                mBinding.tvPerfomanceStatus.text = resources.getString(R.string.seller_bad)

            }
        }

        // A positive tally is formatted into seller_perform_preferred and parsed as HTML. For
        // example, unmet days plus any failed metric gives 2. A tally of zero shows the
        // excellent-seller message instead.
        if (preferredSeller > 0) {
            val perform = resources.getString(
                R.string.seller_perform_preferred, preferredSeller.toString()
            )
            mBinding.tvPreferredSellerValue.text = Html.fromHtml(perform)
        } else {
            mBinding.tvPreferredSellerValue.text =
                Html.fromHtml(getString(R.string.seller_perform_excellent))
        }

        // The detail page receives the same StorePerformanceMerge that was used to build this
        // screen.
        mBinding.tvToDetail.setOnClickListener {
            PageManager.toStorePerformanceExcellent(this@StorePerformanceGoodActivity, storePerformance)
        }
    }
}
