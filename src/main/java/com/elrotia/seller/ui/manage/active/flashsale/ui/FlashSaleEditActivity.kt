/*
 * Edits flash-sale registrations for the listings passed in by intent, either registering new
 * entries or updating existing ones depending on the "isUpdateInfo" extra. On start it selects the
 * first listing, builds the header list and asks the view model for that listing's data. From then
 * on, LiveData observers drive the screen: the rule sets SKU limits and inventory options, listing
 * info rebuilds the SKU table, and session lists refill the session spinner. A successful submit
 * moves on to the next uncommitted listing, or opens the success page once all are committed.
 * Spinners, the date picker and observers all write shared state such as cListing,
 * selectSessionId, limitType, priceType and the custom date range, and combineData reads that
 * state when the request is built.
 */
package com.elrotia.seller.ui.manage.active.flashsale.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.flashsale.FlashSaleListingAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.FlashSaleApplyEditList
import com.elrotia.seller.bean.FlashSaleApplyList
import com.elrotia.seller.bean.FlashSaleChangCi
import com.elrotia.seller.bean.FlashSaleListingDetail
import com.elrotia.seller.bean.NewFlashSaleDetailRP
import com.elrotia.seller.bean.NewFlashSaleLimit
import com.elrotia.seller.bean.NewFlashSaleRegisterRQ
import com.elrotia.seller.bean.NewFlashSaleSkuRQ
import com.elrotia.seller.callback.KIntCallback
import com.elrotia.seller.databinding.ActivityEditFlashsaleDetailBinding
import com.elrotia.seller.glib.service.language.TimeUTCUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.glib.utils.GViewUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.active.flashsale.vm.FlashSaleEditModel
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.views.active.FlashSaleSkuEditTableView
import com.elrotia.widgets.ToastUtil
import java.util.Date

