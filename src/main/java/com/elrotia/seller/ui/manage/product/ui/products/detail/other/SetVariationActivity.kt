/*
 * Shows a product's variations as a list of item views, lets the user drop variations or values,
 * and opens other screens to add variation types or values. The product bean travels in intent
 * extras under "product", and each returned copy replaces productEditInfo before the list is
 * rebuilt. On save, once ProductCheckUtils.checkVariation passes, the selected values are expanded
 * into every combination key. SKUs matching no key are removed, each new key gets a SKU with
 * status 1, and the product is handed back as the activity result.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.os.Bundle
import android.content.Intent
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductEditSkuBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.VariationCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetVariationBinding
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.seller.views.product.AddVariationView
import com.elrotia.seller.views.product.VariationItemView

class SetVariationActivity : BaseAppViewBindingActivity<BaseViewModel, ActivitySetVariationBinding>() {
    /**
     * Set by initCallBack, which onCreate runs before initDisplayView, because every
     * VariationItemView is given this callback while the list is built.
     */
    private lateinit var callBack: VariationCallback
    var productEditInfo: ProductEditBean? = null
    var isCreateProduct = true
    var canEdit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent this stays null: no variation rows are shown, and in create mode
        // only the add view appears.
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        isCreateProduct = intent.getBooleanExtra("is_create_product", false)
        canEdit = intent.getBooleanExtra("canEdit", false)
        initCallBack()
        initDisplayView()
        initListener()
    }

    private fun initCallBack() {
        callBack = object : VariationCallback {
            override fun deleteVariation(variationId: Int) {
                // The spec is removed from specs, while its twin in expandBean is only unselected,
                // so it remains there for later reselection.
                val selectSpecs = productEditInfo?.specs?.firstOrNull { it.id == variationId }
                productEditInfo?.specs?.remove(selectSpecs)

                val expendSpecs = productEditInfo?.expandBean?.specs?.firstOrNull { it.id == variationId }
                expendSpecs?.isSelected = false
                initDisplayView()
            }

            override fun deleteVariationValue(variationId: Int, variationValueId: Int) {
                // The value is unselected in both lists rather than removed; generateCombinations
                // reads only selected values, so it drops out of the SKU keys.
                productEditInfo?.specs?.firstOrNull { it.id == variationId }?.values?.firstOrNull { it.id == variationValueId }?.isSelected = false

                productEditInfo?.expandBean?.specs?.firstOrNull { it.id == variationId }?.values?.firstOrNull { it.id == variationValueId }?.isSelected = false
                initDisplayView()
            }

            override fun addVariationValue(variationId: Int) {
                val intent = Intent(this@SetVariationActivity, SetVariantValueActivity::class.java)
                intent.putExtra("product", productEditInfo)
                intent.putExtra("selectId", variationId)
                // Falls back to an empty title when no spec has this id.
                val name = productEditInfo?.specs?.firstOrNull { it.id == variationId }?.name ?: ""
                intent.putExtra("title", name)
                startActivityForResult(intent, CommonCode.rqSetVariationValue)
            }

        }
    }

    private fun initDisplayView() {
        // The list is rebuilt from scratch on every change, so removing old views first keeps rows
        // from doubling.
        mBinding.llContainer.removeAllViews()
        productEditInfo?.specs?.forEach {
            val itemView = VariationItemView(this)
            itemView.setCall(callBack)
            itemView.setData(isCreateProduct, canEdit, it)
            mBinding.llContainer.addView(itemView)
        }
        // The add view exists only while creating a product and always sits after the variation
        // rows.
        if (isCreateProduct) {
            val addView = AddVariationView(this)
            addView.setOnClickListener {
                val intent = Intent(this, SetVariantTypeActivity::class.java)
                intent.putExtra("product", productEditInfo)
                startActivityForResult(intent, CommonCode.rqSetVariationType)
            }
            mBinding.llContainer.addView(addView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not examined; state is replaced only when the returned data carries a
        // product extra.
        if ((requestCode == CommonCode.rqSetVariationType || requestCode == CommonCode.rqSetVariationValue) && data != null) {
            val bean = data.getSerializableExtra("product")
            if (bean != null) {
                productEditInfo = bean as ProductEditBean
                initDisplayView()
            }
        }
    }


    override fun createObserver() {

    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    private fun initListener() {
        mBinding.btSave.setOnClickListener {
            val check = ProductCheckUtils.checkVariation(this, productEditInfo, true)
            if (check) {
                val allCombinations = generateCombinations()
                // drop SKUs whose key no longer matches a selected combination
                val iterator = productEditInfo?.skus?.iterator()
                // Removing through the iterator lets SKUs be dropped during the walk without a
                // concurrent modification error; if skus is null the loop does nothing.
                while (iterator?.hasNext() == true) {
                    val item = iterator.next()
                    // A SKU is kept when its key matches a combination in any part order, as in
                    // the add step below.
                    if (allCombinations.none { checkKeyEquivalent(item.key, it) }) {
                        iterator.remove()
                    }
                }
                // With combinations "1:5|2:7" and "1:6|2:7" and one existing SKU keyed "2:7|1:5",
                // that SKU is kept and a single new SKU is added for "1:6|2:7".
                for (key in allCombinations) {
                    val create = ProductEditSkuBean()
                    create.key = key
                    if (productEditInfo?.skus == null) {
                        productEditInfo?.skus = arrayListOf()
                    }
                    val result = productEditInfo?.skus?.firstOrNull { item ->
                        if (checkKeyEquivalent(item.key, create.key)) {
                            true
                        } else {
                            false
                        }
                    }
                    if (result == null) {
                        // Only newly created SKUs get status 1; kept SKUs keep their own status
                        // and fields.
                        create.status = 1
                        productEditInfo?.skus?.add(create)
                    }
                }
                val intent = Intent()
                intent.putExtra("product", productEditInfo)
                // rqSetVariation serves as the result code in place of RESULT_OK, so the caller
                // has to test for that value.
                setResult(CommonCode.rqSetVariation, intent)
                finish()
            }
        }
    }

    /**
     * Keys match when they hold the same parts in any order: "1:5|2:7" and "2:7|1:5" both sort to
     * [1:5, 2:7]. A null key never matches.
     */
    private fun checkKeyEquivalent(leftKey: String?, rightKey: String?): Boolean {
        if (leftKey == null || rightKey == null) {
            return false
        }
        val left = leftKey.split("|").sorted()
        val right = rightKey.split("|").sorted()
        return left == right
    }


    /**
     * Each spec adds its selected values as "specId:valueId" strings, in spec order, and the
     * result is their cartesian product.
     */
    fun generateCombinations(): List<String> {
        val selectedValuesList = mutableListOf<MutableList<String>>()
        productEditInfo?.specs?.forEach { specBean ->
            val value = specBean?.values?.filter { it.isSelected == true }?.map { specBean.id.toString() + ":" + it.id }?.toMutableList()
                ?: mutableListOf()
            // A spec with no selected values adds an empty list, so the recursion finds no branch
            // there and no combination at all is produced.
            selectedValuesList.add(value)
        }
        val result = mutableListOf<String>()
        generateCombinationsRecursive(selectedValuesList, 0, mutableListOf(), result)
        return result
    }

    /**
     * Builds the combinations depth first, one spec per level, copying the prefix for each branch
     * so sibling branches never share a list. With [["1:a","1:b"],["2:c"]] it yields "1:a|2:c" and
     * then "1:b|2:c".
     */
    fun generateCombinationsRecursive(selectedValuesList: List<List<String?>>, currentIndex: Int, currentCombination: List<String>, combinations: MutableList<String>) {
        if (currentIndex >= selectedValuesList.size) {
            combinations.add(currentCombination.joinToString("|"))
        } else {
            val currentAttributeValues = selectedValuesList[currentIndex]
            for (value in currentAttributeValues) {
                val newCombination = mutableListOf<String>()
                newCombination.addAll(currentCombination)
                // A null value is joined as an empty part.
                newCombination.add(value ?: "")
                generateCombinationsRecursive(selectedValuesList, currentIndex + 1, newCombination, combinations)
            }
        }
    }
}
