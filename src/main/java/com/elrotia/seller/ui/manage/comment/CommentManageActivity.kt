package com.elrotia.seller.ui.manage.comment

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.StoreCommentFilterBean
import com.elrotia.seller.common.OrderDateFilterEnum
import com.elrotia.seller.databinding.ActivityCommentManageBinding
import com.elrotia.seller.glib.service.language.TimeUtils

/**
 * Reviews of the store's products in three tabs (all, to reply, replied), each a
 * ReviewListFragment. One filter serves every tab: the time range comes from
 * CommentFilterTimeActivity, the stars and content kinds from the filter dialog.
 */
class CommentManageActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityCommentManageBinding>() {

    private val fragmentList = ArrayList<GFragmentItemBean>()

    // Starts with the last 90 days, as the order list does.
    private var selectFilter: StoreCommentFilterBean = StoreCommentFilterBean().apply {
        filterTimeType = OrderDateFilterEnum.recent90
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
        fragmentList.clear()
        // pageHaveReply is sent as hasSellerReplied; the "all" tab sends none.
        fragmentList.add(GFragmentItemBean(getReviewFragment(null), getString(R.string.seller_order_all)))
        fragmentList.add(GFragmentItemBean(getReviewFragment("0"), getString(R.string.seller_review_to_reply)))
        fragmentList.add(GFragmentItemBean(getReviewFragment("1"), getString(R.string.seller_review_to_replied)))
        mBinding.tabViewpagerLayout.setData(supportFragmentManager, fragmentList)
    }

    private fun getReviewFragment(pageHaveReply: String?): ReviewListFragment {
        val fragment = ReviewListFragment()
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
        intent.putExtra("orderFilter", selectFilter)
        startActivityForResult(intent, 1123)
    }

    /**
     * Stars 5 to 1, then reviews with text and with pictures or videos; several may be chosen.
     */
    private fun showFilterDialog() {
        val items = arrayOf<CharSequence>(
            getString(R.string.seller_review_star_n, 5),
            getString(R.string.seller_review_star_n, 4),
            getString(R.string.seller_review_star_n, 3),
            getString(R.string.seller_review_star_n, 2),
            getString(R.string.seller_review_star_n, 1),
            getString(R.string.seller_review_has_text),
            getString(R.string.seller_review_has_media)
        )
        val checked = selectFilter.run {
            booleanArrayOf(hasStar5, hasStar4, hasStar3, hasStar2, hasStar1, hasContentText, hasContentImageOrVideo)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.seller_review_filter)
            .setMultiChoiceItems(items, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setNegativeButton(R.string.seller_cancel, null)
            .setPositiveButton(R.string.seller_confirm) { _, _ ->
                selectFilter.hasStar5 = checked[0]
                selectFilter.hasStar4 = checked[1]
                selectFilter.hasStar3 = checked[2]
                selectFilter.hasStar2 = checked[3]
                selectFilter.hasStar1 = checked[4]
                selectFilter.hasContentText = checked[5]
                selectFilter.hasContentImageOrVideo = checked[6]
                showFilter()
                bindFilter()
            }
            .show()
    }

    /**
     * Shows the chosen range and ratings; the filter icon turns red while stars or content kinds
     * narrow the list.
     */
    private fun showFilter() {
        val start = selectFilter.startTime
        val end = selectFilter.endTime
        mBinding.tvTimeRange.text = if (start == null || end == null) {
            getString(R.string.seller_draft_set_time)
        } else {
            TimeUtils.formatUtcTimeWithMD(this, start.time) + " ─ " + TimeUtils.formatUtcTimeWithMD(this, end.time)
        }
        val parts = mutableListOf<String>()
        selectFilter.run {
            listOf(hasStar5, hasStar4, hasStar3, hasStar2, hasStar1).forEachIndexed { index, has ->
                if (has) parts.add(getString(R.string.seller_review_star_n, 5 - index))
            }
            if (hasContentText) parts.add(getString(R.string.seller_review_has_text))
            if (hasContentImageOrVideo) parts.add(getString(R.string.seller_review_has_media))
        }
        mBinding.spinnerFilter.text =
            if (parts.isEmpty()) getString(R.string.seller_review_filter_all) else parts.joinToString(", ")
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
