/*
 * Lets the user add or edit one shipment inside a PackGSBean passed in through the intent
 * (courier, tracking number and per-SKU quantities) and returns the changed bean as the activity
 * result. onCreate reads the extras, then initRV must run before initData so that the adapter
 * exists when initData fills skuList and notifies it. initData works out how many units of each
 * order SKU other shipments already hold. checkBeforeSubmit validates the form, then either
 * appends a new DeliveryItem or changes the matching one in place, and closes the screen.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.OrderWaybillAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.DeliveryItem
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.OrderSkuBean
import com.elrotia.seller.bean.PackGSBean
import com.elrotia.seller.bean.PackSkuItem
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityGsWaybillBinding
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.widgets.SpinnerCallback

/**
 * gs 包裹物流信息操作
 */
class GsEditWaybillActivity :
    BaseAppViewBindingActivity<BaseViewModel, ActivityGsWaybillBinding>() {

    private var orderInfo: OrderItemBean? = null
    private var packGSBean: PackGSBean? = null
    /**
     * Key of the shipment being edited, matched against deliveryKey to tell edit from add; it
     * becomes 0 when the extra is absent.
     */
    private var selectKey: Long? = null
    /**
     * OrderWaybillAdapter is given this same list, so filling it in initData is what the rows
     * show.
     */
    private val skuList: MutableList<OrderSkuBean> = mutableListOf()
    /**
     * When true the quantity rows are editable and start from this shipment's own counts;
     * otherwise they start from everything not held by other shipments.
     */
    private var isConsolidation = false
    private var orderWayBillAdapter: OrderWaybillAdapter? = null
    /**
     * Spinner position of the chosen courier, saved as deliveryId on the DeliveryItem.
     */
    private var courierCompanyIndex = 0
    /**
     * Spinner labels; only the index into this list is saved, so reordering it changes the meaning
     * of stored deliveryId values.
     */
    private val defaultCourierCompany: ArrayList<String> = arrayListOf(
        "中通", "圆通", "申通", "韵达", "百世",
        "人人", "顺丰", "京东", "其他", "燕文物流"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //订单详情
        orderInfo = intent.getSerializableExtra("pageOrderInfo") as OrderItemBean?
        //之前操作的 gsbean
        packGSBean = intent.getSerializableExtra("pageGsBean") as PackGSBean?
        //物流唯一 key
        selectKey = intent.getLongExtra("pageWaybillKey", 0L)
        //是否是包裹物流
        isConsolidation = intent.getBooleanExtra("pageConsolidation", false)
        //根据页面传来参数判断，当前操作为新增还是编辑
        val targetWaybillKey = packGSBean?.deliveryItem?.firstOrNull {
            it.deliveryKey == selectKey
        }
        // The edit title is shown only when a shipment with the same key already exists in the
        // bean.
        targetWaybillKey?.let {
            mBinding.toolbar.title = getString(R.string.seller_edit_waybill)
        } ?: run {
            mBinding.toolbar.title = getString(R.string.seller_add_waybill)
        }
        // initRV comes first because it creates the adapter that initData notifies.
        initRV()
        initData()
        initListener()
    }
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun createObserver() {
    }

    fun initListener() {
        mBinding.btBack.setOnClickListener {
            finish()
        }
        mBinding.btConfirm.setOnClickListener {
            checkBeforeSubmit()
        }
    }

    /**
     * Shows a notice dialog and stays open when the tracking number is empty, the courier position
     * is 0 or less, or every quantity is zero; otherwise it writes the result and closes.
     */
    private fun checkBeforeSubmit(){
        //如果物流单号未填写，提示
        if (TextUtils.isEmpty(mBinding.lvWaybill.inputText)) {
            GDialogUtils.showNoticeDialog(this, resources.getString(R.string.seller_necessary_info))
            return
        }
        //如果未选择快递公司
        if(courierCompanyIndex <= 0){
            GDialogUtils.showNoticeDialog(this, resources.getString(R.string.seller_necessary_info))
            return
        }
        //查找当前编辑的物流信息
        val targetWaybill = packGSBean?.deliveryItem?.firstOrNull {
            it.deliveryKey == selectKey
        }
        //如果所有 sku 填写的数量都是 0，提示
        if (skuList.none { it.userInputNum > 0 }) {
            GDialogUtils.showNoticeDialog(this, resources.getString(R.string.seller_qty_not_full))
            return
        }
        //输入数量大于 0 的 sku
        val targetSkuList = skuList.filter { it.userInputNum > 0 }.map {
            // Only SKUs with a positive quantity are kept, and skuId is asserted non-null here.
            PackSkuItem(it.userInputNum, it.skuId!!)
        }

        //更新目标数据， 此物流信息是新添加的
        if (targetWaybill == null) {
            // No shipment with selectKey exists yet, so a new DeliveryItem under that key is
            // appended to the bean's list.
            if (targetSkuList.isNotEmpty()) {
                packGSBean?.deliveryItem?.add(
                    DeliveryItem(
                        selectKey!!,
                        courierCompanyIndex,
                        mBinding.lvWaybill.inputText,
                        targetSkuList.toMutableList()
                    )
                )
                val intent = Intent()
                intent.putExtra("pageGsBean", packGSBean)
                // The caller gets the whole bean back, including the added shipment.
                setResult(CommonCode.rqSellerGsWaybill, intent)
            }
        } else {//修改当前物流信息
            // The existing DeliveryItem is changed in place, so the returned bean already carries
            // the edit.
            targetWaybill.apply {
                deliveryId = courierCompanyIndex
                deliverySerialNum = mBinding.lvWaybill.inputText
                skuInfo = targetSkuList.toMutableList()
            }
            val intent = Intent()
            intent.putExtra("pageGsBean", packGSBean)
            setResult(CommonCode.rqSellerGsWaybill, intent)
        }
        //关闭页面
        finish()
    }

    private fun initData() {
        //设置默认提示文案
        mBinding.lvWaybill.setHintText(getString(R.string.seller_enter_waybill))
        //更新 sku 列表数据
        orderInfo?.skus?.forEach { order ->
            var inputNum = 0
            // inputNum sums this SKU's counts in other shipments; currentWayBillNum holds its
            // count in the shipment being edited.
            var currentWayBillNum = 0
            packGSBean?.deliveryItem?.forEach {
                val temp = it.skuInfo.firstOrNull { item: PackSkuItem ->
                    item.skuId == order.skuId
                }
                if (temp != null) {
                    //当物流与修改物流相同
                    if (it.deliveryKey == selectKey) {
                        currentWayBillNum = temp.skuCount
                    } else {
                        inputNum += temp.skuCount
                    }
                }
            }
            //设置当前商品剩余可分配数量(总数量减去其他物流占用的数量)
            order.remainAllocatable = (order.qty ?: 0) - inputNum
            //设置用户输入 sku的数量
            order.userInputNum = if (isConsolidation) {
                currentWayBillNum
            } else {
                (order.qty ?: 0) - inputNum
            }
            // Example: with qty 5, 2 units in other shipments and 1 in this one, remainAllocatable
            // is 3, and userInputNum is 1 when isConsolidation, otherwise 3.
            skuList.add(order)
        }
        // The rows are refreshed once, after every SKU has been added.
        orderWayBillAdapter?.notifyDataSetChanged()
        //更新当前物流商数据

        mBinding.lvCounrierCompany.setSpinnerData(defaultCourierCompany, -1)
        mBinding.lvCounrierCompany.spinnerCallback = object : SpinnerCallback {
            override fun clickCallback(pos: Int) {
                courierCompanyIndex = pos
            }
        }
        //如果是更新，初始化当前物流信息
        packGSBean?.deliveryItem?.firstOrNull {
            it.deliveryKey == selectKey
        }?.also {
            // In the edit case the form is prefilled from the existing shipment, and
            // courierCompanyIndex is set here too, so the value checked on submit matches the
            // prefilled courier.
            mBinding.lvWaybill.setInputText(it.deliverySerialNum)
            mBinding.lvCounrierCompany.setSelectSpinnerPos(it.deliveryId)
            courierCompanyIndex = it.deliveryId
        }

    }

    private fun initRV() {
        orderWayBillAdapter = OrderWaybillAdapter(this, skuList).apply {
            // Quantity rows are editable only for consolidation shipments.
            setCanEdit(isConsolidation)
        }
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.rv.adapter = orderWayBillAdapter
    }
}
