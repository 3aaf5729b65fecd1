/*
 * Edits the sale and list prices of each SKU of a ProductEditBean received under the "product"
 * extra, and returns the bean when saving. onCreate reads the extras, sets up the list, binds a
 * SetPriceAdapter over the SKUs and wires the listeners. The batch panel clBatch writes one sale
 * and market price pair into every SKU and then rebinds the list, and back or up closes that panel
 * before leaving. Save returns the same bean with result code CommonCode.rqSetPrice, but only
 * after ProductCheckUtils.checkPrice accepts it.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetPriceAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductEditSkuBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetPriceBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.GToastNormalUtils
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.ToastUtil

class SetPriceActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetPriceBinding>() {
    /**
     * No toolbar is handed to the base class; setListener installs mBinding.toolbar as the support
     * action bar instead.
     */
    override fun getToolbar(): Nothing? {
        return null
    }

    var productEditInfo: ProductEditBean? = null
    var isCreateProduct: Boolean = false
    /**
     * Replaced with a new instance each time bindData runs.
     */
    lateinit var setPriceAdapter: SetPriceAdapter

    var canEdit: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        isCreateProduct = intent.getBooleanExtra("is_create_product", false)
        // The default is false when the extra is absent, which replaces the field's initial true.
        canEdit = intent.getBooleanExtra("canEdit", false)
        initRV()
        bindData()
        setListener()
    }

    private fun initRV() {
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        mBinding.rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        })
    }

    override fun createObserver() {
    }

    /**
     * When the batch panel is open, back only closes it; a second back leaves the screen.
     */
    override fun onBackPressed() {
        if (mBinding.clBatch.visibility == View.VISIBLE) {
            mBinding.clBatch.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }


    override fun onSupportNavigateUp(): Boolean {
        if (mBinding.clBatch.visibility == View.VISIBLE) {
            mBinding.clBatch.visibility = View.GONE
            return true
        }
        return super.onSupportNavigateUp()
    }

    private fun setListener() {
        mBinding.clBatch.setOnClickListener { mBinding.clBatch.visibility = View.GONE }
        // A click listener that does nothing makes llOpe consume its own taps.
        mBinding.llOpe.setOnClickListener { }
        mBinding.btSave.setOnClickListener {
            // The result is set and the screen finished only when checkPrice returns true;
            // otherwise the screen stays open.
            if (ProductCheckUtils.checkPrice(this, productEditInfo, true)) {
                Intent().apply {
                    putExtra("product", productEditInfo)
                    setResult(CommonCode.rqSetPrice, this)
                }
                finish()
            }
        }

        val mToolbar = mBinding.toolbar
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showToolbarNavigationIcon())
        // Tapping the toolbar navigation icon finishes the activity directly.
        mToolbar.setNavigationOnClickListener { finish() }

        mBinding.tvBatch.setOnClickListener { mBinding.clBatch.visibility = View.VISIBLE }
        mBinding.ivBackBatch.setOnClickListener { mBinding.clBatch.visibility = View.GONE }
        mBinding.btSaveBatch.setOnClickListener {
            // Both prices are required before anything is applied.
            if (TextUtils.isEmpty(mBinding.etSalePrice.text) || TextUtils.isEmpty(mBinding.etMarketPrice.text)) {
                GToastNormalUtils.noticeFillText(this@SetPriceActivity, R.string.seller_price)
                return@setOnClickListener
            }
            // The prices are compared as integers, so a sale price of 120 against a market price
            // of 100 is rejected, while 100 against 120 passes.
            if (mBinding.etSalePrice.text.toString().toInt() > mBinding.etMarketPrice.text.toString().toInt()) {
                ToastUtil.toast(getString(R.string.seller_price_notice))
                return@setOnClickListener
            }
            mBinding.clBatch.visibility = View.GONE
            saveBatchInput(mBinding.etSalePrice.text.toString(), mBinding.etMarketPrice.text.toString())
        }

    }

    private fun saveBatchInput(inputSalePrice: String?, inputMarketPrice: String?) {
        // With no product or null skus nothing changes, but bindData still rebuilds the list.
        productEditInfo?.skus?.let {
            for (bean in it) {
                // Every SKU receives the same pair, and a null input counts as "0".
                bean.salePrice = (inputSalePrice ?: "0").toInt()
                bean.listPrice = (inputMarketPrice ?: "0").toInt()
            }
        }
        bindData()
    }

    private fun bindData() {
        // Editing is off while creating a product; otherwise it follows the canEdit extra.
        val isEdit = if (isCreateProduct) false else {
            canEdit
        }

        // Locked goods are never editable
        val isEnable = productEditInfo?.goodsLocked != true && isEdit

        // Null skus give a fresh empty list that is not stored back into productEditInfo.
        val skus: MutableList<ProductEditSkuBean> = productEditInfo?.skus ?: ArrayList()
        setPriceAdapter = SetPriceAdapter(skus, isEnable)
        mBinding.rv.adapter = setPriceAdapter
        // The binding field is nullable, so the country line is set only when the current layout
        // contains that view.
        mBinding.tvCountryCode?.apply {
            text = getString(R.string.seller_apply_country) + getString(R.string.seller_semicolon) + SellerDataManager.currentStoreRegion?.regionCode
        }
    }
}
