/*
 * Shows the detail of one flash sale application. initView reads the "applyId" extra and asks the
 * view model to load it. The observer registered in createObserver then fills the listing header,
 * the activity settings and the SKU rows whenever newFlashSaleInfo emits. The three reset methods
 * only read the emitted NewFlashSaleDetailRP and write into the view binding.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.NewFlashSaleDetailRP
import com.elrotia.seller.databinding.ActivityActiveFlashsaleDetailBinding
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.active.flashsale.vm.FlashSaleEditModel
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.views.active.FlashSaleSkuTableView
import com.google.android.material.appbar.MaterialToolbar
import android.os.Bundle

class FlashSaleDetailActivity : BaseAppViewBindingActivity<FlashSaleEditModel, ActivityActiveFlashsaleDetailBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.let {
            // The id is handed on as-is; getStringExtra returns null when the extra is absent.
            it.getStringExtra("applyId").let {id->
                mViewModel.getFlashSaleDetail(id)
            }
        }
    }

    private fun resetListing(item: NewFlashSaleDetailRP) {
        val skus = item.flash_sale_skus
        // A null activity price counts as 0, so prices 5, null and 12 show as "0 ~ 12"; a null SKU
        // list leaves both bounds null.
        val maxPrice = skus?.map {
            it.activity_price?:0
        }?.maxOrNull()
        val minPrice = skus?.map {
            it.activity_price?:0
        }?.minOrNull()
        // No symbol is shown when the current store region or its symbol is missing.
        val symbol = SellerDataManager.getCurrentStoreRegion()?.currencySymbol?:""
        mBinding.tvGoodsId.text = "${resources.getString(R.string.seller_listing_id)}: ${item.listing_id}"
        mBinding.tvGoodsPriceRangeHint.text = "${resources.getString(R.string.seller_price_range)}:"

        mBinding.tvGoodsPriceRange.text ="$symbol $minPrice ~ $symbol $maxPrice"
        mBinding.tvGoodsTitle.text = item.listing_title
        ImageBindingAdapter.loadImageUrl(mBinding.ivGoodsImage,  item.listing_image_url,)
    }

    private fun resetActive(item: NewFlashSaleDetailRP) {
        // Only limit_type 2 selects the purchase text; any other value, null included, selects the
        // limit text.
        if(item.limit_type==2) {
            mBinding.tvActiveLimitMode.text =
                resources.getString(R.string.seller_flash_limit_mode_text_purchase)
        }else {
            mBinding.tvActiveLimitMode.text =
                resources.getString(R.string.seller_flash_limit_mode_text_limit)
        }

        // A null session_start_time leaves the start time text as laid out.
        item.session_start_time?.let{
            mBinding.tvActiveStartTime.text = TimeUtils.formatUtcTimeStampWithStr(this, it)
        }

        if(item.is_support_voucher==true)
        {
            mBinding.tvActiveVoucher.text = resources.getString(R.string.seller_no)
        }else {
            mBinding.tvActiveVoucher.text = resources.getString(R.string.seller_yes)

        }

    }



    private fun resetSkuTable(item: NewFlashSaleDetailRP) {
        // Each SKU gets its own FlashSaleSkuTableView, appended to llSkuContainer in list order.
        item.flash_sale_skus?.forEach {
            mBinding.llSkuContainer.addView(FlashSaleSkuTableView(this).apply { bindData(it) })
        }
    }


    override fun createObserver() {
        // Every emission reruns all three steps with the same detail object.
        mViewModel.newFlashSaleInfo.observe(this) {
            resetListing(it)

            resetActive(it)

            resetSkuTable(it)

        }


    }

    override fun getToolbar(): MaterialToolbar  {
        return  mBinding.toolbar
    }
}
