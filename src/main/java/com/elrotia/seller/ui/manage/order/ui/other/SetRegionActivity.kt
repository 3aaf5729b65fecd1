/*
 * Lets the user pick a region by drilling down from the seller's own region through its child
 * levels, with a horizontal breadcrumb of picks above a vertical list of choices. On create it
 * asks the view model for the seller region's level limits, and the first child list is requested
 * only once those arrive, so the depth check has data. Each pick is appended to the breadcrumb and
 * then either loads the next level or, at the required depth, writes the path into the passed
 * address and returns it. Tapping a breadcrumb entry trims the later picks and reloads that level.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.other.SetRegionAdapter
import com.elrotia.seller.adapter.order.other.SetRegionTitleAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.RegionInfoBean
import com.elrotia.seller.callback.RegionCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetRegionBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.order.vm.other.SetRegionModel
import java.io.Serializable

class SetRegionActivity : BaseAppViewBindingActivity<SetRegionModel, ActivitySetRegionBinding>() {
    lateinit var setRegionAdapter: SetRegionAdapter
    lateinit var setRegionTitleAdapter: SetRegionTitleAdapter
    /**
     * The adapter is built with this same list object, so observers refill it in place instead of
     * replacing it.
     */
    var regionList = mutableListOf<OrderSenderArea>()
    var titleRegionList = mutableListOf<OrderSenderArea>()
    var regionLimitInfo = listOf<RegionInfoBean>()
    var currentRegionId: Int? = null
    var regionAddress: OrderSenderAddressRP? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regionAddress = intent?.getSerializableExtra("pageRegion") as? OrderSenderAddressRP
        initRV()
        SellerDataManager.userInfo?.seller?.sellerRegionId?.let {
            currentRegionId = it
            mViewModel.getAreaLength(it.toLong())
        }
    }
    // The selection is complete once the picked path is as deep as the seller region's address level
    private fun checkIsLeaf(): Boolean {
        // If no limit entry matches currentRegionId, the level is null and never equals the size,
        // so no pick ends the selection. With addressLevel 3, the third pick returns true.
        return regionLimitInfo.firstOrNull { it.id == currentRegionId }?.addressLevel == titleRegionList.size
    }
    private fun initRV() {
        setRegionAdapter = SetRegionAdapter(regionList).apply {
            bindCallBack(object : RegionCallback {
                override fun selectItem(item: OrderSenderArea) {
                    titleRegionList.add(OrderSenderArea(item.id, item.name, null, item.isLeaf))
                    if (checkIsLeaf()) {
                        // Assigns the breadcrumb list object itself, not a copy. Nothing is stored
                        // when regionAddress or its enAddress is null.
                        regionAddress?.enAddress?.areas = titleRegionList
                        if (regionAddress != null) {
                            val i = Intent()
                            i.putExtra("pageRegion", regionAddress)
                            setResult(CommonCode.rqSellerRegion, i)
                        }
                        // The screen closes even when no address was passed in and so no result
                        // was set.
                        finish()
                    } else {
                        setRegionTitleAdapter.notifyDataSetChanged()
                        mViewModel.getAreaList(item.id!!)
                    }
                }
            })
        }
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        mBinding.rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.list_divider_10, null
                )!!
            )
        })
        mBinding.rv.adapter = setRegionAdapter
        setRegionTitleAdapter = SetRegionTitleAdapter(titleRegionList).apply {
            bindCallBack(object : RegionCallback {
                override fun selectItem(item: OrderSenderArea) {
                    // The +1 keeps the tapped entry: in [A,B,C], tapping B gives 2, so only C is
                    // removed. An id not in the list gives 0 and clears every entry.
                    val removeIndex = titleRegionList.indexOfFirst { it.id == item.id } + 1
                    mViewModel.getAreaList(item.id!!)
                    titleRegionList.subList(removeIndex, titleRegionList.size).clear()
                    setRegionTitleAdapter.notifyDataSetChanged()
                }
            })
        }
        mBinding.rvTitle.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        mBinding.rvTitle.adapter = setRegionTitleAdapter
    }

    override fun createObserver() {
        mViewModel.areaList.observe(this) {
            regionList.clear()
            regionList.addAll(it)
            setRegionAdapter.notifyDataSetChanged()
        }
        mViewModel.regionLimitInfo.observe(this) {
            // Stored before the first list load, so later calls to checkIsLeaf have limits to
            // compare against.
            regionLimitInfo = it
            currentRegionId?.let { id ->
                mViewModel.getAreaList(id.toLong())
            }
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
