/*
 * Shows an order's domestic waybills and, in edit mode, submits them as a dispatch. onCreate reads
 * the order and an edit flag from the intent, then builds the list, the fixed spinners and the
 * listeners. Read-only mode locks the toggles and fills waybillList from the order's own
 * logistics. In edit mode, waybills come back from the edit-waybill screen as a PackGSBean in
 * onActivityResult. That bean replaces packGSBean and its delivery items are copied into
 * waybillList, the list the adapter shows. Confirm checks the station and SKU coverage before
 * handing packGSBean to the view model, and observers react to its results.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.order.DomesticWaybillAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.DeliveryItem
import com.elrotia.seller.bean.DropOffPint
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.PackCustomCode
import com.elrotia.seller.bean.PackGSBean
import com.elrotia.seller.bean.PackSkuItem
import com.elrotia.seller.callback.AdapterCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityGsDispatcherBinding
import com.elrotia.seller.event.OrderStatusChangeEvent
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.order.vm.other.DispatchModel
import com.elrotia.widgets.callback.GBooleanCallBack

import org.greenrobot.eventbus.EventBus

class GsDispatchingActivity : BaseAppViewBindingActivity<DispatchModel, ActivityGsDispatcherBinding>() {

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    private var orderInfo: OrderItemBean? = null
    private var selectStation: DropOffPint? = null
    /**
     * The submission being built. onActivityResult replaces it as a whole, and checkBeforeSubmit
     * fills its remaining fields just before sending.
     */
    private var packGSBean = PackGSBean()
    private var orderWayBillAdapter: DomesticWaybillAdapter? = null
    /**
     * Handed to the adapter in initRV. It is only mutated in place (clear, add, remove) and never
     * reassigned, followed by notifyDataSetChanged.
     */
    private var waybillList = mutableListOf<DeliveryItem>()
    private var canEdit = false
    /**
     * Index in waybillList of the row open in the change-waybill panel. The updateWaybillNumber
     * observer reads it again once the server replies.
     */
    private var editPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderInfo = intent.getSerializableExtra("pageOrderInfo") as OrderItemBean?
        canEdit = intent.getBooleanExtra("canEdit", false);
        // initRV must come first, because initListener and setOnlyReview reach the adapter through
        // safe calls and would skip their work while it is still null.
        initRV()
        initData()
        initListener()
        if (!canEdit) {
            setOnlyReview()
        }
    }

    private fun setOnlyReview() {
        // Falls back to delivery type 0 when the order or its type is missing.
        mViewModel.getDropStationAllList(orderInfo?.deliveryType ?: 0)
        mBinding.btBack.visibility = View.GONE
        mBinding.btConfirm.visibility = View.GONE
        mBinding.lvPackService.setEnableChangeStatus(false)
        mBinding.lvPackService.setTBStatus(orderInfo?.logistics?.need_packaging_service ?: false)
        mBinding.lvConsolidationService.setEnableChangeStatus(false)
        // Consolidation shows as on only when the order has more than one domestic logistics
        // entry. For example, 2 entries show on, while 1 or none show off.
        if (orderInfo?.logistics?.domestic_logistics != null && orderInfo?.logistics?.domestic_logistics!!.size > 1) {
            mBinding.lvConsolidationService.setTBStatus(true)
        } else {
            mBinding.lvConsolidationService.setTBStatus(false)
        }
        // This runs only with canEdit false, so the first argument is true only for order status
        // 4. That is the status in which an edit opens the in-place waybill number panel.
        orderWayBillAdapter?.setCanEdit(if (!canEdit) {
            orderInfo?.orderStatus == 4
        } else {
            true
        }, canEdit)
        notifyListChangeWithStatus()
        mBinding.llAddNotice.visibility = View.GONE
        mBinding.lvPackService.hideContent()
        mBinding.lvConsolidationService.hideContent()
        mBinding.tvWaybillNo.visibility = View.GONE
        mBinding.toolbar.title=getString(R.string.seller_dispatch_info)
        loadOFSInfo()
    }

    fun loadOFSInfo() {
        orderInfo?.logistics?.domestic_logistics?.forEach {
            val item = DeliveryItem()
            // Maps the provider name to a delivery id. It falls back to 1 when the adapter is null
            // or finds no match.
            item.deliveryId = orderWayBillAdapter?.getDeliveryTypeByName(it.provider ?: "") ?: 1
            item.skuInfo = it.sku_infos.map {
                PackSkuItem(it.sku_count, it.sku_id)
            }.toMutableList()
            item.deliverySerialNum = it.tracking_number ?: ""
            // Entries are appended without clearing, so each call adds another copy of the order's
            // waybills.
            waybillList.add(item)
        }
        orderWayBillAdapter?.notifyDataSetChanged()
    }

    fun initListener() {
        mBinding.btBack.setOnClickListener {
            finish()
        }
        mBinding.btConfirm.setOnClickListener {
            checkBeforeSubmit()
        }
        mBinding.llAddNotice.setOnClickListener {
            // The current time fills the slot that a row edit fills with that row's deliveryKey.
            PageManager.toGSEditWaybill(this, orderInfo, packGSBean, System.currentTimeMillis(), mBinding.lvConsolidationService.getTBStatus())
        }
        // Turning consolidation on forces the pack service on and locks it. Either change discards
        // every waybill in both lists.
        mBinding.lvConsolidationService.setCallback(object : GBooleanCallBack {
            override fun onCall(isCheck: Boolean) {
                if (isCheck) {
                    mBinding.lvPackService.setTBStatusWithCallback(true)
                    mBinding.lvPackService.setEnableChangeStatus(false)
                } else {
                    mBinding.lvPackService.setEnableChangeStatus(true)
                }
                waybillList.clear()
                packGSBean.deliveryItem?.clear()
                notifyListChangeWithStatus()
            }
        })
        orderWayBillAdapter?.setAdapterCallback(object : AdapterCallback {
            override fun callPos(type: String, pos: Int) {
                // Removal uses the same pos in both lists. This relies on resetRVData having
                // copied deliveryItem into waybillList in the same order.
                if (type == "remove") {
                    waybillList.removeAt(pos)
                    packGSBean.deliveryItem?.removeAt(pos)
                    notifyListChangeWithStatus()
                } else if (type == "edit") {
                    // Status 4 edits only the tracking number in place. Any other status reopens
                    // the full edit screen for that waybill.
                    if (orderInfo?.orderStatus == 4) {
                        editPos = pos
                        mBinding.etNewWaybill.setText(waybillList[pos].deliverySerialNum ?: "")
                        mBinding.clChangeWaybill.visibility = View.VISIBLE
                    } else {
                        PageManager.toGSEditWaybill(this@GsDispatchingActivity, orderInfo, packGSBean, waybillList[pos].deliveryKey, mBinding.lvConsolidationService.getTBStatus())
                    }
                }
            }
        })

        mBinding.ivBackEdit.setOnClickListener {
            mBinding.clChangeWaybill.visibility = View.GONE
        }
        mBinding.btUpdateWaybill.setOnClickListener {
            // Kept in a field because the updateWaybillNumber observer writes it into the row
            // after the reply arrives.
            userInputStr = mBinding.etNewWaybill.text.toString()
            if (!TextUtils.isEmpty(userInputStr)) {
                // Empty input sends nothing, and the panel closes either way. A null order throws
                // here because of the !! on orderId.
                mViewModel.updateWaybill(orderInfo?.orderId!!, waybillList, editPos, userInputStr)
            }
            mBinding.clChangeWaybill.visibility = View.GONE
        }
    }

    /**
     * Stops with a notice when no drop station was picked, or when any SKU's quantity isn't fully
     * split across the waybills. Otherwise it completes packGSBean and dispatches it.
     */
    private fun checkBeforeSubmit() {
        if (selectStation == null) {
            GDialogUtils.showNoticeDialog(
                this,
                resources.getString(R.string.seller_necessary_info)
            )
            return
        }
        // Customs codes are rebuilt on each attempt, one per order SKU.
        packGSBean.goodsCustomsCode?.clear()
        var isAllWaybill = true

        // Sums, over all delivery items, the count of the first entry matching this SKU. For
        // example, with qty 3, waybills holding 2 and 1 give 3 and pass, while 2 and 0 give 2 and
        // fail.
        orderInfo?.skus?.forEach {
            var skuCount = 0
            packGSBean.deliveryItem?.forEach { delivery ->
                val deliveryItem = delivery.skuInfo?.firstOrNull { skuIt ->
                    skuIt.skuId == it.skuId
                }
                deliveryItem?.let {
                    skuCount += deliveryItem.skuCount
                }
            }
            if (it.qty != skuCount) {
                isAllWaybill = false
            }
            // The code is added even when the count check fails; the next attempt clears it.
            packGSBean.goodsCustomsCode?.add(
                PackCustomCode(
                    it.skuId,
                    it.hsCode,
                    it.hsTradeName,
                    it.hsAttribute,
                    it.chineseName,
                    it.declaredValue
                )
            )
        }
        if (!isAllWaybill) {
            GDialogUtils.showNoticeDialog(
                this,
                resources.getString(R.string.seller_no_all_waybill)
            )
            return
        }
        packGSBean.soSerialNum = orderInfo?.orderSn
        packGSBean.packageSerialNum = orderInfo?.orderSn
        packGSBean.shipOrderId = orderInfo?.orderId
        packGSBean.packageId = orderInfo?.orderId
        packGSBean.accountId = orderInfo?.accountId
        packGSBean.isPackHelped = mBinding.lvPackService.getTBStatus()
        // Always 1.
        packGSBean.logisticsMode = 1
        mViewModel.dispatchGs(packGSBean)

    }

    fun initData() {
        mBinding.lvDropStation.setDescription(getString(R.string.seller_set))
        // Only editable orders can open the station picker.
        if (canEdit) {
            mBinding.lvDropStation.setOnClickListener {
                PageManager.toSelectDropStation(this, selectStation, orderInfo?.deliveryType)
            }
        }

        //物流方式
        mBinding.lvLogisticMethod.setSpinnerDataWithNoDefault(
            listOf(
                getString(R.string.seller_logistic_method_1)
            ), 0
        )
        //头程方式
        mBinding.lvFirstMethod.setSpinnerDataWithNoDefault(
            listOf(
                getString(R.string.seller_first_mile_method_1)
            ), 0
        )
    }

    private fun initRV() {
        orderWayBillAdapter = DomesticWaybillAdapter(waybillList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = orderWayBillAdapter
    }

    /**
     * Makes waybillList mirror packGSBean.deliveryItem after the edit screen returns. Nothing is
     * added when deliveryItem is null.
     */
    private fun resetRVData() {
        waybillList.clear()
        packGSBean.deliveryItem?.let { waybillList.addAll(it) }
        notifyListChangeWithStatus()
    }

    private fun notifyListChangeWithStatus() {
        // The add entry shows when the list is empty, or when it is non-empty and consolidation is
        // on. For example, one waybill with consolidation off hides it.
        if (waybillList.size >= 1) {
            if (mBinding.lvConsolidationService.getTBStatus()) {
                mBinding.llAddNotice.visibility = View.VISIBLE
            } else {
                mBinding.llAddNotice.visibility = View.GONE
            }
        } else {
            mBinding.llAddNotice.visibility = View.VISIBLE
        }
        orderWayBillAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1125 is read as a DropOffPint under "selectStation"; a null result leaves the
        // current pick unchanged.
        if (requestCode == 1125) {
            val selectStation = data?.getSerializableExtra("selectStation") as DropOffPint?
            selectStation?.let {
                // The local val shadows the field, so this. is needed to store the pick.
                this.selectStation = it
                mBinding.lvDropStation.setShowMessage(
                    "${it.stationName ?: ""} ${it.address ?: ""}"
                )
            }
        } else if (requestCode == CommonCode.rqSellerGsWaybill) {
            // The returned bean replaces the current one entirely, including its delivery items.
            val bean = data?.getSerializableExtra("pageGsBean") as PackGSBean?
            bean?.let {
                packGSBean = it
                resetRVData()
            }
        }
    }

    override fun createObserver() {
        // On success it posts OrderStatusChangeEvent and closes the screen; false does nothing.
        mViewModel.isOpeSuccess.observe(this) {
            if (it) {
                EventBus.getDefault().post(OrderStatusChangeEvent())
                finish()
            }
        }

        mViewModel.points.observe(this) { list ->
            val pointId = orderInfo?.logistics?.dropOffPointId
            var tempPoint: DropOffPint? = null
            // A missing or zero point id shows the first station. Otherwise the station with the
            // matching id is shown, and no match leaves the label untouched. selectStation is not
            // set here.
            if (pointId == null || pointId == 0L) {
                tempPoint = list.firstOrNull()
            } else {
                tempPoint =  list.firstOrNull { it.id == pointId }
            }
            tempPoint?.let {
                mBinding.lvDropStation.setShowMessage("${it.stationName ?: ""} ${it.address ?: ""}")
            }
        }

        mViewModel.updateWaybillNumber.observe(this) {
            if (it) {
                // Applies the text from the last update click to the row at editPos.
                waybillList[editPos].deliverySerialNum = userInputStr
                orderWayBillAdapter?.notifyDataSetChanged()
                EventBus.getDefault().post(OrderStatusChangeEvent())
            }
        }
    }

    /**
     * Holds the last number typed in the change-waybill panel.
     */
    private var userInputStr = ""
}
