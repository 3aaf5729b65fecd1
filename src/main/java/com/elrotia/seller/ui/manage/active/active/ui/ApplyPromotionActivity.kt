/*
 * Hosts two promotion tabs, a campaign list and a flash sale list, as fragments stacked in one
 * container, and switches between them by hiding one and showing the other. A right-hand drawer
 * collects flash sale filters: SKU id, listing id, title, a category chip and a logistics chip.
 * Its apply button turns them into a string map for the flash sale fragment. Category chips are
 * rebuilt whenever the view model's category list emits. `initView` wires the listeners, adds both
 * fragments and picks the tab from the intent, then requests categories; `drawerLayout` is
 * assigned last and is read only inside click handlers.
 */
package com.elrotia.seller.ui.manage.active.active.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout

import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.databinding.ActivityApplyPromotionBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.active.active.vm.CategoryFilterModel
import com.elrotia.seller.ui.manage.active.campaign.ui.MetaCampaignApplyFragment
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleApplyListFragment
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.views.active.FlashFilterView
import com.elrotia.widgets.flow.FlowLayout

class ApplyPromotionActivity : BaseAppViewBindingActivity<CategoryFilterModel, ActivityApplyPromotionBinding>() {

    /**
     * Both fragments are created once with the activity and reused, so tab switches keep each
     * fragment's state instead of recreating it.
     */
    private var flashSaleFragment: FlashSaleApplyListFragment = FlashSaleApplyListFragment()
    private var megaCampignFragment: MetaCampaignApplyFragment = MetaCampaignApplyFragment()
    private lateinit var drawerLayout: DrawerLayout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initListener()
        initData()
        handleIntent(intent)
        mViewModel.getFilterCategoryData()
        filterButton()
        drawerLayout = mBinding.drawerLayout

    }

    private fun handleIntent(intent: Intent?) {
        // A missing extra or a null intent selects tab 1, the campaign tab; 2 selects flash sale,
        // and any other value leaves the tabs as they are.
        val index =  intent?.getIntExtra("pageIndex", 1) ?: 1
        changeTab(index)

    }

    /**
     * When an existing instance is reused, only the tab changes; the fragments are not added
     * again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    //default show first fragment
    private fun initData() {
        mBinding.filterDrawer.ds.setShowText(getString(R.string.seller_ds))
        mBinding.filterDrawer.gs.setShowText(getString(R.string.seller_gs))
        mBinding.filterDrawer.fbk.setShowText(getString(R.string.seller_fbk))

        // Only one of the `ds` and `gs` chips is shown, depending on the seller's region, while
        // `fbk` stays visible in both cases.
        if (RegionUtils.isDSSeller()) {
            mBinding.filterDrawer.gs.visibility = View.GONE
        } else {
            mBinding.filterDrawer.ds.visibility = View.GONE
        }

        // Both fragments are added hidden and the campaign one is shown in a single transaction;
        // `handleIntent`, called right after, may then switch to the flash sale tab.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, megaCampignFragment).hide(megaCampignFragment)
            add(R.id.fl_container, flashSaleFragment).hide(flashSaleFragment)
            show(megaCampignFragment)
            commit()
        }
    }

    override fun createObserver() {
        // Each emission closes the loading indicator and rebuilds the category chips from the new
        // list.
        mViewModel.categoryList.observe(this) { list ->
            dismissLoading()
            runOnUiThread {
                initCategory(list!!)
            }
        }
    }

    /**
     * The chosen category's id, or null when no category filter is set; chip clicks set it and
     * reset clears it.
     */
    private var selectCategoryId: Long? = null


    /**
     * Clearing the layout first keeps repeated emissions from stacking duplicate chips.
     */
    private fun initCategory(categoryList: List<ProductSub>) {
        val flowLayout = mBinding.filterDrawer.flowCategoryLayout
        flowLayout.removeAllViews()

        categoryList.forEach { data ->
            val title = data.name ?: ""
            FlashFilterView(this).apply {
                setShowText(title)
                // The chip's tag carries the category id, which the click handler reads back as
                // the filter value.
                tag = data.id
                setOnClickListener {
                    // Every chip in the layout is deselected before the tapped one is marked, so
                    // at most one category is selected at a time.
                    flowLayout.children.forEach { it as FlashFilterView
                        it.changeStatus(false)
                    }
                    selectCategoryId = it.tag as Long?
                    (it as FlashFilterView).changeStatus(true)

                }
                flowLayout.addView(this)
            }
        }
        flowLayout.invalidate()
    }

    private fun initListener() {
       // The tab numbers match the cases in `changeTab`.
       mBinding.tvMegaCampign.setOnClickListener { changeTab(1) }

        mBinding.tvApplyFlash.setOnClickListener { changeTab(2) }

        mBinding.tvFlashSaleManage.setOnClickListener {
            PageManager.toFlashSaleApplyManageListActivity(this)
        }
        mBinding.tvFlashSaleRule.setOnClickListener {
            PageManager.toFlashSaleRuleActivity(this)
        }

        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.tvMegaManage.setOnClickListener {
            PageManager.toMegaCampaignManage(this)
        }
    }

    override fun onBackPressed() {
        // `finish` runs after the default back handling even when the drawer is open.
        super.onBackPressed()
        finish()

    }


    private fun filterButton(){
        mBinding.tvFlashSaleFilter.setOnClickListener {
            openFilterDrawer()
        }

        //hide the inventory title and status filters
        mBinding.drawerLayout.findViewById<TextView>(R.id.tv_title_invetory).visibility = View.GONE
        mBinding.drawerLayout.findViewById<FlowLayout>(R.id.flow_status).visibility = View.GONE

        mBinding.filterDrawer.applyButton.setOnClickListener {
            // Only non-empty fields are added. For example, SKU "123" with category 5 gives
            // {skuId=123, categoryId=5}, and with nothing set the map is empty.
            val mapParams = mutableMapOf<String, String>()
            if (mBinding.filterDrawer.etSkuId.text.toString() != "") {
                mapParams["skuId"] = mBinding.filterDrawer.etSkuId.text.toString()
            }
            if (mBinding.filterDrawer.etListingId.text.toString() != "") {
                mapParams["listingId"] = mBinding.filterDrawer.etListingId.text.toString()
            }
            if (mBinding.filterDrawer.etProductName.text.toString() != "") {
                mapParams["title"] = mBinding.filterDrawer.etProductName.text.toString()
            }
            selectCategoryId?.let {
                mapParams["categoryId"] = it.toString()
            }
            logsticType?.let {
                mapParams["logisticsSort"] = it.toString()
            }

            // Filters go to the flash sale fragment only; the campaign fragment is never given
            // them.
            flashSaleFragment.bindParam(mapParams)
                closeFilterDrawer()


        }

        // Reset clears every input and selection, including the status backgrounds. It then sends
        // an empty map, so the fragment receives no filters at all.
        mBinding.filterDrawer.resetButton.setOnClickListener {
            mBinding.filterDrawer.etSkuId.text.clear()
            mBinding.filterDrawer.etListingId.text.clear()
            mBinding.filterDrawer.etProductName.text.clear()
            selectCategoryId = null

            val flowLayout = mBinding.filterDrawer.flowCategoryLayout
            flowLayout.children.forEach { it as FlashFilterView
                it.changeStatus(false)
            }
            logsticType = null
            mBinding.filterDrawer.flowStatus.children.forEach {
                // Status items are reset by swapping their background, not by `changeStatus`.
                it.background = ContextCompat.getDrawable(this, R.drawable.shape_et_gray_no_border)
            }
            clearInventoryStatus()
            val map = mutableMapOf<String, String>()
            flashSaleFragment.bindParam(map)
            closeFilterDrawer()

        }


        // Logistics chips are exclusive: every chip in the inventory layout is cleared before the
        // tapped one is marked. `gs`, `ds` and `fbk` map to 1, 2 and 3 in `logisticsSort`.
        mBinding.filterDrawer.gs.setOnClickListener {
            clearInventoryStatus()
            (it as FlashFilterView).changeStatus(true)
            logsticType = 1
        }

        mBinding.filterDrawer.ds.setOnClickListener {
            clearInventoryStatus()
            (it as FlashFilterView).changeStatus(true)
            logsticType = 2
        }

        mBinding.filterDrawer.fbk.setOnClickListener {
            clearInventoryStatus()
            (it as FlashFilterView).changeStatus(true)
            logsticType = 3
        }
    }

    /**
     * The selected logistics code, where null means the filter is left out of the map.
     */
    private var logsticType: Int? = null

    /**
     * The cast requires every child of the inventory layout to be a `FlashFilterView`.
     */
    private fun clearInventoryStatus(){
        val flowInventory = mBinding.filterDrawer.flowInventory
        flowInventory.children.forEach {
            it as FlashFilterView
            it.changeStatus(false)
        }
    }

    private fun openFilterDrawer() {
        // The filter drawer sits on the end edge, so both open and close use `Gravity.END`.
        drawerLayout.openDrawer(Gravity.END)
    }

    private fun closeFilterDrawer() {
        drawerLayout.closeDrawer(Gravity.END)
    }





    /**
     * Updates the tab underline, the bold title, the header section and the fragment visibility
     * together, so all four stay in step.
     */
    private fun changeTab(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            when (index) {
                1 -> {
                    mBinding.lineCampaign.visibility = View.VISIBLE
                    mBinding.lineFlashSale.visibility = View.INVISIBLE

                    mBinding.tvMegaCampign.setTypeface(null, Typeface.BOLD)
                    mBinding.tvApplyFlash.setTypeface(null, Typeface.NORMAL)

                    mBinding.clTabMegaCampign.visibility = View.VISIBLE
                    mBinding.clTabFlashSale.visibility = View.GONE
                    hide(flashSaleFragment)
                    show(megaCampignFragment)
                }
                2 -> {
                    mBinding.lineCampaign.visibility = View.INVISIBLE
                    mBinding.lineFlashSale.visibility = View.VISIBLE

                    mBinding.tvMegaCampign.setTypeface(null, Typeface.NORMAL)
                    mBinding.tvApplyFlash.setTypeface(null, Typeface.BOLD)

                    mBinding.clTabMegaCampign.visibility = View.GONE
                    mBinding.clTabFlashSale.visibility = View.VISIBLE
                    hide(megaCampignFragment)
                    show(flashSaleFragment)
                }
            }
            // Unlike `commit`, this does not throw when the state has already been saved. In that
            // case the tab change can be lost on restore.
            commitAllowingStateLoss()
        }
    }

    /**
     * No toolbar is supplied; the layout's own header row takes its place.
     */
    override fun getToolbar(): Nothing? = null

    override fun getViewsForStatusInsets(): List<View> {
        // The header and the drawer's navigation view are padded for the status bar.
        return mutableListOf(mBinding.rlHeader, mBinding.navigationView)
    }
    override fun getViewsForNavigationInsets(): List<View> {
        // The fragment container and the navigation view are padded for the navigation bar.
        return mutableListOf(mBinding.flContainer, mBinding.navigationView)
    }

}
