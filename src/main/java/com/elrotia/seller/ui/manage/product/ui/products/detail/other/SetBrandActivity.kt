/*
 * Lets the user pick a brand for the product passed in as the "product" extra. The brand names
 * from its expandBean are shown in a list that narrows as the search text changes. Tapping a name
 * writes that brand's id and name back into the bean and returns the bean as the result. onCreate
 * must run initView before filter, because filter writes into the list and adapter that initView
 * creates.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductBrand
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetBrandBinding
import java.util.Locale

class SetBrandActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetBrandBinding>() {
    var productEditInfo: ProductEditBean? = null
    lateinit var filterTextList: MutableList<String>
    lateinit var adapter: ArrayAdapter<String>
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    override fun createObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productEditInfo =
            intent.getSerializableExtra("product") as ProductEditBean?
        initView()
        initFilter()
        // A null filter shows every brand name.
        filter(null)
    }

    private fun initView() {
        filterTextList = mutableListOf()
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, filterTextList)
        mBinding.lv.adapter = adapter
    }


    private fun filter(filterText: String?) {
        //过滤的  brandname列表
        val filterList = productEditInfo?.expandBean?.brands?.map { it.name }?.filter {
            // Both sides are lowercased with Locale.ROOT, so "abc" matches "ABCD". A null name
            // never matches a non-empty filter.
            if (filterText.isNullOrEmpty()) true else it?.lowercase(Locale.ROOT)
                ?.contains(filterText.lowercase(Locale.ROOT)) == true
        }

        filterTextList.clear()

        filterList?.let { filterTextList.addAll(it.toList() as List<String>) }
        adapter.notifyDataSetChanged()

        // The listener is set again on every filter call, so position indexes the current
        // filterList. The brand is then looked up by name, so when names repeat, the first brand
        // with that name is chosen.
        mBinding.lv.setOnItemClickListener { _, _, position: Int, l: Long ->
            //查找品牌对象
            val filterBrand: ProductBrand? =
                productEditInfo?.expandBean?.brands?.find { it.name == filterList?.get(position) }
            if (null != filterBrand) {
                productEditInfo?.brandId = filterBrand.id
                productEditInfo?.brandName = filterBrand.name
                val intent = Intent()
                intent.putExtra("product", productEditInfo)
                // The caller receives CommonCode.rqSetBrand as the result code.
                setResult(CommonCode.rqSetBrand, intent)
                this@SetBrandActivity.finish()
            }
        }
    }

    private fun initFilter() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change filters again from the full brand list.
                filter(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }
}
