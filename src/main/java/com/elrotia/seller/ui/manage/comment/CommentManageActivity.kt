/*
 * Keeps one StoreCommentFilterBean, selectFilter, as the screen's state. Each tab gets it in its
 * arguments when created, the time picker sends back a replacement through onActivityResult, and
 * the filter dialog edits it in place. After every change, showFilter redraws the summary text and
 * filter icon, then bindFilter hands the filter to all tabs and reloads those whose views exist.
 * initFragments must fill fragmentList before bindFilter can reach any tab.
 */
package com.elrotia.seller.ui.manage.comment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.StoreCommentFilterBean
import com.elrotia.seller.common.OrderDateFilterEnum
import com.elrotia.seller.databinding.ActivityCommentManageBinding
import com.elrotia.seller.databinding.ActivityFilterReviewBinding
import com.elrotia.seller.glib.service.language.TimeUtils

/**
 * Reviews of the store's products in three tabs (all, to reply, replied), each a
 * ReviewListFragment. One filter serves every tab: the time range comes from
 * CommentFilterTimeActivity, the order, listing, SKU, stars and content kinds from the review filter.
 */
class CommentManageActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityCommentManageBinding>() {

    /**
     * Holds the three tab fragments in tab order; bindFilter casts each back to
     * ReviewListFragment.
     */
    private val fragmentList = ArrayList<GFragmentItemBean>()

