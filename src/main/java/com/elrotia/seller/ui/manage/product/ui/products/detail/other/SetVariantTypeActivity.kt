/*
 * Lets the user choose which of a product's available variant types apply to it, then hands the
 * edited product back to the caller. onCreate reads a ProductEditBean from the "product" extra,
 * sets up the list, flags each available spec in expandBean.specs as selected when the product's
 * own specs hold one with the same id, and shows them through SetVariantAdapter. On save, the
 * isSelected flags are copied back into the product's specs by id, and the bean is returned as the
 * activity result.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetVariantAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityVariantTypeBinding

class SetVariantTypeActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityVariantTypeBinding>() {

    lateinit var specAdapter: SetVariantAdapter
    var productEditInfo: ProductEditBean? = null
    override fun createObserver() {

    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no "product" extra is passed; the list then shows nothing and save returns a
        // null product.
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        initRV()
        bindData()
        setListener()

    }

    private fun initRV() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rv.layoutManager = linearLayoutManager

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)
        // Throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)

        mBinding.rv.addItemDecoration(dividerItemDecoration)
    }

    private fun setListener() {
        mBinding.btSave.setOnClickListener {
            if (productEditInfo != null && productEditInfo?.expandBean != null && productEditInfo?.expandBean?.specs != null) {
                // Example: available ids 1, 2, 3 with 1 and 3 selected, and the product holding 2
                // and 3. Spec 1 is appended, 2 is removed and 3 is flagged, leaving 3 and 1. If
                // the product's specs list is null, nothing changes.
                for (bean in productEditInfo?.expandBean?.specs!!) {
                    if (bean.isSelected == true) {
                        //判断产品规格参数中是否存在,选中状态的 规格类型

                        val product = productEditInfo?.specs?.find { bean.id == it.id }
                        if (product != null) {
                            product.isSelected = true
                        } else {
                            productEditInfo?.specs?.add(bean)
                        }

                    } else {

                        //判断产品规格参数中,取消的规格类型 是否存在，如果存在，则需要移除

                        val product = productEditInfo?.specs?.find { bean.id == it.id }
                        if (product != null) {
                            productEditInfo?.specs?.remove(product)
                        }
                    }

                }
            }

            val intent = Intent()
            intent.putExtra("product", productEditInfo)
            // The result code is CommonCode.rqSetVariationType rather than RESULT_OK, so the
            // caller must check for that code. A result is set even when the guard above skipped
            // the sync.
            setResult(CommonCode.rqSetVariationType, intent)
            finish()
        }
    }

    private fun bindData() {
        if (productEditInfo != null && productEditInfo?.expandBean != null && productEditInfo?.expandBean?.specs != null) {
            productEditInfo?.expandBean?.specs?.forEach { itSpec ->

                val matchedSpec =
                    productEditInfo?.specs?.find { itSpec.id == it.id }
                if (matchedSpec != null) {
                    // Flags are only ever set to true here, so an isSelected already true on an
                    // available spec stays true even without a match.
                    itSpec.isSelected = true
                }
            }
        }
        val specs = productEditInfo?.expandBean?.specs ?: arrayListOf()
        specAdapter = SetVariantAdapter(
            specs
        )
        mBinding.rv.adapter = specAdapter
    }


}
