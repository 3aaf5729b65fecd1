/*
 * Shows the values of one spec of a product, filtered by a search box, and lets the seller add a
 * new value or pick one. The product, spec id and title come from the intent. Every list refresh
 * goes through bindData, which finds the spec in productEditInfo.props by selectId and rebuilds
 * the adapter from a filtered copy of its values. Adding a value calls the view model; its newSpec
 * result is inserted at the top of that spec's values and broadcast as a SpecAddEvent. Picking a
 * value marks it selected, returns the whole product to the caller and closes the screen.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetSpecValueAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.SpecValueCallback
import com.elrotia.seller.databinding.ActivitySetSpecValueBinding
import com.elrotia.seller.event.SpecAddEvent
import com.elrotia.seller.ui.manage.product.vm.products.other.SetSpecModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * 产品发布    选择属性
 */
class SetSpecValueActivity : BaseAppViewBindingActivity<SetSpecModel, ActivitySetSpecValueBinding>() {
    var specValueList: MutableList<ProductSpecItemBean>? = null
    var productEditInfo: ProductEditBean? = null
    lateinit var specAdapter: SetSpecValueAdapter
    var selectId: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        selectId = intent.getIntExtra("selectId", 0)
        val title = intent.getStringExtra("title")
        mBinding.toolbar.setTitle(title)
        initRV()
        bindData(null)
        initFilter()
        initListener()
    }

    override fun createObserver() {
        mViewModel.newSpec.observe(this, { bean: ProductSpecItemBean? ->
            mBinding.etSearch.setText("")
            // A found spec whose values are null first gets an empty list, so the insert below has
            // a list to add to; a spec that is not found is left alone.
            if (productEditInfo?.props?.firstOrNull { it.id == selectId }?.values == null) {
                productEditInfo?.props?.firstOrNull { it.id == selectId }?.values = arrayListOf()
            }
            // The event is posted before the value is added locally; both non-null assertions
            // throw if the view model emits null.
            EventBus.getDefault().post(SpecAddEvent(selectId!!, bean!!))
            productEditInfo?.props?.firstOrNull { it.id == selectId }?.values?.add(0, bean)
            bindData(null)
        })
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    private fun initListener() {
        mBinding.llAddNotice.setOnClickListener {
            it.visibility = View.GONE
            mBinding.llAdd.visibility = View.VISIBLE
        }
        mBinding.ivRemove.setOnClickListener {
            mBinding.llAdd.visibility = View.GONE
            mBinding.llAddNotice.visibility = View.VISIBLE
        }
        mBinding.tvDone.setOnClickListener {
            // Blank input is ignored; only non-empty text is sent to the view model.
            if (!TextUtils.isEmpty(mBinding.etAddSpec.text.toString())) {
                mViewModel.addNewSpec(selectId!!, mBinding.etAddSpec.text.toString())
            }
        }
    }

    private fun initRV() {
        mBinding.rv.layoutManager = LinearLayoutManager(this@SetSpecValueActivity).apply { orientation = RecyclerView.VERTICAL }
        val one = DividerItemDecoration(this@SetSpecValueActivity, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!
        one.setDrawable(dividerDrawable)
        mBinding.rv.addItemDecoration(one)
    }

    private fun bindData(searchKey: String?) {
        // Matching is a case-insensitive substring test: the key "RED" matches "Dark Red". A null
        // or empty key matches every value, and values whose text is null never appear.
        specValueList = productEditInfo?.props?.firstOrNull { it.id == selectId }?.values?.filter { it.value?.lowercase()?.contains(searchKey?.lowercase() ?: "") == true }?.toMutableList()
        if (specValueList != null) {
            // A new adapter is built on every refresh over the filtered copy, so selection changes
            // are written to the full values list in the product, not to this copy.
            specAdapter = SetSpecValueAdapter(specValueList!!).apply {
                bindCallBack(object : SpecValueCallback {
                    override fun selectItem(item: ProductSpecItemBean) {
                        // Only the value whose id equals the clicked item's id is marked selected;
                        // every other value of the spec is cleared.
                        productEditInfo?.props?.firstOrNull { it.id == selectId }?.values?.forEach { bean ->
                            bean.isSelected = item.id == bean.id
                        }
                        val intent = Intent()
                        intent.putExtra("product", productEditInfo)
                        setResult(1112, intent)
                        finish()
                    }

                })
            }
        }
        // If the spec is not found, no adapter is built; this guard avoids reading an
        // uninitialised adapter and otherwise keeps the previous one.
        if (::specAdapter.isInitialized) mBinding.rv.adapter = specAdapter
    }

    private fun initFilter() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                bindData(s?.toString())

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
