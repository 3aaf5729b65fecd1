/*
 * Lets a seller edit the stock of each SKU of a product passed in as the serialized "product"
 * extra, shows the SKUs through SetInventoryAdapter, and returns the edited product as the
 * activity result. On open, each SKU's frontStock gets combined locked and available totals
 * derived from its ds and gs counts. The batch panel (clBatch) can write one available and one
 * warning value into every SKU. Save checks the values, folds them back into the gs fields, and
 * finishes only when ProductCheckUtils.checkInventory returns true. While the batch panel is
 * shown, back and up navigation close it instead of leaving.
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
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetInventoryAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.FrontStock
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetInventoryBinding
import com.elrotia.seller.utils.GToastNormalUtils
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.ToastUtil

class SetInventoryActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetInventoryBinding>() {

    override fun getToolbar(): Nothing? {
        return null
    }

    override fun createObserver() {

    }

    lateinit var inventoryAdapter: SetInventoryAdapter
    var productEditInfo: ProductEditBean? = null

    var isCreateProduct = false
    var canEdit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no "product" extra this is null, so no SKUs are touched and the list binds to an
        // empty ArrayList.
        productEditInfo = this.intent.getSerializableExtra("product") as ProductEditBean?
        isCreateProduct = intent.getBooleanExtra("is_create_product", false)
        canEdit = intent.getBooleanExtra("canEdit", false)
        // Runs before initInventoryData, because bindData sets an adapter on the RecyclerView that
        // initRV gives a layout manager.
        initRV()
        //toolbar
        val toolbar: MaterialToolbar = getMBinding().toolbar
        //设置toolbar
        setSupportActionBar(toolbar)
        //设置toolbar图标
        supportActionBar?.setDisplayHomeAsUpEnabled(showToolbarNavigationIcon())
        //图标监听
        toolbar.setNavigationOnClickListener { finish() }

        initInventoryData()
        setListener()

    }

    private fun initInventoryData() {
        productEditInfo?.skus?.forEach {
            if (it.frontStock == null) {
                // A missing frontStock is created here so the totals below, the adapter and the
                // save step always have an object to write to.
                it.frontStock = FrontStock()
            }
            it.frontStock?.apply {
                // Missing counts are read as 0; e.g. ds_stock 10, ds_available 6, gs_stock 5,
                // gs_available 5 gives locked (10-6)+(5-5)=4 and available 6+5=11.
                nofbk_lock_stock = ((ds_stock ?: 0) - (ds_available
                    ?: 0)) + ((gs_stock ?: 0) - (gs_available ?: 0))
                nofbk_ava_stock = (ds_available ?: 0) + (gs_available ?: 0)
            }
        }
        bindData()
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
        // An open batch panel is closed first, and only a second back press leaves the screen.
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
        getMBinding().btSave.setOnClickListener {

            // A SKU counts as having no inventory when frontStock or its nofbk_ava_stock is null,
            // since the safe call then yields a null string, which TextUtils.isEmpty treats as
            // empty.
            val noInventory = productEditInfo?.skus?.any {
                TextUtils.isEmpty(it.frontStock?.nofbk_ava_stock?.toString())
            } == true
            if (noInventory) {
                ToastUtil.toast(getString(R.string.seller_no_inventory_notice))
                return@setOnClickListener
            }
            // The SKUs are rewritten before the check below, so a rejected save leaves them in
            // this form while the screen stays open.
            productEditInfo?.skus?.forEach {
                it.alertStock = it.frontStock?.alert_stock
                //库存可售不分这2个，全部稍微家普通库存
                it.frontStock?.let{ frontStock->
                    frontStock.ds_stock =null
                    frontStock.ds_available = null
                    frontStock.gs_available = frontStock.nofbk_ava_stock
                    // The general stock is locked plus available; e.g. locked 4 and available 11
                    // gives gs_stock 15 and gs_available 11, with the ds fields cleared.
                    frontStock.gs_stock = ((frontStock.nofbk_lock_stock?:0) + (frontStock.nofbk_ava_stock?:0))
                }
            }

            if (ProductCheckUtils.checkInventory(this, this.productEditInfo, true)) {
                val intent = Intent()
                // 传递数据
                intent.putExtra("product", this.productEditInfo)
                // 设置返回码和返回携带的数据
                setResult(CommonCode.rqSetInventory, intent)
                this.finish()
            }
        }

        getMBinding().tvBatch.setOnClickListener {
            getMBinding().clBatch.visibility = View.VISIBLE
        }
        getMBinding().ivBackBatch.setOnClickListener {
            getMBinding().clBatch.visibility = View.GONE
        }
        getMBinding().btSaveBatch.setOnClickListener {
            //没有库存不允许保存
            if (TextUtils.isEmpty(getMBinding().etNonFbkInvenroty.text)) {
                // Only the available-stock field is required; an empty warning field is allowed
                // and clears the warning stock.
                GToastNormalUtils.noticeFillText(this, R.string.seller_no_fbk_inventory)
            } else {
                getMBinding().clBatch.visibility = View.GONE
                saveBatchInput(
                    getMBinding().etNonFbkInvenroty.text.toString(),
                    getMBinding().etWarningInventory.text.toString()
                )
            }
        }

    }

    /**
     * Writes the same values into every SKU; a blank warning clears alert_stock, and toInt throws
     * NumberFormatException on text that is not an integer or is out of Int range.
     */
    private fun saveBatchInput(noFbkInventory: String?, warningInventory: String?) {
        productEditInfo?.skus?.forEach {
            if (TextUtils.isEmpty(warningInventory)) {
                it.frontStock?.alert_stock = null
            } else {
                it.frontStock?.alert_stock = warningInventory?.toInt()
            }
            it.frontStock?.nofbk_ava_stock = noFbkInventory?.toInt()
            // Runs inside the loop, so the adapter is rebuilt once for each SKU.
            bindData()
        }

    }

    private fun bindData() {
        // Editing is allowed only when the product is not being created and is not goods-locked.
        // The adapter gets this local value, not the canEdit field read from the intent.
        var canEdit = !isCreateProduct
        if (productEditInfo?.goodsLocked == true) {
            canEdit = false
        }
        // A new adapter is built on the current SKU list each time, so changes made by the batch
        // panel show up in the rebuilt list.
        inventoryAdapter = SetInventoryAdapter(productEditInfo?.skus ?: ArrayList(), canEdit)
        getMBinding().rv.adapter = inventoryAdapter
    }

}
