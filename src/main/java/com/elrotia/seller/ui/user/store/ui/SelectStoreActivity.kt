/*
 * Builds a three-tab screen of store lists, one tab each for approved, in-review and rejected
 * stores, and keeps the red-circle counts pushed to those tabs. Each tab gets its own store
 * fragment, which learns its store type from a bundle argument. Callers report counts through
 * updateRedCircle, which both draws the badge and records the number. canEditSettlement reads
 * those recorded counts for tabs 0 and 1. On back navigation in the register flow, the cached
 * seller user info is cleared.
 */
package com.elrotia.seller.ui.user.store.ui

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.common.StoreType
import com.elrotia.seller.databinding.ActivitySelectStoreBinding
import com.elrotia.seller.manager.SellerDataManager

class SelectStoreActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySelectStoreBinding>() {
    /**
     * Tab order fixes the indexes used by redCircleMap: 0 is approved, 1 is in review and 2 is
     * rejected.
     */
    private var fragmentList: ArrayList<GFragmentItemBean> = ArrayList()

    /**
     * Stays true when the launching intent has no "isRegister" extra.
     */
    private var isRegister = true
    private val redCircleMap = mutableMapOf<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragments()
        if (null != intent) {
            this.isRegister = intent.getBooleanExtra("isRegister", true)
        }
    }

    private fun initFragments() {
        fragmentList.clear()
        fragmentList.add(
            GFragmentItemBean(
                getStoreFragment(StoreType.typeApproved),
                getString(R.string.seller_store_status_approved)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                getStoreFragment(StoreType.typeInReview),
                getString(R.string.seller_store_status_in_review)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                getStoreFragment(StoreType.typeRejected),
                getString(R.string.seller_store_status_in_reject)
            )
        )
        mBinding.tabLayout.updateTabMode(TabLayout.MODE_FIXED)
        mBinding.tabLayout.setData(supportFragmentManager, fragmentList)
    }

    /**
     * The fragment reads its store type from the "storeType" argument key.
     */
    private fun getStoreFragment(storeType: Int): StoreFragment {
        val storeFragment = StoreFragment()
        val bundle = Bundle()
        bundle.putInt("storeType", storeType)
        storeFragment.arguments = bundle
        return storeFragment
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isRegister) {
            SellerDataManager.userInfo = null
        }
    }

    fun updateRedCircle(tabIndex: Int, count: Int) {
        mBinding.tabLayout.updateRedCircleNumber(tabIndex, count)
        // The count is recorded so canEditSettlement can check it later; for example,
        // updateRedCircle(1, 2) makes that property false.
        redCircleMap[tabIndex] = count
    }

    // Editable only while the first two tabs show no red-circle count
    val canEditSettlement: Boolean
        get() {
            // A tab with no recorded count counts as zero, so the property is true before any
            // update.
            val tab0 = redCircleMap[0]
            if (null == tab0 || tab0 <= 0) {
                val tab1 = redCircleMap[1]
                if (null == tab1 || tab1 <= 0) {
                    return true
                }
            }
            return false
        }

    override fun getToolbar(): MaterialToolbar? {
        return mBinding.toolbar
    }

    override fun createObserver() {}
}