    // Starts with the last 90 days, as the order list does.
    private var selectFilter: StoreCommentFilterBean = StoreCommentFilterBean().apply {
        filterTimeType = OrderDateFilterEnum.recent90
        // Midnight 90 days ago to today 23:59:59.999, both in the device zone.
        startTime = TimeUtils.getAgoDay(90, true)
        endTime = TimeUtils.getAgoDay(0, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.toolsBar.title = getString(R.string.seller_account_reviews)
        initFragments()
        initListener()
        showFilter()
    }

    private fun initFragments() {
        // Clearing first keeps the list at three entries if this runs again.
        fragmentList.clear()
        // pageHaveReply is sent as hasSellerReplied; the "all" tab sends none.
        fragmentList.add(GFragmentItemBean(getReviewFragment(null), getString(R.string.seller_order_all)))
        fragmentList.add(GFragmentItemBean(getReviewFragment("0"), getString(R.string.seller_review_to_reply)))
        fragmentList.add(GFragmentItemBean(getReviewFragment("1"), getString(R.string.seller_review_to_replied)))
        mBinding.tabViewpagerLayout.setData(supportFragmentManager, fragmentList)
    }

    private fun getReviewFragment(pageHaveReply: String?): ReviewListFragment {
        val fragment = ReviewListFragment()
        // The arguments carry the filter as it is now; later changes reach the fragment through
        // bindFilter.
        fragment.arguments = Bundle().apply {
            putString("pageHaveReply", pageHaveReply)
            putSerializable("pageFilter", selectFilter)
        }
        return fragment
    }

    private fun initListener() {
        mBinding.llTimeRange.setOnClickListener { toFilterTime() }
        mBinding.tvTimeRange.setOnClickListener { toFilterTime() }
        mBinding.ivDate.setOnClickListener { toFilterTime() }
        mBinding.spinnerFilter.setOnClickListener { showFilterDialog() }
        mBinding.ivFilter.setOnClickListener { showFilterDialog() }
    }

    private fun toFilterTime() {
        val intent = Intent(this, CommentFilterTimeActivity::class.java)
        // The returned bean replaces selectFilter as a whole, so the picker has to carry the star,
        // content and ID fields back along with the new range.
        intent.putExtra("orderFilter", selectFilter)
        startActivityForResult(intent, 1123)
    }

    /**
     * The review filter (activity_filter_review) over the whole screen: order number, listing and
     * SKU, the stars (several may be chosen, "all" clears them) and reviews with text or with
     * pictures or videos. Filter applies it to every tab; Reset clears it (the time range stays).
     */
    private fun showFilterDialog() {
        val dialog = Dialog(this, R.style.AppTheme)
        val filter = ActivityFilterReviewBinding.inflate(layoutInflater)
        dialog.setContentView(filter.root)
        // Stars and content kinds are edited in local copies and written to selectFilter only by
        // apply. Closing the dialog any other way leaves the filter unchanged, and the text fields
        // are read only at apply time.
        val stars = selectFilter.run { booleanArrayOf(hasStar1, hasStar2, hasStar3, hasStar4, hasStar5) }
        val starViews = listOf(filter.tvStar1, filter.tvStar2, filter.tvStar3, filter.tvStar4, filter.tvStar5)
        var withText = selectFilter.hasContentText
        var withMedia = selectFilter.hasContentImageOrVideo
        fun mark(v: View, on: Boolean) =
            v.setBackgroundResource(if (on) R.drawable.shape_et_red_border else R.drawable.shape_et_gray_no_border)
        fun showStates() {
            starViews.forEachIndexed { i, v -> mark(v, stars[i]) }
            // The "all" chip is marked whenever no star is chosen; it is a shown state, not a
            // stored one.
            mark(filter.tvStar6, stars.none { it })
            mark(filter.tvComments, withText)
            mark(filter.tvMedia, withMedia)
        }
        filter.etOrderNo.setText(selectFilter.orderNumber ?: "")
        filter.etListingId.setText(selectFilter.listingId ?: "")
        filter.etSkuId.setText(selectFilter.skuId ?: "")
        // Example: tapping 4 and 5 stars sets stars[3] and stars[4]; tapping "all" then fills the
        // array with false and marks only the all chip.
        starViews.forEachIndexed { i, v -> v.setOnClickListener { stars[i] = !stars[i]; showStates() } }
        filter.tvStar6.setOnClickListener { stars.fill(false); showStates() }
        filter.tvComments.setOnClickListener { withText = !withText; showStates() }
        filter.tvMedia.setOnClickListener { withMedia = !withMedia; showStates() }
        showStates()
        fun apply() {
            // Blank or space-only input becomes null, so that ID is left out of the summary.
            selectFilter.orderNumber = filter.etOrderNo.text.toString().trim().ifEmpty { null }
            selectFilter.listingId = filter.etListingId.text.toString().trim().ifEmpty { null }
            selectFilter.skuId = filter.etSkuId.text.toString().trim().ifEmpty { null }
            selectFilter.hasStar1 = stars[0]
            selectFilter.hasStar2 = stars[1]
            selectFilter.hasStar3 = stars[2]
            selectFilter.hasStar4 = stars[3]
            selectFilter.hasStar5 = stars[4]
            selectFilter.hasContentText = withText
            selectFilter.hasContentImageOrVideo = withMedia
            // The summary and the tabs are updated before the dialog is dismissed.
            showFilter()
            bindFilter()
            dialog.dismiss()
        }
        filter.btFilter.setOnClickListener { apply() }
        filter.btReset.setOnClickListener {
            // Reset goes through apply, so the cleared filter is saved and the tabs reload at
            // once.
            filter.etOrderNo.setText("")
            filter.etListingId.setText("")
            filter.etSkuId.setText("")
            stars.fill(false)
            withText = false
            withMedia = false
            apply()
        }
        dialog.show()
    }

    /**
     * Shows the chosen range and ratings; the filter icon turns red while stars or content kinds
     * narrow the list.
     */
    private fun showFilter() {
        val start = selectFilter.startTime
        val end = selectFilter.endTime
        // If either bound is missing, the set-time prompt is shown; otherwise both bounds are
        // shown month-day in the device zone, e.g. 06 Dec ─ 05 Mar.
        mBinding.tvTimeRange.text = if (start == null || end == null) {
            getString(R.string.seller_draft_set_time)
        } else {
            TimeUtils.formatUtcTimeWithMD(this, start.time) + " ─ " + TimeUtils.formatUtcTimeWithMD(this, end.time)
        }
        val parts = mutableListOf<String>()
        selectFilter.run {
            // Listed from 5 stars down: index 0 is hasStar5, so 5 - index is the star count passed
            // to the string.
            listOf(hasStar5, hasStar4, hasStar3, hasStar2, hasStar1).forEachIndexed { index, has ->
                if (has) parts.add(getString(R.string.seller_review_star_n, 5 - index))
            }
            if (hasContentText) parts.add(getString(R.string.seller_review_has_text))
            if (hasContentImageOrVideo) parts.add(getString(R.string.seller_review_has_media))
            orderNumber?.let { parts.add(getString(R.string.seller_order_number) + " " + it) }
            listingId?.let { parts.add(getString(R.string.seller_listing_id) + " " + it) }
            skuId?.let { parts.add(getString(R.string.seller_sku_id) + " " + it) }
        }
        mBinding.spinnerFilter.text =
            if (parts.isEmpty()) getString(R.string.seller_review_filter_all) else parts.joinToString(", ")
        // The icon is red whenever parts is non-empty, which includes an order number, listing or
        // SKU ID as well as stars and content kinds.
        mBinding.ivFilter.setColorFilter(
            ContextCompat.getColor(this, if (parts.isEmpty()) R.color.black_33 else R.color.red_dd3131)
        )
    }

    /**
     * Tabs whose view exists reload at once; the others read the filter from their arguments when
     * they are created.
     */
    private fun bindFilter() {
        for (item in fragmentList) {
            val fragment = item.fra as ReviewListFragment
            // Arguments are updated even for tabs that have a view, so a tab rebuilt later reads
            // the current filter rather than the one it was created with.
            fragment.arguments?.putSerializable("pageFilter", selectFilter)
            if (fragment.view != null) {
                fragment.notifyUpdate(selectFilter)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CommentFilterTimeActivity answers with result code 1123 from both its buttons.
        if (requestCode == 1123 && resultCode == 1123 && data != null) {
            (data.getSerializableExtra("orderFilter") as StoreCommentFilterBean?)?.let {
                selectFilter = it
                showFilter()
                bindFilter()
            }
        }
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolsBar

    override fun createObserver() {
    }
}
