/*
 * An activity that shows an order's dispatch details. In edit mode it also lets the seller pick a
 * drop-off station and a packaging option and submit every package of the order in one request.
 * onCreate reads the order and the edit flag from the intent, wires the buttons and asks the view
 * model for the order's addresses. The observers in createObserver then fill the sender line, the
 * receiver line and the station text as the data arrives. Choices made on the station picker and
 * the sender-address editor come back through onActivityResult. A successful submit posts
 * OrderStatusChangeEvent and closes the screen.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.BulkDsBean
import com.elrotia.seller.bean.DropOffPint
import com.elrotia.seller.bean.OrderAddressRP
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityDsDispatcherBinding
import com.elrotia.seller.event.OrderStatusChangeEvent
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.order.vm.other.DispatchModel
import org.greenrobot.eventbus.EventBus

class DsDispatchingActivity : BaseAppViewBindingActivity<DispatchModel, ActivityDsDispatcherBinding>() {
    /**
     * Read from the intent. If the extra is missing it stays null, so the order id sent to the
     * view model is null and the delivery type falls back to 0.
     */
    private var orderInfo: OrderItemBean? = null
    var orderAddressInfo: OrderAddressRP? = null
    var senderAddressInfo: OrderSenderAddressRP? = null
    var selectStation: DropOffPint? = null
    /**
     * Defaults to false. It decides whether the buttons show, whether the station row is clickable
     * and whether the sender line shows an edit icon.
     */
    private var canEdit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderInfo = intent.getSerializableExtra("pageOrderInfo") as OrderItemBean?
        canEdit = intent.getBooleanExtra("canEdit", false)
        setListener()
        initData()
        // Read-only setup runs after initData, so it hides the buttons and locks the packaging
        // toggle that initData has just configured.
        if (!canEdit) {
            setOnlyReview()
        }
    }

    private fun setOnlyReview() {
        mBinding.viewLine1.visibility = View.GONE
        mBinding.btBack.visibility = View.GONE
        mBinding.btConfirm.visibility = View.GONE
        mBinding.lvPackService.setEnableChangeStatus(false)
        mBinding.lvPackService.setTBStatus(orderInfo?.logistics?.need_packaging_service ?: false)
        // All stations are fetched only in read-only mode; the points observer then finds the
        // station already saved on the order.
        mViewModel.getDropStationAllList(orderInfo?.deliveryType ?: 0)
        mBinding.toolbar.title = getString(R.string.seller_dispatch_info)
    }

    private fun setListener() {
        mBinding.btBack.setOnClickListener { finish() }
        mBinding.btConfirm.setOnClickListener {
            checkBeforeSubmit()
        }
    }

    /**
     * Returns true only after the dispatch request is sent. It returns false, with a notice
     * dialog, when no station is chosen or no shipping packages have loaded.
     */
    private fun checkBeforeSubmit() : Boolean {
        if (selectStation == null) {
            GDialogUtils.showNoticeDialog(
                this,
                resources.getString(R.string.seller_input_address_all_hint)
            )
            return false
        }
        // The size check also covers orderAddressInfo or shippingInfos being null before the load
        // finishes, because a null size becomes 0.
        if ((orderAddressInfo?.shippingInfos?.size ?: 0) > 0) {
            // A package with no id is sent as 0L; for example, ids [12, null] become [12, 0].
            val packageIds = orderAddressInfo?.shippingInfos?.map { it.packageId ?: 0L }
            // The station id and the packaging toggle state come from the screen. The `!!` on the
            // store region throws if no current region is set.
            mViewModel.dispatchDs(
                BulkDsBean(
                    selectStation!!.id,
                    1,
                    mBinding.lvPackService.tbStatus,
                    SellerDataManager.getCurrentStoreRegion()!!.regionId,
                    1,
                    packageIds
                )
            )
        } else {
            GDialogUtils.showNoticeDialog(
                this,
                resources.getString(R.string.seller_input_address_all_hint)
            )
            return false
        }
        return true
    }

    private fun initData() {
        mBinding.lvDropStation.setDescription(getString(R.string.seller_set))

        // The station picker is wired only in edit mode; its result returns with request code
        // 1125.
        if (canEdit) {
            mBinding.lvDropStation.setOnClickListener {
                PageManager.toSelectDropStation(
                    this,
                    selectStation,
                    orderInfo?.deliveryType
                )
            }
        }
        // The observer of this load sets orderAddressInfo, which checkBeforeSubmit needs before it
        // can send anything.
        mViewModel.getAddressInfo(orderInfo?.orderId)
        // Each spinner gets a single option, and index 0 is selected.
        mBinding.lvLogisticMethod.setSpinnerDataWithNoDefault(
            listOf(
                getString(R.string.seller_logistic_method_1)
            ), 0
        )
        mBinding.lvFirstMethod.setSpinnerDataWithNoDefault(
            listOf(
                getString(R.string.seller_first_mile_method_1)
            ), 0
        )
        mBinding.lvPackService.setHasDivider(false)
    }

    /**
     * The label is padded with two spaces on each side, and both color spans cover only that
     * padded label. For a 10-character label the spans cover 0..14, leaving the joining space and
     * the address unstyled.
     */
    private fun setDeliverTo(afterText: String) {
        val beforeText =
            "  " + getString(R.string.seller_delivery_to) + "  "
        val spannableString = SpannableString("$beforeText $afterText")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_4494f0)),
            0,
            beforeText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(resources.getColor(R.color.blue_4494f0_translate)),
            0,
            beforeText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDeliver.text = spannableString
    }

    /**
     * Styled like setDeliverTo, but a builder is used so an edit icon can be appended in edit
     * mode.
     */
    private fun setDispatchFrom(afterText: String) {
        val beforeText =
            "  " + getString(R.string.seller_dispatch_from) + "  "
        val spannableString = SpannableStringBuilder("$beforeText $afterText")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.s_green_44b)),
            0,
            beforeText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(resources.getColor(R.color.s_green_44b_translate)),
            0,
            beforeText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (canEdit) {
            // Three spaces are appended and the last one is replaced by a 32x32 px image span, so
            // the icon sits at the very end of the text.
            spannableString.append("   ")
            val drawableEdit =
                ContextCompat.getDrawable(this, R.drawable.data_svg_edit)
            drawableEdit?.setBounds(0, 0, 32, 32)
            spannableString.setSpan(
                ImageSpan(
                    drawableEdit!!,
                    ImageSpan.ALIGN_BOTTOM
                ), spannableString.length - 1, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvFrom.text = spannableString
        // The listener is reset on every call, but it only opens the address editor when canEdit
        // is true.
        mBinding.tvFrom.setOnClickListener {
            if (canEdit) {
                PageManager.toEditDispatcherAddress(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null station from the picker is ignored, so the previous choice is kept.
        if (requestCode == 1125) {
            val point = data?.getSerializableExtra("selectStation") as DropOffPint?
            if (point != null) {
                selectStation = point
                mBinding.lvDropStation.setShowMessage("${selectStation?.stationName ?: ""} ${selectStation?.address ?: ""}")
            }
        } else if (requestCode == CommonCode.rqSellerDsRegion) {
            // This is overwritten even when the result carries no region; in that case the let
            // block skips the display update.
            senderAddressInfo =
                data?.getSerializableExtra("pageRegion") as OrderSenderAddressRP?
            senderAddressInfo?.let {
                // String templates turn null fields into the literal text "null".
                var addressStr = "${it.enAddress?.contacts},${it.enAddress?.phone},${it.enAddress?.detail}"
                // Areas are appended in reverse list order; for example, [a, b, c] adds ",c,b,a".
                it.enAddress?.areas?.reversed()?.forEach { area ->
                    addressStr = "$addressStr,${area.name}"
                }
                setDispatchFrom(addressStr)
            }
        }
    }

    override fun createObserver() {
        // Every update replaces orderAddressInfo and redraws the sender line. A later region
        // picked in onActivityResult is overwritten if new data arrives afterwards.
        mViewModel.orderAddressInfo.observe(this) {
            orderAddressInfo = it
            setDispatchFrom("${it.sender?.name},${it.sender?.phone},${it.sender?.addresses}")
            //只显示第一个包裹的收货信息
            it?.shippingInfos?.getOrNull(0)?.let { shippingInfo ->
                setDeliverTo(
                    "${shippingInfo.receiver?.name},${GTextUtils.filterSensitive(shippingInfo.receiver?.phone)},${
                        shippingInfo.receiver?.addresses
                    }"
                )
            }
        }
        // False results are ignored. On true, other screens are notified through EventBus before
        // this one finishes.
        mViewModel.isOpeSuccess.observe(this) {
            if (!it) {
                return@observe
            }
            EventBus.getDefault().post(OrderStatusChangeEvent())
            finish()
        }
        // Shows the station whose id equals the order's stored drop-off point id; if none matches,
        // the station text is left unchanged.
        mViewModel.points.observe(this) { res ->
            val pint = res.firstOrNull { pop ->
                pop.id == orderInfo?.logistics?.dropOffPointId
            }
            pint?.let {
                mBinding.lvDropStation.setShowMessage("${pint.stationName ?: ""} ${pint.address ?: ""}")
            }
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
