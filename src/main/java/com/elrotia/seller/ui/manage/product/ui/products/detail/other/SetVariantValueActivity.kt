/*
 * Lets the user choose, filter and add values for one variant spec of a product, then hands the
 * updated product back to the caller. The product arrives as a serialized intent extra. The list
 * shows the values of the expandBean spec whose id equals selectVariantId, narrowed by the search
 * text. New values are requested from the view model and arrive through newSpec, which inserts
 * them into both the product's specs and expandBean specs. Save copies the selection flags from
 * the expandBean values onto the product's own spec values and returns the product.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetVariantValueAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityVariantValueBinding
import com.elrotia.seller.ui.manage.product.vm.products.other.SetVariantModel
import com.elrotia.widgets.ToastUtil

class SetVariantValueActivity : BaseAppViewBindingActivity<SetVariantModel, ActivityVariantValueBinding>() {

    var productEditInfo: ProductEditBean? = null
    /**
     * Falls back to 0 when the "selectId" extra is absent, so it is never null after onCreate.
     */
    var selectVariantId: Int? = null
    lateinit var specAdapter: SetVariantValueAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        selectVariantId = intent.getIntExtra("selectId", 0)
        mBinding.toolbar.title = intent.getStringExtra("title") ?: ""
        initFilter()
        initRV()
        // bindData creates specAdapter, so it must run before any click listener reads the
        // adapter.
        bindData()
        setListener()
    }

    private fun initRV() {
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.rv.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.list_divider_10,
                        null
                    )!!
                )
            }
        )
    }

    private fun setListener() {
        mBinding.llAddNotice.setOnClickListener {
            it.visibility = View.GONE
            mBinding.llAdd.visibility = View.VISIBLE
        }
        mBinding.ivRemove.setOnClickListener {
            mBinding.llAdd.visibility = View.GONE
            mBinding.llAddNotice.visibility = View.VISIBLE
        }
        mBinding.btSave.setOnClickListener {
            // Only the adapter's current (filtered) rows are checked, so a selected value hidden
            // by the search text does not count and the toast appears.
            if (specAdapter.data.firstOrNull { it.isSelected == true } != null) {
                // Copy the selection state from the full listed values back into the product's values
                val allValues = productEditInfo?.expandBean?.specs?.firstOrNull { it.id == selectVariantId }?.values
                // Matching is by id, and product values with no matching id in the full list keep
                // their own flag.
                productEditInfo?.specs?.firstOrNull { it.id == selectVariantId }?.values?.forEach {
                    allValues?.firstOrNull { select -> it.id == select.id }?.let { select ->
                        it.isSelected = select.isSelected
                    }
                }
                val data = Intent()
                data.putExtra("product", productEditInfo)
                setResult(CommonCode.rqSetVariationValue, data)
                finish()
            } else {
                ToastUtil.toast(getString(R.string.seller_notice_option))
            }
        }
        mBinding.tvDone.setOnClickListener {
            var newSpec = mBinding.etAddSpec.text.toString()
            if (!TextUtils.isEmpty(newSpec)) {
                // The exact, case-sensitive match only looks at rows the current filter shows, so
                // an existing value that is filtered out is requested again.
                if (specAdapter.data?.find { it.value == newSpec } == null) {
                    mViewModel.addNewSpec(selectVariantId!!, newSpec)
                } else {
                    // An existing value is selected instead of being added twice, and the input
                    // text is kept.
                    specAdapter.data?.firstOrNull { it.value == newSpec }?.isSelected = true
                    specAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initFilter() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke builds a new adapter from the full value list.
                bindData(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun bindData(filter: String? = null) {
        var showData = productEditInfo?.expandBean?.specs?.firstOrNull { it.id == selectVariantId }?.values?.filter {
            // The filter is a case-insensitive substring test, and a null filter becomes "", so
            // every value with non-null text matches; for example "re" keeps "Red" and "Green".
            it.value?.lowercase()?.contains(filter?.lowercase().orEmpty()) == true
        }?.toMutableList()
        // Selection flags live on the bean objects, so a new adapter still shows earlier
        // selections.
        specAdapter = SetVariantValueAdapter(showData ?: mutableListOf())
        mBinding.rv.adapter = specAdapter
        specAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        mViewModel.newSpec.observe(this) {
            // Clearing the search fires onTextChanged and rebinds, and the click hides the add row
            // again.
            mBinding.etSearch.setText("")
            mBinding.ivRemove.performClick()
            // This only creates the list when the spec exists. If no spec has this id, the new
            // value is not added to the product's specs.
            if (productEditInfo?.specs?.firstOrNull { it.id == selectVariantId }?.values == null) {
                productEditInfo?.specs?.firstOrNull { it.id == selectVariantId }?.values = mutableListOf()
            }
            it.isSelected = true
            it.canRemove = true
            // The same object goes into both lists, so selecting it in the list later changes
            // both.
            productEditInfo?.specs?.firstOrNull { it.id == selectVariantId }?.values?.add(0, it)

            var exist = productEditInfo?.expandBean?.specs?.firstOrNull { it.id == selectVariantId }?.values?.firstOrNull { spec ->
                spec.id == it.id
            }
            // The id check keeps the full list from holding the value twice.
            if (exist == null) {
                productEditInfo?.expandBean?.specs?.firstOrNull { it.id == selectVariantId }?.values?.add(0, it)
            }
            bindData()
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

}