class FlashSaleEditActivity :
    BaseAppViewBindingActivity<FlashSaleEditModel, ActivityEditFlashsaleDetailBinding>() {

    /**
     * Comes from the "listingS" extra; each dataList item's isSelect and isCommitted flags are
     * changed in place as the user moves between listings and submits them.
     */
    var listingList: FlashSaleApplyEditList? = null
    /**
     * Latest session list from the view model; session spinner positions index straight into it.
     */
    var changCiList: List<FlashSaleChangCi>? = null
    /**
     * Listing shown now; its listingId and batchApplyId pick the data to load and the target of
     * register or update.
     */
    private var cListing: FlashSaleApplyList? = null
    /**
     * Set by resetListing and read by manageInventoryType, so inventory options can only be worked
     * out once a listing detail has arrived.
     */
    private var currentListingDetail: FlashSaleListingDetail? = null
    /**
     * One-based: spinner position 0 gives 1 and position 1 gives 2; a null falls back to 1 when
     * the spinner is positioned.
     */
    private var limitType: Int? = 1
    /**
     * Start and end of the session search range; both must be non-null before setPickerTime runs,
     * because it force-unwraps them.
     */
    var customStartDate: Date? = null
    var customEndDate: Date? = null
    /**
     * Mirrors the rows in llSkuItemList; resetSkuTable clears and refills both together so bulk
     * actions and submit see exactly the shown rows.
     */
    private val skuViewList = mutableListOf<FlashSaleSkuEditTableView>()
    /**
     * Sent as session_id; kept across session reloads when the same id is still offered.
     */
    var selectSessionId: Long? = null
    var listingAdapter: FlashSaleListingAdapter? = null
    /**
     * Minimum inventories from the rule, handed to each SKU row; stays null until the rule
     * arrives.
     */
    private var ruleLimit: NewFlashSaleLimit? = null
    /**
     * Inventory type strings from the rule, compared against "fbk", "gs" and "ds".
     */
    private var inventoryLimits: List<String>? = null
    private var isUpdateInfo = false
    /**
     * Price spinner position: 0 is fixed amount, 1 is discount.
     */
    private var priceType: Int? = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Order matters: initRV must create listingAdapter before updateSelectItem(0) refreshes
        // it, and initDefaultValue reads cListing in update mode.
        intent?.let {
            // The non-null cast throws if the extra is missing or of another type.
            listingList = it.getSerializableExtra("listingS") as FlashSaleApplyEditList
            isUpdateInfo = it.getBooleanExtra("isUpdateInfo", false)
            // dataList must hold at least one listing, or get(0) throws.
            cListing = listingList?.dataList?.get(0)
            cListing?.isSelect = true
            initListener()
            initRV()
            updateSelectItem(0)
            initDefaultValue()
        }
        // The rule is only requested when registering, so in update mode ruleLimit and
        // inventoryLimits stay null.
        if (!isUpdateInfo) {
            mViewModel.getRule()
        }
    }

    private fun initDefaultValue() {
        GViewUtils.initRadioButtonDrawable(this, mBinding.rbVoucherNo)
        GViewUtils.initRadioButtonDrawable(this, mBinding.rbVoucherYes)

        GViewUtils.initRadioButtonDrawable(this, mBinding.rbInventoryFbk)
        GViewUtils.initRadioButtonDrawable(this, mBinding.rbInventoryOther)

        val list1 = listOf(
            getString(R.string.seller_flash_limit_mode_text_limit),
            getString(R.string.seller_flash_limit_mode_text_purchase)
        )
        val mAdapter = com.elrotia.base.adapter.TextAdapter(this, list1)
        mBinding.spinnerLimitType.adapter = mAdapter
        mBinding.spinnerLimitType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    // Turns the zero-based position into the one-based limit type, e.g. position 1
                    // gives 2.
                    limitType = pos + 1
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        // Update mode locks bulk inventory and hides the logistics choice, and restores limit
        // type, date range and voucher choice from the saved listing.
        if (isUpdateInfo) {
            mBinding.etInventory.isEnabled = false
            mBinding.etInventory.setBackgroundResource(R.drawable.data_shape_gray_5dp)
            mBinding.llLogistic.visibility = View.GONE
            limitType = cListing?.limitType
            cListing?.applySessionStart?.let {
                customStartDate = TimeUTCUtils.utcToTimeStampToDate(it)
            }
            cListing?.applySessionEnd?.let {
                customEndDate = TimeUTCUtils.utcToTimeStampToDate(it)
            }
            // A disabled voucher checks the "yes" radio; combineData sends is_support_voucher as
            // the inverse of that radio.
            if (cListing?.voucherDisabled == true) {
                mBinding.rbVoucherYes.isChecked = true
            } else {
                mBinding.rbVoucherNo.isChecked = true
            }

        } else {
            //voucherDisabled true 是不接收 voucher，所以默认需要 false
            limitType = 2
            if (RegionUtils.isDSSeller()) {
                mBinding.rbInventoryOther.text = resources.getString(R.string.seller_ds)
            } else {
                mBinding.rbInventoryOther.text = resources.getString(R.string.seller_gs)
            }
            customStartDate = TimeUtils.getAgoDayByTimeZone(-1, true)
            customEndDate = TimeUtils.getAgoDayByTimeZone(-2, false)
            mBinding.rbVoucherNo.isChecked = true
        }
        // Setting the selection makes the spinner report it, which writes limitType back through
        // the listener above.
        mBinding.spinnerLimitType.setSelection((limitType ?: 1) - 1)

        // Loads sessions for the initial range; in update mode a missing applySessionStart or
        // applySessionEnd leaves a date null and the unwrap in setPickerTime throws.
        setPickerTime()

        val list2 = listOf(
            getString(R.string.seller_flash_sale_fix_amount),
            getString(R.string.seller_discount)
        )
        val mAdapter2 = com.elrotia.base.adapter.TextAdapter(this, list2)
        mBinding.spinnerPriceMode.adapter = mAdapter2
        mBinding.spinnerPriceMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                priceType = pos
                if (pos == 0) {
                    mBinding.tvPercent.visibility = View.GONE
                    mBinding.tvReduce.text = resources.getString(R.string.seller_flash_bulk_type_1)
                } else {
                    mBinding.tvPercent.visibility = View.VISIBLE
                    mBinding.tvReduce.text = resources.getString(R.string.seller_active_set_reduce)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // Bulk apply: a non-empty inventory field is parsed as Int and pushed to every row,
        // whether or not the row is selected.
        mBinding.btConfirm.setOnClickListener {
            var inventory =
                GTextUtils.getEdittextInput(mBinding.etInventory)
            if (!TextUtils.isEmpty(inventory)) {
                skuViewList.forEach {
                    it.setInventory(inventory!!.toInt())
                }
            }

            // The same variable is reused for the reduce value, which is applied using the current
            // priceType.
            inventory = GTextUtils.getEdittextInput(mBinding.etReduce)
            if (!TextUtils.isEmpty(inventory)) {
                var showMore = false
                skuViewList.forEach {
                    // The infix or evaluates both sides, so every row gets the price even after
                    // one has returned true; one true is enough to show the notice.
                    showMore = showMore or it.setPriceMode(priceType ?: 0, inventory!!.toInt())
                }
                if (showMore) {
                    ToastUtil.toast(getString(R.string.seller_flash_bulk_more_notice))
                }
            }
        }


        // Preselects the current range and only allows days from the getAgoDay(-1, true) point
        // forward.
        mBinding.dpTimeRange.setOnClickListener {
            val dayDialog = MaterialDatePicker.Builder.dateRangePicker()
            val et = customEndDate?.time ?: null
            val st = customStartDate?.time ?: null
            if (et != null && st != null) {
                dayDialog.setSelection(Pair(st, et))
            }
            val rightnow = TimeUtils.getAgoDay(-1, true)
            val constraintsBuilder =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.from(rightnow.time))

            val datePicker = dayDialog
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
            // The picker returns a pair of millisecond values; these are widened to the first and
            // last second of their days, and then sessions are reloaded for the new range.
            datePicker.addOnPositiveButtonClickListener {
                // Respond to positive button click.
                customStartDate = TimeUtils.autoCompleteFirstSecondByTomeZone(Date(it.first))
                customEndDate = TimeUtils.autoCompleteLastSecondByTimeZone(Date(it.second))

                this.setPickerTime()
            }
            datePicker.show(supportFragmentManager, "date picker")
        }
    }

    private fun initListener() {
        // Updates send the batch apply id (empty if null) without listing_id, while registration
        // includes the current listing id.
        mBinding.btSubmit.setOnClickListener {
            if (checkDataRight()){
                if (isUpdateInfo) {
                    mViewModel.updateActive(cListing?.batchApplyId?.toString() ?: "", combineData(false))
                } else {
                    mViewModel.registerActive(combineData(true))
                }
            }
        }
        // Checking either radio rebinds every existing row with the new inventory source; the
        // first argument is true only when registering.
        mBinding.rbInventoryFbk.setOnCheckedChangeListener { _, bln ->
            if (bln) {
                skuViewList.forEach {
                    it.bindNewInventoryType(!isUpdateInfo, true, true)
                }
            }
        }
        mBinding.rbInventoryOther.setOnCheckedChangeListener { _, bln ->
            if (bln) {
                skuViewList.forEach {
                    it.bindNewInventoryType(!isUpdateInfo, false, true)
                }

            }
        }
    }

    /**
     * Needs at least one selected row. Every selected row is checked without stopping at the first
     * failure, so several toasts may show; inventory is only checked when registering.
     */
    private fun checkDataRight(): Boolean {
        val selectedItem = skuViewList.filter { it.isUserSelected() }
        if (selectedItem.isEmpty()) {
            ToastUtil.toast(resources.getString(R.string.seller_flash_notice_select))
            return false
        } else {
            var isRight = true
            skuViewList.forEach {
                if (it.isUserSelected()) {
                    if (!isUpdateInfo && !it.checkInventory()) {
                        ToastUtil.toast(resources.getString(R.string.seller_flash_notice_inventory_select))
                        isRight = false
                    }
                    if (!it.checkPrice()) {
                        ToastUtil.toast(resources.getString(R.string.seller_flash_notice_price_select))
                        isRight = false
                    }
                }
            }
            return isRight
        }
    }

    private fun combineData(isApply: Boolean): NewFlashSaleRegisterRQ {
        val newFlashSaleRegisterRQ = NewFlashSaleRegisterRQ()
        // The "yes" radio means vouchers are not accepted, so checking it sends false.
        newFlashSaleRegisterRQ.is_support_voucher = !mBinding.rbVoucherYes.isChecked
        newFlashSaleRegisterRQ.limit_type = limitType
        val currentStoreRegion = SellerDataManager.getCurrentStoreRegion()
        // A current store region must exist, or the unwrap throws.
        newFlashSaleRegisterRQ.region_code = currentStoreRegion!!.regionCode ?: ""
        newFlashSaleRegisterRQ.session_id = selectSessionId


        newFlashSaleRegisterRQ.flash_sale_skus = ArrayList<NewFlashSaleSkuRQ>()
        if (isApply) {
            newFlashSaleRegisterRQ.listing_id = cListing?.listingId
        }
        // Only selected rows are sent, e.g. three rows with one selected gives a one-item
        // flash_sale_skus list.
        skuViewList.forEach {
            if (it.isUserSelected()) {
                newFlashSaleRegisterRQ.flash_sale_skus?.add(it.getData())
            }
        }
        return newFlashSaleRegisterRQ
    }

    /**
     * Every call starts a new session request for the formatted range; the changCiList observer
     * then rebuilds the session spinner.
     */
    fun setPickerTime() {
        val startString = TimeUtils.formatYMD(customStartDate!!)
        val endString = TimeUtils.formatYMD(customEndDate!!)
        mViewModel.getChangCiList(startString, endString)
        mBinding.dpTimeRange.text = TimeUtils.formatYMDFormat(
            this,
            customStartDate!!
        ) + " ─ " + TimeUtils.formatYMDFormat(this, customEndDate!!)
    }

    private fun initRV() {
        mBinding.rvHeader.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The adapter gets a new list holding the same item objects, so isSelect changes made on
        // listingList show after notifyDataSetChanged.
        listingAdapter =
            FlashSaleListingAdapter(listingList?.dataList?.toMutableList() ?: mutableListOf())
        mBinding.rvHeader.adapter = listingAdapter

        listingAdapter?.setCallBack(object : KIntCallback {
            override fun onCall(pos: Int) {
                updateSelectItem(pos)
            }
        })
    }

    /**
     * Clears every isSelect flag before setting the chosen one, so exactly one listing is
     * highlighted, then requests that listing's data.
     */
    private fun updateSelectItem(pos: Int) {
        listingList?.dataList?.forEach {
            it.isSelect = false
        }
        cListing = listingList?.dataList?.get(pos)
        cListing?.isSelect = true
        listingAdapter?.notifyDataSetChanged()

        mViewModel.getApplyList(
            cListing?.listingId?.toString() ?: "",
            cListing?.batchApplyId
        )
    }

    private fun resetListing(item: FlashSaleListingDetail) {
        this.currentListingDetail = item
        // Missing prices count as 0, e.g. SKUs priced 120, null and 80 give the range 0 ~ 120.
        val max = item.skus?.maxOfOrNull { it.salePrice ?: 0 } ?: 0
        val min = item.skus?.minOfOrNull { it.salePrice ?: 0 } ?: 0
        var available = 0
        item.skus?.forEach {
            available += it.fbkCountAvailable ?: 0
        }

        val currencySymbol =
            SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: ""

        mBinding.tvGoodsId?.text =
            "${this.resources.getString(R.string.seller_listing_id)}: ${item.listingId}"
        mBinding.tvGoodsPriceRangeHint?.text =
            "${this.resources.getString(R.string.seller_price_range)}:"

        mBinding.tvGoodsPriceRange?.text =
            "$currencySymbol $min ~ $currencySymbol $max"
        mBinding.tvGoodsTitle?.text = item?.listingTitle
        ImageBindingAdapter.loadImageUrl(mBinding.ivGoodsImage, item.listingImage)
        if (isUpdateInfo) {
            // In update mode the FBK option depends only on the first SKU's fbkStock: null or at
            // most 0 disables FBK and checks the other source.
            if (item.skus?.get(0)?.fbkStock == null || item.skus?.get(0)?.fbkStock ?: 0 <= 0) {
                mBinding.rbInventoryFbk.isEnabled = false
                mBinding.rbInventoryOther.isChecked = true
            } else {
                mBinding.rbInventoryFbk.isEnabled = true
                mBinding.rbInventoryFbk.isChecked = true
            }
        } else {
            if (available <= 0) {
                mBinding.rbInventoryFbk.isEnabled = false
            } else {
                mBinding.rbInventoryFbk.isEnabled = true
            }
            // In registration, rendering is also started here because the rule observer may have
            // arrived before the listing detail.
            manageInventoryType()
        }
    }

    private fun manageInventoryType() {
        // Hides everything first, so a missing rule or detail leaves the logistics block hidden.
        mBinding.llLogistic.visibility = View.GONE
        mBinding.rbInventoryFbk.visibility = View.GONE
        mBinding.rbInventoryOther.visibility = View.GONE
        if (currentListingDetail != null && inventoryLimits != null) {
            //根据 inventoryLimits 渲染 listing 库存归属情况
            //如果 fbk 和(gs/ds) 都 选中那就是两个选项都有，如果只选中 fbk 那就只有fbk 一个选项，只选中 gs/ds 那就只选择gs/ds
            val inventory = inventoryLimits!!
            // 只有都存在的时候才显示 2个选项
            if (inventory.contains("fbk") && (inventory.contains("gs") || inventory.contains("ds"))) {
                // With both kinds allowed, each option shows only if its summed available count is
                // above 0. FBK is checked when it has stock; otherwise the other source is checked
                // even if it is hidden. E.g. fbk sum 0 and gs sum 5 shows only the other option,
                // checked.
                mBinding.llLogistic.visibility = View.VISIBLE
                val enableFbk = (currentListingDetail?.skus?.sumOf { it?.fbkCountAvailable ?: 0 }
                    ?: 0) > 0
                var available = 0
                if (RegionUtils.isDSSeller()) {
                    available =
                        currentListingDetail?.skus?.sumOf { it?.dsCountAvailable ?: 0 } ?: 0
                } else {
                    available =
                        currentListingDetail?.skus?.sumOf { it?.gsCountAvailable ?: 0 } ?: 0
                }
                val enableGs = available > 0
                if (enableFbk) {
                    mBinding.rbInventoryFbk.visibility = View.VISIBLE
                    mBinding.rbInventoryFbk.isChecked = true
                } else {
                    mBinding.rbInventoryOther.isChecked = true
                }
                if (enableGs) {
                    mBinding.rbInventoryOther.visibility = View.VISIBLE
                }
            } else {
                //只存在1个的情况直接显示存在的就好
                if (inventory.contains("fbk")) {
                    mBinding.rbInventoryFbk.visibility = View.VISIBLE
                    mBinding.rbInventoryFbk.isChecked = true
                    mBinding.llLogistic.visibility = View.VISIBLE
                } else if (inventory.contains("gs") || inventory.contains("ds")) {
                    mBinding.rbInventoryOther.visibility = View.VISIBLE
                    mBinding.rbInventoryOther.isChecked = true
                    mBinding.llLogistic.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reports the current inventory source radio state.
     */
    fun isFBKLogisticType(): Boolean {
        return mBinding.rbInventoryFbk.isChecked
    }

    private fun resetSkuTable(item: FlashSaleListingDetail) {

        // Rows and list are cleared together; checking radios in resetListing may already have
        // rebound the old rows before they are dropped here.
        mBinding.llSkuItemList?.removeAllViews()
        skuViewList.clear()
        item.skus?.forEach {
            val view = FlashSaleSkuEditTableView(this)
            // Each row captures the inventory source at build time; later radio changes reach it
            // through bindNewInventoryType.
            view.bindData(mBinding.rbInventoryFbk.isChecked, it)
            view.bindLimit(ruleLimit)
            view.bindNewInventoryType(!isUpdateInfo, mBinding.rbInventoryFbk.isChecked, false)
            if (isUpdateInfo) {
                // In update mode every row starts selected, so submitting without changes still
                // sends all SKUs.
                view.setSelectAll(true)
            }
            mBinding.llSkuItemList?.addView(view)
            skuViewList.add(view)
        }
    }

    private fun resetUpdateInfo(flashSaleInfo: NewFlashSaleDetailRP) {
        // Mirrors combineData: supporting vouchers checks the "no" radio.
        if (flashSaleInfo.is_support_voucher == true) {
            mBinding.rbVoucherNo.isChecked = true
        } else {
            mBinding.rbVoucherYes.isChecked = true
        }
        mBinding.spinnerLimitType.setSelection((flashSaleInfo?.limit_type ?: 1) - 1)
        selectSessionId = flashSaleInfo.session_id
        // If sessions are not loaded yet only selectSessionId is stored; the session list observer
        // later restores the spinner position from it.
        changCiList?.let { list ->
            val index = list.indexOfFirst { it.id == selectSessionId }
            mBinding.spinnerChangCi.setSelection(index)
        }
    }

    override fun createObserver() {
        mViewModel.flashSaleRule.observe(this) {
            this.ruleLimit = NewFlashSaleLimit(
                it.inventory_min_gs,
                it.inventory_min_ds,
                it.inventory_min_fbk
            )
            inventoryLimits = it.inventory_types
            // Runs manageInventoryType once per listed type, and only when registering; an empty
            // or null list never calls it.
            it.inventory_types?.forEach {
                if (!isUpdateInfo) {
                    manageInventoryType()
                }
            }

        }
        mViewModel.newFlashSaleInfo.observe(this) {
            resetUpdateInfo(it)
        }

        mViewModel.opeSuccess.observe(this) {
            if (it) {
                //提交成功
                var s =
                    listingList?.dataList?.find { it.listingId == this.cListing?.listingId }
                s?.isCommitted = true
                s?.isSelect = false
                val list = listingList?.dataList
                if (list == null || list.all { it.isCommitted }) {
                    PageManager.toFlashSaleSuccess(this)
                    finish()
                } else {
                    //跳到下一个
                    val currentIndex =
                        list.indexOfFirst { it == s }
                    //先看后面
                    val lastIndex = list.subList(currentIndex + 1, list.size)
                    s = lastIndex.find { !it.isCommitted }
                    if (s == null) {
                        //向前面找
                        s = list.subList(0, currentIndex).asReversed()
                            .find { !it.isCommitted }
                        s?.isSelect = true
                        val index = list.indexOfFirst { it == s }
                        // updateSelectItem resets every flag anyway, so the isSelect set above is
                        // overwritten.
                        updateSelectItem(index)
                    } else {
                        s.isSelect = true
                        updateSelectItem(list.indexOf(s))
                    }
                }
            }
        }
        mViewModel.listingInfo.observe(this) {
            it.flashSale?.let { flash ->
                resetListing(flash)
                resetSkuTable(flash)
            }
        }

        mViewModel.changCiList.observe(this) { list ->
            this.changCiList = list
            val name: MutableList<String> = mutableListOf()
            list.let { changeList ->
                changeList.forEach { e ->
                    name.add(e.id?.toString() + " " + TimeUtils.formatUtcTimeStampWithStr(
                        this,
                        e.start_time!!
                    ))
                }
            }
            // A stored session found in the list is kept; otherwise the first session is the
            // default until the spinner reports a choice.
            val keepIndex =
                if (selectSessionId == null) -1 else changCiList?.indexOfFirst { it.id == selectSessionId } ?: -1
            selectSessionId = changCiList?.getOrNull(if (keepIndex >= 0) keepIndex else 0)?.id
            val mAdapter = com.elrotia.base.adapter.TextAdapter(this, name)
            mBinding.spinnerChangCi.adapter = mAdapter
            // With no kept session the spinner shows position 0, matching the default id set
            // above.
            if (keepIndex >= 0) {
                mBinding.spinnerChangCi.setSelection(keepIndex)
            }
            mBinding.spinnerChangCi.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    // Once the spinner reports a choice, selectSessionId follows the shown
                    // position.
                    selectSessionId = changCiList?.get(pos)?.id
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    // With nothing selected the request goes out with a null session_id.
                    selectSessionId = null
                }
            }
        }
    }

    /**
     * Supplies the binding's toolbar to the base activity.
     */
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
