/*
 * Runs a three-page onboarding pager whose pages are GuideFragment instances built by position.
 * Swiping is off, so pages change only when a page's button calls moveToNext or when back is
 * pressed. Once the last page is passed, the guide opens the main screen for a logged-in seller or
 * role selection otherwise, then finishes.
 */
package com.elrotia.seller.ui.manage.welcome.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gx.glib.common.ext.setFullScreen
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityGuideBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager

class GuideActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityGuideBinding>() {

    override fun getToolbar(): Nothing? = null

    /**
     * Used both as the adapter's item count and as the end threshold in moveToNext, so with 3 the
     * pages are positions 0–2 and a request for 3 ends the guide.
     */
    val maxPage = 3

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setFullScreen()
        initVP()
    }

    override fun createObserver() {

    }

    /**
     * Pages call this with their own position plus one; from page 2, nextPos is 3, which reaches
     * maxPage, so instead of scrolling the guide routes onward and closes.
     */
    fun moveToNext(nextPos: Int) {
        if (nextPos >= maxPage) {
            if (SellerDataManager.isLogin()) {
                PageManager.toMain(this)
            } else {
                PageManager.toRoleSelect(this)
            }
            // Finishing keeps the guide off the back stack of whichever screen was opened.
            finish()

        } else {
            mBinding.vp.currentItem = nextPos
        }
    }

    private fun initVP() {
        mBinding.vp.adapter = ScreenSlideAdapter(this)
        mBinding.vp.isUserInputEnabled = false
    }

    inner class ScreenSlideAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = maxPage

        override fun createFragment(position: Int): Fragment = GuideFragment.newInstance(position)
    }

    override fun onBackPressed() {
        if (mBinding.vp.currentItem == 0) {
            super.onBackPressed()
        } else {
            // Back steps one page left, and only on the first page does it leave the activity.
            mBinding.vp.currentItem = mBinding.vp.currentItem - 1
        }
    }
}
