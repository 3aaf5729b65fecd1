/*
 * Shows a campaign's details above a paged product list and lets the user tick products, then
 * passes the ticked ones to the next screen. The `canEdit` and `activeInfo` extras decide what
 * happens: with editing on, the list is fetched; with it off, only the header shows and selection
 * and paging are hidden or disabled. Search, refresh and load-more all set `cPage` on the view
 * model and call `getApplyGoodsList`. The `activeProductList` observer then replaces the list when
 * `cPage` is 1 and appends otherwise. Tick changes from item rows, the select-all box and new data
 * all end in `resetCheckCount`, which keeps the box and its label in step with the list.
 */
package com.elrotia.seller.ui.manage.active.campaign.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrotia.base.adapter.Text16Adapter
import com.elrotia.seller.R
import com.elrotia.seller.adapter.active.MegaCampaignProductAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ActiveListingBean
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.databinding.ActivityMegaCampaignSelectProductBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.active.campaign.vm.MegaCampaignProductModel
import com.elrotia.widgets.ext.textString
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MegaCampaignApplySelectGoodsActivity :
    BaseAppViewBindingActivity<MegaCampaignProductModel, ActivityMegaCampaignSelectProductBinding>() {
    private var productAdapter: MegaCampaignProductAdapter? = null
    private var activeInfo: ActiveSignBean? = null
    /**
     * When false, the list is never fetched, and the selection bar, select-all row, refresh and
     * load-more are all hidden or disabled.
     */
    private var canEdit = false
    override fun getToolbar(): Nothing? {
        return null
    }

    override fun createObserver() {
        // Both refresh and load-more indicators are finished because either could have started
        // this request. After the data changes, the select-all box is cleared first and then
        // `resetCheckCount` re-checks it only if every loaded item is already selected.
        mViewModel.activeProductList.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            loadPage?.setHideState()
            if (mViewModel.cPage == 1) {
                productAdapter?.setList(it)
            } else {
                productAdapter?.addData(it!!)
            }
            resetCBStatus(false)
            resetCheckCount()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val smartRefreshLayout: SmartRefreshLayout = mBinding.refreshLayout
        val recyclerView = mBinding.recyclerView
        initRV(smartRefreshLayout, recyclerView)
        // Must run before `initAdapterHeader`, which adds its header through `productAdapter?.`;
        // if the adapter were still null, the header would be skipped silently.
        initData()
        intent?.run {
            activeInfo = getSerializableExtra("activeInfo") as ActiveSignBean?
            canEdit = getBooleanExtra("canEdit", false)
            initAdapterHeader(activeInfo, canEdit)
            // In read-only mode no request is sent, so the list stays empty under the header.
            if (canEdit) {
                mViewModel.getApplyGoodsList(activeInfo?.id)
            }
        }
        initListener()
    }

    private fun initData() {
        productAdapter = MegaCampaignProductAdapter(mutableListOf<ActiveProductBean>())
        // Item rows report each tick change here so the count label and select-all box are
        // recalculated.
        productAdapter?.injectCallback(object : KBooleanCallback {
            override fun onCall(isCheck: Boolean) {
                resetCheckCount()
            }
        })
        mBinding.recyclerView.adapter = productAdapter
    }

    private fun initAdapterHeader(activeSignBean: ActiveSignBean?, canEdit: Boolean) {
        var headerView = layoutInflater.inflate(R.layout.item_header_mega_campaign_product, null)
        var tvActiveTitle = headerView.findViewById<TextView>(R.id.tv_active_title)
        var tvActiveDesc = headerView.findViewById<TextView>(R.id.tv_active_desc)
        var llEventRule = headerView.findViewById<LinearLayout>(R.id.ll_event_rule)
        var llEventCategoryRule = headerView.findViewById<LinearLayout>(R.id.ll_event_category_rule)
        var spinnerFilter = headerView.findViewById<Spinner>(R.id.spinner_filter)
        var ivSearch = headerView.findViewById<ImageView>(R.id.iv_search)
        var etSearchText = headerView.findViewById<EditText>(R.id.et_search_text)
        val list = listOf(
            getString(R.string.seller_active_filter_title),
            getString(R.string.seller_listing_id),
            getString(R.string.seller_sku_id)
        )
        spinnerFilter.adapter = Text16Adapter(this, list)
        spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Choosing the third entry (pos 2, SKU ID) stores `searchType` 3. The choice is only
            // stored, and it takes effect on the next search, refresh or load-more.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // spinner positions map to 1-based search types
                mViewModel.searchType = pos + 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        activeSignBean?.run {
            tvActiveTitle?.text = title
            tvActiveDesc?.text = Html.fromHtml(detail)
            // A null or empty `categoryRules` hides the category-rule entry; at least one rule
            // shows it.
            categoryRules?.run {
                if (size > 0) {
                    llEventCategoryRule.visibility = View.VISIBLE
                } else {
                    llEventCategoryRule.visibility = View.GONE
                }
            } ?: let {
                llEventCategoryRule.visibility = View.GONE
            }
        }
        llEventRule.setOnClickListener {
            PageManager.toMegaCampaignsRule(this@MegaCampaignApplySelectGoodsActivity, activeSignBean)
        }
        llEventCategoryRule.setOnClickListener {
            PageManager.toMegaCampaignsCategoryRule(this@MegaCampaignApplySelectGoodsActivity, activeSignBean)
        }
        // Resetting to page 1 makes the observer replace the list instead of appending. The search
        // text is read from the field at tap time.
        ivSearch.setOnClickListener {
            mViewModel.cPage = 1
            mViewModel.searchText = etSearchText.textString()
            mViewModel.getApplyGoodsList(activeInfo?.id)
        }
        if (!canEdit) {
            headerView.findViewById<LinearLayout>(R.id.ll_select_goods)?.visibility = View.GONE
            mBinding.rlCbAll.visibility = View.GONE
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
        }
        productAdapter?.addHeaderView(headerView)
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Collects the selected items from the adapter's current data, including an empty
        // selection, and sends them with the campaign id. If `activeInfo` is null, nothing
        // happens.
        mBinding.btNextStep.setOnClickListener {
            val selectedProducts = arrayListOf<ActiveProductBean>()
            productAdapter?.data?.filter {
                it.isSelect
            }?.run {
                selectedProducts.addAll(this)
            }
            activeInfo?.run {
                PageManager.toMegaCampaignsApplyEdit(
                    this@MegaCampaignApplySelectGoodsActivity,
                    this,
                    ActiveListingBean(id, null, selectedProducts),
                    true
                )
            }
        }
    }

    /**
     * Counts selected items and sets `isAllSelect` to false on the first unselected one. An empty
     * list leaves `isAllSelect` true, so the box gets checked. With 3 of 5 selected, the label
     * becomes the select-all text followed by the formatted count in parentheses.
     */
    private fun resetCheckCount() {
        var selectCount = 0
        var isAllSelect = true
        productAdapter?.data?.run {
            for (bean in this) {
                if (bean.isSelect) {
                    selectCount++
                } else {
                    isAllSelect = false
                }
            }
        }
        if (!isAllSelect) resetCBStatus(false)
        if (isAllSelect) {
            mBinding.tvCheckAll.text = resources.getString(R.string.seller_active_select_all)
            resetCBStatus(true)
        } else if (selectCount == 0) {
            mBinding.tvCheckAll.text = resources.getString(R.string.seller_active_select_all)
        } else {
            mBinding.tvCheckAll.text =
                """${resources.getString(R.string.seller_active_select_all)}(${
                    String.format(resources.getString(R.string.seller_item_select), selectCount)
                })"""
        }
    }

    /**
     * The listener is detached before `isChecked` is set so that this programmatic change does not
     * run the listener. That listener would otherwise overwrite every item's `isSelect`. The
     * listener calls `resetCheckCount`, which calls back here only after detaching again, so the
     * two do not loop.
     */
    private fun resetCBStatus(checkStatus: Boolean) {
        mBinding.cbAll.setOnCheckedChangeListener(null)
        mBinding.cbAll.isChecked = checkStatus
        mBinding.cbAll.setOnCheckedChangeListener { compoundButton, b ->
            productAdapter?.data?.run {
                for (bean in this) {
                    bean.isSelect = b
                }
            }
            productAdapter?.notifyDataSetChanged()
            resetCheckCount()
        }
    }

    override fun getViewsForStatusInsets(): List<View>? {
        return mutableListOf<View>(
            mBinding.clHeader
        )
    }

    /**
     * Sends pull-to-refresh and load-more to this activity's `onRefresh`/`onLoadMore` and sets up
     * a vertical list. The divider uses a transparent drawable, so no visible line is drawn.
     */
    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@MegaCampaignApplySelectGoodsActivity.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@MegaCampaignApplySelectGoodsActivity.onLoadMore()
            }
        })

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = manager
        val decoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(
            ResourcesCompat.getDrawable(
                this.resources,
                R.color.transparent, null
            )!!
        )
        rv.addItemDecoration(decoration)
    }

    /**
     * Going back to page 1 makes the observer replace the whole list.
     */
    fun onRefresh() {
        mViewModel.cPage = 1
        mViewModel.getApplyGoodsList(activeInfo?.id)
    }

    /**
     * The page is increased before the request, so going from 2 to 3 loads page 3, and the
     * observer appends it because `cPage` is not 1.
     */
    fun onLoadMore() {
        mViewModel.cPage++
        mViewModel.getApplyGoodsList(activeInfo?.id)
    }
}
