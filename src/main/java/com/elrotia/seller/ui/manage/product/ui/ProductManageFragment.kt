/*
 * Hosts the seller's product lists as seven status tabs, with a filter button, a draft box button
 * and an add-product button. initView builds the tabs and asks the view model for per-status
 * totals. A filter returned from ProductFilterActivity is kept in selectFilter, tints the filter
 * icon, refetches the totals and is pushed into every tab's list. Store and region change events
 * clear the filter and rebuild the tabs. The view model's totalData fills the tab badges by index,
 * and storeInfo sets SellerDataManager.hasSettlement, which decides whether drafting and adding
 * are allowed.
 */
package com.elrotia.seller.ui.manage.product.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.gx.glib.common.definitions.CallBack
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.data.seller.event.HomeGoodsChangeEvent
import com.elrotia.data.seller.event.RegionChangeEvent
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.FraProductManageBinding
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetCategoryActivity
import com.elrotia.seller.ui.manage.product.ui.products.draft.ProductDraftListActivity
import com.elrotia.seller.ui.manage.product.ui.products.list.AbsProductListFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductActiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductInctiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductPendingQCFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCLockFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCRejectFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductRemoveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductUnexpandedFragment
import com.elrotia.seller.ui.manage.product.vm.ProductManageModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductManageFragment : BaseAppFragment<ProductManageModel, FraProductManageBinding>() {
    /**
     * Order matters: a position here is the tab index used by switchTab and by the badge updates
     * in createObserver.
     */
    private var fragmentList: ArrayList<GFragmentItemBean> = ArrayList()
    override fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(storeChangeEvent: StoreChangeEvent) {
        // Clearing the filter before concludeFilter turns the icon back to black. initFragments
        // swaps in new tab instances, so the bindFilter(null) that follows reaches the new ones.
        selectFilter = null
        concludeFilter(selectFilter)
        initFragments()
        resetData(null)
        bindFilter(selectFilter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the filter request code is handled. A null result intent, or one without a filter
        // extra, leaves the current filter as it is.
        if (requestCode == CommonCode.rqFilterProduct) {
            if (data == null) return
            val filter: ProductFilterBean? =
                data.getSerializableExtra("goods_filter") as ProductFilterBean?;
            filter ?: return
            // Unlike a store change, the tabs are kept here and only receive the new filter. The
            // counts are refetched with the same filter.
            selectFilter = filter
            concludeFilter(filter)
            resetData(filter)
            bindFilter(filter)
        }
    }

    private fun setPagePadding() {
        // The status bar height becomes top padding, so the header is drawn below the system bar.
        mDataBinding.llRootPage.updatePadding(top = getStatusBarHeight())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goodsTabChange(goodsChangeEvent: HomeGoodsChangeEvent) {
        // tabIndex follows the fragmentList order, for example 2 selects Pending QC.
        mDataBinding.tabViewpagerLayout.switchTab(goodsChangeEvent.tabIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countryChangeEvent(countryChangeEvent: RegionChangeEvent) {
        // Uses the same reset sequence as a store change.
        selectFilter = null
        concludeFilter(selectFilter)
        initFragments()
        resetData(null)
        bindFilter(selectFilter)
    }

    /**
     * No bindFilter call is needed here, because selectFilter is still null at this point.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setPagePadding()
        initListener()
        initFragments()
        resetData(null)
    }

    private fun initFragments() {
        // Clearing first stops repeated calls from store or region events from appending duplicate
        // tabs. setData then always receives exactly seven entries.
        fragmentList.clear()
        fragmentList.add(
            GFragmentItemBean(
                ProductActiveFragment(), getString(R.string.seller_active)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductInctiveFragment(), getString(R.string.seller_inactive)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductPendingQCFragment(), getString(R.string.seller_pending_qc)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductQCRejectFragment(), getString(R.string.seller_qc_reject)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductQCLockFragment(), getString(R.string.seller_qc_locked)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductRemoveFragment(), getString(R.string.seller_removed)
            )
        )
        fragmentList.add(
            GFragmentItemBean(
                ProductUnexpandedFragment(), getString(R.string.seller_unexpanded)
            )
        )

        // childFragmentManager is used because the tab pages are nested inside this fragment.
        mDataBinding.tabViewpagerLayout.setData(childFragmentManager, fragmentList)
    }

    private fun bindFilter(selectFilter: ProductFilterBean?) {
        // The cast requires every entry to be an AbsProductListFragment. A null filter clears the
        // filtering in each list.
        fragmentList.forEach {
            (it.fra as AbsProductListFragment<*, *>).bindFilter(selectFilter)
        }
    }

    private fun resetData(selectFilter: ProductFilterBean?) {
        // This only refreshes the badge totals. The lists themselves get the filter through
        // bindFilter.
        mViewModel.getTotalList(selectFilter)

    }

    /**
     * Holds the filter currently applied; null means no filter.
     */
    private var selectFilter: ProductFilterBean? = null

    private fun initListener() {
        mDataBinding.ivFilter.setOnClickListener {
            val intent = Intent(mActivity, ProductFilterActivity::class.java)
            // The current filter is sent under "product_filter", while onActivityResult reads the
            // result under "goods_filter".
            intent.putExtra("product_filter", selectFilter)
            startActivityForResult(intent, CommonCode.rqFilterProduct)
        }
        mDataBinding.tvDraftBox.setOnClickListener {
            // hasSettlement is nullable, and "== true" treats null the same as false, so the
            // settlement dialog is shown.
            if (SellerDataManager.hasSettlement == true) {
                startActivity(Intent(mActivity, ProductDraftListActivity::class.java))
            } else {
                GDialogUtils.showSingleButtonDialog(requireActivity(),
                    getString(R.string.seller_supply_settlement_title),
                    getString(R.string.seller_supply_settlement_content),
                    getString(R.string.seller_supply_settlement_button),
                    object : CallBack {
                        override fun onCall() {
                            // This button path opens store settings without store data. The add
                            // button's path passes the fetched store info instead.
                            PageManager.toStoreSettingByNoStore(requireActivity())
                        }
                    })
            }
        }
        mDataBinding.ivAdd.setOnClickListener {
            if (SellerDataManager.hasSettlement == true) {
                startActivity(Intent(mActivity, SetCategoryActivity::class.java))
            } else {
                // Without a known settlement, the add button only fetches the store status. The
                // storeInfo observer then shows the dialog if there is still no bank account. If
                // there is one, hasSettlement becomes true and the next tap opens
                // SetCategoryActivity.
                mViewModel.getStoreStatus()
            }
        }
    }


    override fun createObserver() {
        mViewModel.totalData.observe(this) {
            // The update is skipped when the fragment has no activity.
            activity?.runOnUiThread {
                // The badge indexes 0 to 6 match the tab order built in initFragments.
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(0, it.active)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(1, it.inactive)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(2, it.pending_check)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(3, it.rejected)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(4, it.locked)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(5, it.removed)
                mDataBinding.tabViewpagerLayout.updateRedCircleNumber(6, it.unexpanded)
            }
        }
        mViewModel.storeInfo.observe(this) {
            // Settlement counts as present only when a non-empty bank account exists. A null
            // store, a null settlement account or an empty string all give false.
            SellerDataManager.hasSettlement =
                !TextUtils.isEmpty(it.store?.settlementAccount?.bankAccount)
            // The !! follows an assignment of a non-null Boolean just above.
            if (!SellerDataManager.hasSettlement!!) {
                GDialogUtils.showSingleButtonDialog(requireActivity(),
                    getString(R.string.seller_supply_settlement_title),
                    getString(R.string.seller_supply_settlement_content),
                    getString(R.string.seller_supply_settlement_button),
                    object : CallBack {
                        override fun onCall() {
                            // it is the StoreInfo delivered to this observer, and it is handed to
                            // the store settings page.
                            if (it != null) {
                                PageManager.toStoreSetting(requireActivity(), it)
                            }
                        }
                    })
            }
        }
    }

    private fun concludeFilter(filter: ProductFilterBean?) {
        // This is false only when all eight criteria are unset, and a null filter makes every
        // check pass. Example: a filter with only skuId "A1" gives true.
        val isNotNull: Boolean = !(filter?.category == null
                && filter?.storeCategory == null
                && filter?.brand == null
                && filter?.shippingMethod == null
                && TextUtils.isEmpty(filter?.listingId)
                && TextUtils.isEmpty(filter?.vendorProductId)
                && TextUtils.isEmpty(filter?.skuId)
                && TextUtils.isEmpty(filter?.productName))
        // The icon turns red while any criterion is active and black otherwise.
        mDataBinding.ivFilter.setColorFilter(
            ContextCompat.getColor(
                requireContext(), if (isNotNull) R.color.red_dd3131 else R.color.black_33
            )
        )
    }
}
