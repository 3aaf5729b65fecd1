/*
 * Edits the shipping details of a product passed in as a serialized ProductEditBean under the
 * "product" extra, then returns the edited bean to the caller. onCreate fills the form from the
 * bean at once and requests warehouses; shipping types are requested only for seller region 2. The
 * observers fill the warehouse and classification spinners later, when those lists arrive. Spinner
 * callbacks write straight into the bean or the warehouse list, and checkData copies the other
 * inputs into the bean on save and validates them; the bean is returned only if that check passes.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.utils.DoubleUtils
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductWarehouseBean
import com.elrotia.seller.bean.ShippingTypeBean
import com.elrotia.seller.bean.WareHouseBean
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetShippingBinding
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.vm.products.other.SetShippingModel
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.SpinnerCallback
import java.io.Serializable

class SetShippingActivity : BaseAppViewBindingActivity<SetShippingModel, ActivitySetShippingBinding>() {
    /**
     * Shared, mutable bean: the spinner callbacks and checkData write into it, and the save button
     * sends it back.
     */
    var productEditInfo: ProductEditBean? = null
    /**
     * Starts empty and is replaced when the view model delivers warehouses; selection is tracked
     * through each element's isSelected flag.
     */
    var wareHouseList: List<WareHouseBean> = mutableListOf<WareHouseBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing this stays null, and every later ?. read or write on it does
        // nothing.
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        getMViewModel().getWarehouses()

        // The same region check drives checkParamShow; outside region 2 the classification row is
        // hidden and shippingType is never changed here.
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
            getMViewModel().getShippingType()
        } else {
            getMBinding().lvClassification.visibility = View.GONE
        }

        // Runs before any list has been observed, so only the fields taken from the bean itself
        // are filled here.
        initAllData()
        checkParamShow()
        setListener()
    }

    /**
     * 根据站点 判断显示哪些字段
     */
    private fun checkParamShow() {
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
            getMBinding().lvCustomCode.visibility = View.VISIBLE
            getMBinding().lvCustomCodeName.visibility = View.VISIBLE
            getMBinding().lvCustomCodeAttribute.visibility = View.VISIBLE
        }
    }

    private fun initAllData() {
        setShape()
        getMBinding().lvGrossWeight.setInputText(productEditInfo?.weight?.toString())
        getMBinding().lvLength.setInputText(productEditInfo?.length?.toString())
        getMBinding().lvWidth.setInputText(productEditInfo?.width?.toString())
        getMBinding().lvHeight.setInputText(productEditInfo?.height?.toString())
        getMBinding().lvCustomCode.setInputText(productEditInfo?.hsCode ?: "")
        getMBinding().lvCustomCodeName.setInputText(productEditInfo?.hsTradeName ?: "")
        getMBinding().lvCustomCodeAttribute.setInputText(productEditInfo?.hsAttribute ?: "")
        getMBinding().lvCustomCodeAttribute.setInputLengthLimit(100)

        // withBattery is kept as a selection index, while the other flags are toggle states;
        // checkData reads each back the same way.
        getMBinding().lvBattery.setSelectIndex(productEditInfo?.withBattery)
        getMBinding().lvMagnetic.setTBStatus(productEditInfo?.withMagneto)
        getMBinding().lvPower.setTBStatus(productEditInfo?.isPowder)
        getMBinding().lvCompressor.setTBStatus(productEditInfo?.isCompressed)
        getMBinding().lvLiquid.setTBStatus(productEditInfo?.liquid)
        getMBinding().lvFragile.setTBStatus(productEditInfo?.isFragile)
    }

    override fun createObserver() {
        getMViewModel().wareHouseList.observe(this) {
            // The !! throws if the view model emits null.
            wareHouseList = it!!
            initWareHouse()
        }

        getMViewModel().shippingTypeList.observe(this) {
            setClassification(it!!)
        }
    }


    private fun setShape() {
        // A missing shape becomes 0, so shape - 1 passes -1 as the selection; a stored shape of 2
        // selects the second shape string.
        val shape = productEditInfo?.shape ?: 0
        val list = mutableListOf<String>()
        list.add(getString(R.string.seller_shape_1))
        list.add(getString(R.string.seller_shape_2))
        list.add(getString(R.string.seller_shape_3))
        list.add(getString(R.string.seller_shape_4))

        getMBinding().lvShape.setSpinnerData(list, shape - 1)
        (getMBinding().lvShape).setSpinnerCallback(object : SpinnerCallback {
            override fun clickCallback(pos: Int) {
                // pos is stored unchanged, which matches the shape - 1 read above when position 0
                // is the placeholder, as the other callbacks assume.
                productEditInfo?.shape = pos
            }
        })
    }


    private fun setClassification(shippingList: List<ShippingTypeBean>) {
        // Gives -1 when no type's id matches the bean's shippingType.
        val index = shippingList.indexOfFirst { it.id == productEditInfo?.shippingType }
        // Null names become empty strings, so list positions stay aligned with shippingList.
        val list = shippingList.map { it.en_name ?: "" }
        getMBinding().lvClassification.setSpinnerData(list, index)
        getMBinding().lvClassification.setSpinnerCallback(object : SpinnerCallback {
            override fun clickCallback(pos: Int) {
                // Position 0 is the "Please select" entry, so list index = pos - 1
                shippingList.getOrNull(pos - 1)?.let { productEditInfo?.shippingType = it.id }
            }
        })
    }


    private fun initWareHouse() {
        var index = -1
        // Takes the first warehouse the bean marks as selected; if none is marked, index stays -1.
        val warehouseId = productEditInfo?.warehouse?.find { it.isSelected == true }?.id

        warehouseId?.let {
            wareHouseList.forEachIndexed { i, wareHouseBean ->
                if (wareHouseBean.warehouseId == it) {
                    // Every matching entry is flagged, but index keeps the last match.
                    wareHouseBean.isSelected = true
                    index = i
                }
            }
        }
        val list = wareHouseList.map { it.warehouseName ?: "" }


        getMBinding().lvWarehouse.setSpinnerData(list, index)
        getMBinding().lvWarehouse.setSpinnerCallback(object : SpinnerCallback {
            // Exactly one warehouse ends up selected: pos 3 selects list index 2, while pos 0
            // gives -1, which clears every flag.
            override fun clickCallback(pos: Int) {
                //resulet 不包含 Please select 索引 0
                wareHouseList.forEachIndexed { index, wareHouseBean ->
                    //索引和列表的索引对应  index = pos - 1
                    wareHouseBean.isSelected = (index == pos - 1)
                }
            }
        })
    }


    private fun checkData(): Boolean {
        // The bean's warehouses are rebuilt from wareHouseList, carrying the current isSelected
        // flags; before the list arrives, this writes an empty list.
        productEditInfo?.warehouse = wareHouseList.map {
            ProductWarehouseBean(it.warehouseId, it.warehouseName, it.payMethodWarehouse, it.isSelected)
        }

        productEditInfo?.weight = DoubleUtils.textToDouble(getMBinding().lvGrossWeight.inputText)
        productEditInfo?.length = DoubleUtils.textToDouble(getMBinding().lvLength.inputText)
        productEditInfo?.width = DoubleUtils.textToDouble(getMBinding().lvWidth.inputText)
        productEditInfo?.height = DoubleUtils.textToDouble(getMBinding().lvHeight.inputText)
        productEditInfo?.withBattery = getMBinding().lvBattery.getSelectIndex()
        productEditInfo?.withMagneto = getMBinding().lvMagnetic.getTBStatus()
        productEditInfo?.isPowder = getMBinding().lvPower.getTBStatus()
        productEditInfo?.isCompressed = getMBinding().lvCompressor.getTBStatus()
        productEditInfo?.liquid = getMBinding().lvLiquid.getTBStatus()
        productEditInfo?.isFragile = getMBinding().lvFragile.getTBStatus()
        productEditInfo?.hsCode = getMBinding().lvCustomCode.getInputText()
        productEditInfo?.hsTradeName = getMBinding().lvCustomCodeName.getInputText()
        productEditInfo?.hsAttribute = getMBinding().lvCustomCodeAttribute.getInputText()

        // The result depends only on the values copied into the bean above.
        return ProductCheckUtils.checkShippingInformation(this, productEditInfo, true)
    }

    private fun setListener() {
        getMBinding().btSave.setOnClickListener {
            // If the check fails, the screen stays open with the edits already written into the
            // bean.
            if (checkData()) {
                val intent = Intent()
                intent.putExtra("product", productEditInfo)
                // CommonCode.rqSetShipping is passed as the result code, so the caller must match
                // on that value.
                setResult(CommonCode.rqSetShipping, intent)
                finish()
            }
        }
    }


    /**
     * Gives the base activity the toolbar from this layout's binding.
     */
    override fun getToolbar(): MaterialToolbar = getMBinding().toolbar
}
