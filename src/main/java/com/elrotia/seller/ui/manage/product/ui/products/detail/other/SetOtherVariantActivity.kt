/*
 * Lets a seller set the vendor ID and cost of each SKU of a product passed in as the "product"
 * extra, shown through SetOtherInformationAdapter together with an exchange rate. onCreate starts
 * the rate request on SetOtherVariantModel, and the list is bound when its exchangeRate live data
 * emits. The batch panel writes one ID and one cost into every SKU, and Save returns the product
 * as it is with CommonCode.rqSetOtherVariant. The RMB entry row is hidden unless the signed-in
 * seller's region ID is 2.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetOtherInformationAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ExchangeRate
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetOtherInformationBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.vm.products.other.SetOtherVariantModel

class SetOtherVariantActivity : BaseAppViewBindingActivity<SetOtherVariantModel, ActivitySetOtherInformationBinding>() {

    override fun getToolbar(): MaterialToolbar {
        return getMBinding().toolbar
    }

    override fun createObserver() {
        // Each emission replaces the stored rate and rebuilds the adapter; until the first one the
        // list stays empty unless a batch save binds it.
        getMViewModel().exchangeRate.observe(this) {
            exchangeRate = it
            bindData()
        }
    }

    lateinit var otherInformationAdapter: SetOtherInformationAdapter
    var productEditInfo: ProductEditBean? = null
    var exchangeRate: ExchangeRate? = null
    var isCreateProduct = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productEditInfo = this.intent.getSerializableExtra("product") as ProductEditBean?
        isCreateProduct = intent.getBooleanExtra("is_create_product", false)
        initRV()
        setListener()
        //只有 sellerRegionId 为 2 时才显示人民币入口
        val userInfo = SellerDataManager.getUserInfo()
        val seller = userInfo?.seller
        // The RMB row is hidden when the user info or seller is missing, or when the region is
        // anything other than 2.
        if (userInfo == null || seller == null || 2 != seller.sellerRegionId) {
            getMBinding().llRmb.visibility = View.GONE
        }
        // Requested last; the result reaches the observer set up in createObserver, which binds
        // the list.
        getMViewModel().getExchangeRate()
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getMBinding().rv.layoutManager = layoutManager
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.list_divider_10,
                null
            )!!
        )
        getMBinding().rv.addItemDecoration(divider)
    }


    ///////////////////////////////////////////////////////////////////////////
    // backPress
    ///////////////////////////////////////////////////////////////////////////
    override fun onBackPressed() {
        if (getMBinding().clBatch.visibility == View.VISIBLE) {
            getMBinding().clBatch.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (getMBinding().clBatch.visibility == View.VISIBLE) {
            getMBinding().clBatch.visibility = View.GONE
            true
        } else {
            super.onSupportNavigateUp()
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // listener
    ///////////////////////////////////////////////////////////////////////////
    private fun setListener() {
        //点击蒙层
        getMBinding().clBatch.setOnClickListener {
            getMBinding().clBatch.visibility = View.GONE
        }
        getMBinding().llOpe.setOnClickListener {

        }
        // Save does no validation here; whatever values the SKUs hold go back to the caller.
        getMBinding().btSave.setOnClickListener {
            val intent = Intent()
            // 传递数据
            intent.putExtra("product", this.productEditInfo)
            // 设置返回码和返回携带的数据
            setResult(CommonCode.rqSetOtherVariant, intent)
            this.finish()
        }

        getMBinding().tvBatch.setOnClickListener {
            getMBinding().clBatch.visibility = View.VISIBLE
        }
        getMBinding().ivBackBatch.setOnClickListener {
            getMBinding().clBatch.visibility = View.GONE
        }
        getMBinding().btSaveBatch.setOnClickListener {
            // Binds once before the batch values are written, and saveBatchInput binds again
            // afterward with the new values.
            bindData()
            getMBinding().clBatch.visibility = View.GONE

            saveBatchInput(getMBinding().etProductId.text.toString(),
                getMBinding().etCost.text.toString())
        }
    }

    /**
     * Every SKU gets the same idByVendor, including an empty string. The cost becomes null when
     * blank or not a number; e.g. "12.5" becomes 12.5 and "abc" becomes null.
     */
    private fun saveBatchInput(productId: String?, costRMB: String?) {
        productEditInfo?.skus?.forEach {
            it.idByVendor = productId
            if(TextUtils.isEmpty(costRMB)){
                it.pCost = null
            }else{
                it.pCost = costRMB?.toDoubleOrNull()
            }
        }
        bindData()
    }

    private fun bindData() {
        // exchangeRate is still null when this runs before the view model's first emission, and a
        // null SKU list becomes an empty one.
        otherInformationAdapter = SetOtherInformationAdapter(productEditInfo?.skus?: ArrayList(), exchangeRate)
        getMBinding().rv.adapter = otherInformationAdapter
    }

}
