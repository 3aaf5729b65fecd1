/*
 * Lets a seller go through a product's specs and pick a value for each one, passing the product
 * bean between screens through intents. onCreate reads the product, sets up the list and the save
 * button, then builds an adapter whose item click opens SetSpecValueActivity with the product, the
 * spec id and the spec name. The edited product comes back through onActivityResult, replaces the
 * held copy and redraws the list. The save button checks the product and returns it to the caller.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetSpecAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.callback.SpecCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetSpecBinding
import com.elrotia.seller.utils.ProductCheckUtils
import java.io.Serializable

/**
 * 产品发布    选择属性
 */
class SetSpecActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetSpecBinding>() {
    /**
     * Working copy of the product; it is replaced each time a child screen returns an edited one,
     * so the latest selections are kept here.
     */
    var productEditInfo: ProductEditBean? = null
    lateinit var specAdapter: SetSpecAdapter
    override fun createObserver() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        initRV()
        setListener()
        // The adapter starts empty and is assigned before bindData, because bindData reads this
        // lateinit field and would throw if it ran first.
        specAdapter = SetSpecAdapter(ArrayList<ProductSpecBean>()).apply {
            bindCallBack(object : SpecCallback {
                override fun selectItem(item: ProductSpecBean) {
                    val newIntent = Intent(this@SetSpecActivity, SetSpecValueActivity::class.java)
                    newIntent.putExtra("product", productEditInfo)
                    newIntent.putExtra("selectId", item.id)
                    newIntent.putExtra("title", item.name)
                    // The same request code is later used by this screen as its own result code
                    // when it saves.
                    startActivityForResult(newIntent, CommonCode.rqSetSpec)
                }

            })
        }
        mBinding.rv.adapter = specAdapter
        bindData()
    }


    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    private fun initRV() {
        mBinding.rv.layoutManager = LinearLayoutManager(this@SetSpecActivity).apply { orientation = RecyclerView.VERTICAL }
        val one = DividerItemDecoration(this@SetSpecActivity, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!
        one.setDrawable(dividerDrawable)
        mBinding.rv.addItemDecoration(one)
    }

    private fun setListener() {
        mBinding.btSave.setOnClickListener {
            // Only a product that passes the specification check is returned; if the check fails,
            // the screen stays open.
            if (ProductCheckUtils.checkSpecification(this, productEditInfo, true)) {
                val intent = Intent()
                intent.putExtra("product", productEditInfo)
                setResult(CommonCode.rqSetSpec, intent)
                finish()
            }
        }
    }

    private fun bindData() {
        // A missing product or null props shows an empty list.
        specAdapter.setList(productEditInfo?.props ?: ArrayList<ProductSpecBean>())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are not checked, so any returned intent that carries a product
        // replaces the working copy.
        if (data != null) {
            val bean = data.getSerializableExtra("product")
            if (bean != null) {
                productEditInfo = bean as ProductEditBean
                bindData()
            }
        }
    }
}
