/*
 * Lets the user pick a region two levels deep. A vertical list shows the children of the current
 * region, loaded through the view model, and a horizontal breadcrumb list records the levels
 * chosen so far. Picking an item appends it to the breadcrumb. After the second pick, the
 * breadcrumb is returned as the result and the screen closes; otherwise that item's children are
 * loaded. Both adapters hold regionList and titleRegionList themselves, so the lists are changed
 * in place and then the adapters are notified.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.other.SetRegionAdapter
import com.elrotia.seller.adapter.order.other.SetRegionTitleAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.callback.RegionCallback
import com.elrotia.seller.databinding.ActivitySetRegionBinding
import com.elrotia.seller.ui.manage.order.vm.other.SetRegionModel

class SetRegionByRegisterActivity : BaseAppViewBindingActivity<SetRegionModel, ActivitySetRegionBinding>() {
    lateinit var setRegionAdapter: SetRegionAdapter
    lateinit var setRegionTitleAdapter: SetRegionTitleAdapter
    var currentRegionId: Int? = null
    var regionList: MutableList<OrderSenderArea> = ArrayList()
    var titleRegionList: MutableList<OrderSenderArea> = ArrayList()

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRV()
        // When the extra is missing, getIntExtra yields 0, so getAreaList is called with 0.
        currentRegionId = intent?.getIntExtra("pageRegion", 0)
        currentRegionId?.let {
            mViewModel.getAreaList(it.toLong())
        }
    }

    override fun createObserver() {
        mViewModel.areaList.observe(this) {
            // The list is cleared and refilled rather than replaced because setRegionAdapter keeps
            // this same list object; a null emission makes `it!!` throw.
            regionList?.clear()
            regionList?.addAll(it!!)
            setRegionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Whether two region levels have been selected
     */
    private fun checkIsLeaf(): Boolean {
         // Size 2 means the second level has just been appended in selectItem.
         return titleRegionList?.size == 2
    }


    private fun initRV() {
        setRegionAdapter = SetRegionAdapter(regionList)
        setRegionAdapter.bindCallBack(object : RegionCallback {
            override fun selectItem(item: OrderSenderArea) {
                kotlin.run {
                    // Only id, name and isLeaf are copied into the breadcrumb entry; the third
                    // field is left null.
                    titleRegionList.add(OrderSenderArea(item.id, item.name, null, item.isLeaf))
                    if (checkIsLeaf()) {
                        val intent = Intent()
                        // A copy of the breadcrumb is sent, so later changes to titleRegionList do
                        // not reach the caller.
                        intent.putExtra("pageRegion", ArrayList(titleRegionList))
                        // The caller must match this result code to read the returned list.
                        setResult(0x467, intent)
                        finish()
                    } else {
                        setRegionTitleAdapter.notifyDataSetChanged()
                        // The picked item's children replace the list once areaList emits; a null
                        // id throws here.
                        mViewModel.getAreaList(item.id!!)
                    }
                }
            }
        })
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        })
        mBinding.rv.adapter = setRegionAdapter

        setRegionTitleAdapter = SetRegionTitleAdapter(titleRegionList)
        setRegionTitleAdapter.bindCallBack(object : RegionCallback {
            override fun selectItem(item: OrderSenderArea) {
                kotlin.run {
                    // This yields -1 if no entry matches, and then the subList below clears the
                    // whole breadcrumb.
                    val index: Int = titleRegionList.indexOfFirst {
                        it.id == item.id
                    }
                    mViewModel.getAreaList(item.id!!)
                    // Keeps the tapped entry and drops the ones after it: for the breadcrumb [A,
                    // B], tapping A gives index 0, so subList(1, 2) is cleared and [A] remains.
                    titleRegionList.subList(index + 1, titleRegionList.size).clear()
                    setRegionTitleAdapter.notifyDataSetChanged()
                }
            }
        })
        mBinding.rvTitle.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.rvTitle.adapter = setRegionTitleAdapter
    }
}
