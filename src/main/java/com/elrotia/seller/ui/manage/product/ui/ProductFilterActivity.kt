/*
 * Lets a seller edit a product-list filter and hands it back to the calling screen. The incoming
 * ProductFilterBean comes from the launch intent, or is a new one, and is prefilled into the radio
 * buttons and text fields. The shipping radio buttons and the spinners then change it in place as
 * the user picks. Spinner data arrives asynchronously: initData asks the view model for
 * everything, and the observers in createObserver build each spinner once its list is published.
 * The filter button returns the edited bean, reset returns an empty one, and both finish the
 * activity with the same result code.
 */
package com.elrotia.seller.ui.manage.product.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductBrand
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.bean.ProductStoreCategory
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityProductFilterBinding
import com.elrotia.seller.ui.manage.product.vm.ProductFilterModel
import com.elrotia.widgets.ToastUtil

class ProductFilterActivity : BaseAppViewBindingActivity<ProductFilterModel, ActivityProductFilterBinding>() {
    /**
     * The filter being edited. Every control writes straight into this one object, so whatever it
     * holds when the filter button is pressed is what gets returned.
     */
    private var selectFilter : ProductFilterBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falls back to an empty ProductFilterBean when the caller passed none, so the controls
        // have an object to fill on a first open.
        selectFilter = intent.getSerializableExtra("product_filter") as ProductFilterBean? ?: ProductFilterBean()
        initData()
        initListener()
        initShipping()
        initInput()
        initClick()
    }

    private fun initData() {
        showLoading(getString(R.string.seller_loading))
        mBinding.rlBrand.visibility = View.GONE
        // The request is asynchronous. The spinners are built later by the observers in
        // createObserver.
        mViewModel.getAllData()
        selectFilter?.let {
            // Maps the stored code back to a button: 1 checks rbFbk, 2 checks rbGs and 3 checks
            // rbDs. Null or any other value leaves the group unchecked.
            when(it.shippingMethod){
                1 -> {
                    mBinding.rbFbk.isChecked = true
                }
                2 ->{
                    mBinding.rbGs.isChecked = true
                }
                3 ->{
                    mBinding.rbDs.isChecked = true
                }
            }
            mBinding.etProductName.setText(it.productName?:"")
            mBinding.etProductId.setText(it.vendorProductId?:"")
            mBinding.etSkuId.setText(it.skuId?:"")
            mBinding.etListingId.setText(it.listingId?:"")
        }
    }

    private fun initClick(){
        mBinding.btFilter.setOnClickListener {
            // Only the four text fields are read here, because shipping and spinner choices were
            // already written into selectFilter as the user made them.
            selectFilter?.let {
                it.productName = mBinding.etProductName.text.toString()
                it.vendorProductId = mBinding.etProductId.text.toString()
                it.skuId = mBinding.etSkuId.text.toString()
                it.listingId = mBinding.etListingId.text.toString()
            }
            val intent = Intent()
            // Returned under the key goods_filter, which differs from the product_filter key read
            // in initView.
            intent.putExtra("goods_filter",selectFilter)
            setResult(CommonCode.rqFilterProduct,intent)
            finish()
        }
        mBinding.btReset.setOnClickListener {
            val intent = Intent()
            // Leaves selectFilter untouched and returns a fresh bean, so the caller receives an
            // empty filter.
            intent.putExtra("goods_filter",ProductFilterBean())
            setResult(CommonCode.rqFilterProduct,intent)
            finish()
        }
    }

    private fun initInput(){
        mBinding.tvListingId.text = getString(R.string.seller_listing_id)+getString(R.string.seller_semicolon)
        mBinding.tvSkuId.text = getString(R.string.seller_sku_id)+getString(R.string.seller_semicolon)
        mBinding.tvProductId.text = getString(R.string.seller_product_id)+getString(R.string.seller_semicolon)
    }

    private fun initShipping(){
        setRadioButton(mBinding.rbDs,mBinding.rbDs.text.toString())
        setRadioButton(mBinding.rbFbk,mBinding.rbFbk.text.toString())
        setRadioButton(mBinding.rbGs,mBinding.rbGs.text.toString())
    }

    /**
     * Makes a radio button toggleable, using isSelected as its own on/off flag apart from the
     * group's checked state. Clicking a selected button clears the group and turns it off, which
     * sets shippingMethod to null. Clicking an unselected one selects it, deselects the other two
     * and stores its code.
     */
    private fun setRadioButton(rb: RadioButton, value: String){
        rb.setOnClickListener {
            if(rb.isSelected){
                mBinding.rgShipping.clearCheck()
            }
            rb.isSelected = !rb.isSelected
            if(rb.isSelected){
                listOf(mBinding.rbDs, mBinding.rbFbk, mBinding.rbGs).forEach { it.isSelected = it == rb }
                // The code is chosen by comparing the button's label with string resources:
                // seller_fbk gives 1, seller_ds gives 3 and seller_gs gives 2. A label matching
                // none leaves shippingMethod unchanged.
                if(value == getString(R.string.seller_fbk)){
                    selectFilter?.shippingMethod = 1
                }else if(value == getString(R.string.seller_ds)){
                    selectFilter?.shippingMethod = 3
                }else if(value == getString(R.string.seller_gs)){
                    selectFilter?.shippingMethod = 2
                }
            } else{
                selectFilter?.shippingMethod = null
            }
        }
    }

    /**
     * Builds the brand spinner with a placeholder at index 0 and reselects the brand already in
     * the filter, matched by id.
     */
    private fun initBrand(brandList: List<ProductBrand>){
        // For a saved brand at index 2 of brandList, the spinner index is 3. When nothing matches,
        // insert is 0 and the placeholder shows.
        val first = brandList.indexOfFirst { it.id == selectFilter?.brand?.id }
        // +1 skips the leading "please select" entry
        val insert = if (first < 0) 0 else first + 1
        val tempList = mutableListOf<ProductBrand>()
        // The placeholder carries id -1 and is never stored, since picking position 0 sets brand
        // back to null.
        tempList.add(ProductBrand(-1,getString(R.string.seller_please_select)))
        tempList.addAll(brandList)
        mBinding.spinnerBrand.attachDataSource(tempList.map { it.name })
        mBinding.spinnerBrand.setOnSpinnerItemSelectedListener<String> { _,_,position,_ ->
            if(position > 0){
                selectFilter?.brand = tempList[position]
            }else{
                selectFilter?.brand = null
            }

        }
        mBinding.spinnerBrand.setSelectedIndex(insert)
    }

    /**
     * Follows the brand pattern, matching on storeCategoryId and clearing storeCategory when the
     * placeholder is picked.
     */
    private fun initStoreCategory(storeCategoryList: List<ProductStoreCategory>){
        val first = storeCategoryList.indexOfFirst { it.storeCategoryId == selectFilter?.storeCategory?.storeCategoryId }
        val insert = if (first < 0) 0 else first + 1
        val tempList = mutableListOf<ProductStoreCategory>()
        tempList.add(ProductStoreCategory(getString(R.string.seller_please_select),-1))
        tempList.addAll(storeCategoryList)
        mBinding.spinnerStoreCategory.attachDataSource(tempList.map { it.storeCategoryName })
        mBinding.spinnerStoreCategory.setOnSpinnerItemSelectedListener<String> { _,_,position,_ ->
            if(position > 0){
                selectFilter?.storeCategory = tempList[position]
            }else{
                selectFilter?.storeCategory = null
            }
        }
        mBinding.spinnerStoreCategory.setSelectedIndex(insert)
    }

    /**
     * Follows the brand pattern, matching on id and clearing category when the placeholder is
     * picked.
     */
    private fun initCategory(categoryList: List<ProductSub>){
        val first = categoryList.indexOfFirst { it.id == selectFilter?.category?.id }
        val insert = if (first < 0) 0 else first + 1
        val tempList = mutableListOf<ProductSub>()
        tempList.add(ProductSub(-1,getString(R.string.seller_please_select),null,false))
        tempList.addAll(categoryList)
        mBinding.spinnerCategory.attachDataSource(tempList.map { it.name })
        mBinding.spinnerCategory.setOnSpinnerItemSelectedListener<String> { _,_,position,_ ->
            if(position > 0){
                selectFilter?.category = tempList[position]
            } else{
                selectFilter?.category = null
            }
        }
        mBinding.spinnerCategory.setSelectedIndex(insert)
    }



    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun createObserver() {
        // Only this observer dismisses the loading dialog, so it stays up until the category list
        // arrives, however early the store categories come.
        mViewModel.categoryList.observe(this) {
            dismissLoading()
            runOnUiThread {
                initCategory(it)
            }
        }
        mViewModel.storeCategoryList.observe(this){
            runOnUiThread {
                initStoreCategory(it)
            }

        }
        // When the view model reports true, shows a generic error toast and closes the screen
        // without setting a result.
        mViewModel.closeApp.observe(this){
            if(it){
                ToastUtil.toast(getString(R.string.seller_error))
                finish()
            }
        }
    }

    private fun initListener() {}
}
