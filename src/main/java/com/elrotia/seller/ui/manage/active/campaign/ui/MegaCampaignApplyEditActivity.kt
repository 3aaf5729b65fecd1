/*
 * Lets a seller set campaign prices for each SKU of one campaign, then submit them as a new
 * registration or an update. initData reads the intent extras and groups the incoming SKUs by
 * listingId. bindData then adds one MegaListingView per group to llContainer and keeps each view
 * in listtingViewList. The spinner sets bulkType, and the confirm button sends that type and the
 * typed amount to every listing view. Submit sends data only when every view passes checkAll, and
 * the observers pass errors back to the views or leave the screen on success.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.elrotia.base.adapter.TextAdapter
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ActiveListingBean
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.bean.ActiveProductRequestBean
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.databinding.ActivityMegaCampaignApplyEditBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.active.campaign.vm.MegaRegisterModel
import com.elrotia.seller.views.active.MegaListingView
import com.elrotia.widgets.ext.textString

class MegaCampaignApplyEditActivity :
    BaseAppViewBindingActivity<MegaRegisterModel, ActivityMegaCampaignApplyEditBinding>() {
    /**
     * Defaults to true when the "isRegister" extra is absent. It decides both which view-model
     * call submit makes and where the screen goes on success.
     */
    private var isRegisterActive = true
    /**
     * Comes from the activeGoods extra. Submit dereferences it with !!, so submitting without that
     * extra throws.
     */
    private var activeId: Long? = null
    private var activeInfo: ActiveSignBean? = null
    /**
     * Stays null when no activeGoods or skuList arrives, and then bindData adds no views.
     */
    private var activeProductList: MutableList<ActiveListingBean>? = null
    /**
     * Set to the spinner position plus one, so position 2 gives 3.
     */
    private var bulkType = 1 //默认为1 百分比减免 2元减免  3销售价折扣率
    /**
     * Holds one view per listing group, in the same order as activeProductList. The confirm,
     * submit and error handlers all walk this list.
     */
    private var listtingViewList: MutableList<MegaListingView> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initSpinner()
        initListener()
        initData()
    }

    private fun initData() {
        val intent = this.intent
        intent?.let {
            isRegisterActive = intent.getBooleanExtra("isRegister", true)
            activeInfo = intent.getSerializableExtra("activeInfo") as ActiveSignBean?
            val activeGoods = it.getSerializableExtra("activeGoods") as ActiveListingBean?
            activeGoods?.let { acG ->
                activeId = acG.activeId
                val skuList = acG.skuList
                skuList?.let { sl ->
                    activeProductList = mutableListOf()
                    // Grouping example: SKUs with listingIds A, B, A produce two entries, A
                    // holding two SKUs and B holding one. Each SKU triggers a linear search of the
                    // groups built so far.
                    sl.forEach { sG ->
                        //如果是相同的listId则组合为一个model 否则新建个model
                        if (activeProductList?.firstOrNull { it.listingId == sG.listingId } == null) {
                            // A new group gets its own mutable list so later SKUs with the same
                            // listingId can be appended. The first SKU's image and title stand for
                            // the whole listing.
                            val skuCodes = mutableListOf<ActiveProductBean>()
                            skuCodes.add(sG)
                            val activeListingBean =
                                ActiveListingBean(
                                    activeId,
                                    sG.listingId,
                                    sG.listingImage,
                                    sG.listingTitle,
                                    skuCodes
                                )
                            activeProductList?.add(activeListingBean)
                        } else {
                            activeProductList?.firstOrNull {
                                it.listingId == sG.listingId
                            }?.skuList?.add(sG)
                        }
                    }
                }
            }
            // Runs even when no goods arrived, in which case no views are added.
            bindData()
        }
    }

    private fun bindData() {
        activeProductList?.forEach { acI ->
            val megaListingView = MegaListingView(this)
            // Gives the view a fresh unique id before it is added, and the same id is passed to
            // bindData.
            megaListingView.id = View.generateViewId()
            mBinding.llContainer.addView(megaListingView)
            megaListingView.bindData(megaListingView.id, acI)
            listtingViewList.add(megaListingView)
        }
    }

    private fun initSpinner() {
        val list: List<String> = listOf(
            getString(R.string.seller_active_bulk_type_1),
            getString(R.string.seller_active_bulk_type_2),
            getString(R.string.seller_active_bulk_type_3)
        )

        val adapter = TextAdapter(this, list)
        mBinding.spinnerList.adapter = adapter
        mBinding.spinnerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Also shows the percent sign only for the first option.
                    bulkType = pos + 1
                    mBinding.tvPercent.visibility = if (pos == 0) View.VISIBLE else View.GONE
                    setBindPriceHint(pos)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun setBindPriceHint(selectPos: Int) {
        // Positions 0 and 1 show the reduce label. Position 2 shows the standard-price label.
        if (selectPos == 0 || selectPos == 1) {
            mBinding.tvReduce.text =
                this.resources.getString(R.string.seller_active_set_reduce)
        } else {
            mBinding.tvReduce.text =
                this.resources.getString(R.string.seller_active_standard_price)
        }
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener { this.finish() }
        mBinding.btConfirm.setOnClickListener {
            val discount = mBinding.etReduce.textString()
            // An empty amount is ignored silently, and no view is updated.
            if (TextUtils.isEmpty(discount)) {
                return@setOnClickListener
            }
            listtingViewList.forEach { lV ->
                lV.updatePrice(bulkType, discount.toInt())
            }
        }
        mBinding.btSubmit.setOnClickListener {
            // Any single failing view blocks the whole submit. forEach still runs checkAll on
            // every view.
            var submitStatus = true
            // Items start as an empty mutable list so addAll has a target. The second field is
            // left null.
            val activeProductRequestBean = ActiveProductRequestBean(mutableListOf(), null)
            listtingViewList.forEach { lV ->
                if (lV.checkAll()) {
                    activeProductRequestBean.items?.addAll(lV.getActiveInfoList())
                } else {
                    submitStatus = false
                }
            }
            if (submitStatus) {
                if(isRegisterActive){
                    mViewModel.registerActive(activeId!!,activeProductRequestBean)
                }else{
                    mViewModel.updateRegisterActive(activeId!!,activeProductRequestBean)
                }
            }
        }
    }


    override fun getToolbar(): Nothing? = null

    override fun getViewsForStatusInsets(): MutableList<View> {
        return mutableListOf(mBinding.clHeader)
    }

    override fun createObserver() {
        // Each error result is forwarded to all listing views, and each view applies it.
        mViewModel.errorResults.observe(this) {
            listtingViewList.forEach { lV ->
                lV.updateErrorStatus(it!!)
            }
        }
        mViewModel.isActiveOpeSuccess.observe(this) {
            if(it!!){
                if(isRegisterActive){
                    PageManager.toMegaRegisterSuccess(this)
                    this.finish()
                }else{
                    // CLEAR_TOP with SINGLE_TOP returns to an existing manage screen in the back
                    // stack and removes the activities above it, instead of stacking a new copy.
                    val intent = Intent(this,MegaCampaignApplyManageActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    this.startActivity(intent)
                    this.finish()
                }
            }
        }
    }
}
