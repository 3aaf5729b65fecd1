/*
 * Drives the seller home dashboard: the store header and region picker, order, product and
 * after-sale counters, a GMV, paid and visitor overview with a period filter, promotion and
 * best-seller lists, a rotating notice banner and a store performance summary. reloadPage fills
 * the header from SellerDataManager's cached store and region, then asks HomeManageModel for fresh
 * data. Each LiveData observer registered in createObserver paints one section when its result
 * arrives. Taps either open pages through PageManager or post EventBus events that switch the
 * host's tabs. Store, region and store-info events posted elsewhere trigger a reload, and a
 * main-thread Handler drives the notice rotation until onDestroy removes it.
 */
package com.elrotia.seller.ui.manage.home.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.gx.glib.common.definitions.CallBack
import com.gx.glib.utils.AppOpener
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.data.seller.event.HomeGoodsChangeEvent
import com.elrotia.data.seller.event.HomeOrderChangeEvent
import com.elrotia.data.seller.event.HomeTabChangeEvent
import com.elrotia.data.seller.event.RegionChangeEvent
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.bean.BestSellProductSku
import com.elrotia.seller.bean.HomeNoticeBean
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.StorePerformanceConfigItem
import com.elrotia.seller.bean.StorePerformanceMerge
import com.elrotia.seller.databinding.FraHomeManageBinding
import com.elrotia.seller.dialog.ListDialogFragment
import com.elrotia.seller.dialog.OnDialogItemClickListener
import com.elrotia.seller.event.StoreInfoChangeEvent
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.language.TimeUTCUtils
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GShareUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.FreshchatManager
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.home.ui.dialog.ERCodeShareDialog
import com.elrotia.seller.ui.manage.home.vm.HomeManageModel
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetCategoryActivity
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.TrackUtils
import com.elrotia.seller.views.home.HomeActiveView
import com.elrotia.seller.views.home.HomeProductView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mViewModel, mDataBinding and mActivity are not declared here and come from BaseAppFragment.
 */
class HomeManageFragment :
    BaseAppFragment<HomeManageModel, FraHomeManageBinding>() {

    /**
     * Holds the region codes of the localized subsidiaries and is rebuilt on each loadStore; a
     * subsidiary with no code adds an empty string, so positions stay aligned with the subsidiary
     * list.
     */
    private val supportCountry = mutableListOf<String>()

    /**
     * Holds the latest value from the storeInfo observer and stays null until getStoreStatus
     * answers; the settlement dialog callback opens store settings only once it is set.
     */
    var storeInfo: OrderSettingBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the root layout down by the status bar height while keeping its other paddings,
        // so content does not sit under the status bar.
        setPagePadding()

    }

    private fun setPagePadding() {
        mDataBinding.llRootPage.setPadding(
            mDataBinding.llRootPage.paddingLeft, getStatusBarHeight(),
            mDataBinding.llRootPage.paddingRight, mDataBinding.llRootPage.paddingBottom
        )
    }

    override fun initData() {
        super.initData()
        // Listeners go in before the first load, so the spinner and refresh handlers are in place
        // when sendRequest resets the filter.
        initListener()
        reloadPage()
    }

    private fun initListener() {
        mDataBinding.btAddProduct.setOnClickListener {
            // hasSettlement is compared to true, so null counts as not settled and shows the
            // settlement dialog.
            if (SellerDataManager.hasSettlement == true) {
                startActivity(Intent(mActivity, SetCategoryActivity::class.java))
            } else {
                GDialogUtils.showSingleButtonDialog(requireActivity(),getString(R.string.seller_supply_settlement_title),getString(R.string.seller_supply_settlement_content),getString(R.string.seller_supply_settlement_button),object:CallBack{
                    override fun onCall() {
                        // If the status request has not answered yet, storeInfo is null and the
                        // callback does nothing.
                        storeInfo?.let { it1 -> PageManager.toStoreSetting(requireActivity(), it1) }
                    }

                })
            }
        }
        // Only pull-to-refresh is enabled; its indicator is stopped in the storeInfo observer, so
        // it ends when getStoreStatus answers.
        mDataBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                reloadPage()
            }
        }
        // The order here fixes the positions used below: 0 today, 1 yesterday, 2 this week, 3 last
        // week, 4 this month, 5 last month.
        mDataBinding.spinnerGmvFilter.attachDataSource(
            arrayListOf(
                getString(R.string.seller_date_today),
                getString(R.string.seller_date_yesterday),
                getString(R.string.seller_this_week),
                getString(R.string.seller_last_week),
                getString(R.string.seller_this_month),
                getString(R.string.seller_last_month)
            )
        )
        // The live timestamp row is shown only for today; the model receives the position plus
        // one, so today requests period 1 and last month requests period 6.
        mDataBinding.spinnerGmvFilter.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            if (position == 0) {
                mDataBinding.tvOverviewTime.visibility = View.VISIBLE
            } else {
                mDataBinding.tvOverviewTime.visibility = View.GONE
            }
            mViewModel.getOverview(position + 1)
        }
        mDataBinding.spinnerGmvFilter.setSelectedIndex(0)
        mDataBinding.clSellerUniversity.setOnClickListener {
            // The help center page is picked by app language.
            var url =
                if (LanguageUtils.isChineseLanguage(requireContext())) "https://www.seller-help.example/help-center/homepage-cn?c_id=9&s_id=1003&bs_type=2"
                else "https://www.seller-help.example/help-center/homepage-eng?c_id=10&s_id=1006&bs_type=2"
            PageManager.toWeb(requireActivity(), url, getString(R.string.seller_support_university))
        }
        mDataBinding.clSellerTiktok.setOnClickListener {
            AppOpener.openTikTokUserProfile(requireActivity(),"https://www.tiktok.com/@example_seller")
        }
        // Chinese-language users get a QR share dialog; other users open a chat conversation with
        // a fixed opening message.
        mDataBinding.clSellerSupport.setOnClickListener {
            if (LanguageUtils.isChineseLanguage(requireContext())) {
                val supportFragmentManager = this.requireFragmentManager()
                ERCodeShareDialog.newInstance().show(supportFragmentManager,"tag")
            } else {
                FreshchatManager.getInstance().showConversations(requireActivity(), emptyList(), "hello")
            }
        }
        setNotice()
        setOrderListener()
        setProductListener()
        setAfterSaleListener()
        // All four overview taps open the insights page with the period mapped by
        // getDashboardIndex; the header icon passes no metric, and the GMV, paid and visitor rows
        // pass 1, 2 and 3.
        mDataBinding.ivBusinessOverview.setOnClickListener {
            PageManager.toBusinessInsightsActivity(
                requireContext(),
                getDashboardIndex(mDataBinding.spinnerGmvFilter.getSelectedIndex()),
                null
            )

        }
        mDataBinding.llGmv.setOnClickListener {
            PageManager.toBusinessInsightsActivity(
                requireContext(),
                getDashboardIndex(mDataBinding.spinnerGmvFilter.getSelectedIndex()),
                1
            )
        }
        mDataBinding.llPaid.setOnClickListener {
            PageManager.toBusinessInsightsActivity(
                requireContext(),
                getDashboardIndex(mDataBinding.spinnerGmvFilter.getSelectedIndex()),
                2
            )
        }
        mDataBinding.llVisitor.setOnClickListener {
            PageManager.toBusinessInsightsActivity(
                requireContext(),
                getDashboardIndex(mDataBinding.spinnerGmvFilter.getSelectedIndex()),
                3
            )
        }
    }



    // Maps the GMV filter position to the period index used by the insights page
    private fun getDashboardIndex(selectIndex: Int?): Int {
        // Traced: position 1 gives 1, 3 gives 5 and 5 gives 6; positions 0 and 4, and null, fall
        // through to 2, the same as position 2.
        return when (selectIndex) {
            1 -> 1
            2->2
            3 -> 5
            5 -> 6
            else -> 2
        }
    }

    /**
     * Index of the notice the rotation last chose; only the values 0 to 2 are ever reached.
     */
    private var noticeCount = 0
    /**
     * Set once the rotation has been posted, so later notice results update noticeList without
     * starting a second loop.
     */
    private var isStartMarqueen = false
    /**
     * Built by setNotice and posted by the noticeList observer; onDestroy removes it from handler.
     */
    private var noticeRunnable: Runnable? = null
    /**
     * Replaced by each noticeList result; the runnable reads it on every tick, so new results show
     * from the next rotation.
     */
    private var noticeList: List<HomeNoticeBean> = ArrayList()

    // Rotates the displayed notice every 6 seconds
    private fun setNotice() {
        // Each tick checks that the fragment is still attached, advances the index, paints that
        // notice and reschedules itself; once the fragment is detached it stops posting, which
        // ends the loop.
        noticeRunnable = object : Runnable {
            override fun run() {
                if (this@HomeManageFragment.isAdded && this@HomeManageFragment.context != null) {
                    // The index grows by one and wraps after 2, and resets to 0 when the list has
                    // no more items than the index. With three notices the first tick moves 0 to
                    // 1, so the order shown is 1, 2, 0, 1 and so on.
                    noticeCount = if (noticeList.size > noticeCount) {
                        if (noticeCount + 1 > 2) {
                            0
                        } else {
                            noticeCount + 1
                        }
                    } else {
                        0
                    }
                    // Guards against an index past the end of a list that shrank or is short.
                    if (noticeCount < noticeList.size) {
                        val bean = noticeList[noticeCount]
                        // Without updatedAt the time view keeps its current text.
                        bean.updatedAt?.let {
                            mDataBinding.tvNoticeTime.text =
                                TimeUTCUtils.formatYYMMDD(this@HomeManageFragment.context!!, it)
                        }
                        mDataBinding.tvNoticeDesc.text = bean.title
                        // The listener is replaced on each tick, so a tap opens the notice
                        // currently shown.
                        mDataBinding.clNotice.setOnClickListener {
                            // The leading slash is removed before the path is appended to the base
                            // H5 URL.
                            val path = bean.cms_page.path.removePrefix("/")
                            val cId = if (LanguageUtils.isChineseLanguage(context!!)) {
                                1029
                            } else {
                                1028
                            }
                            // Each section becomes its own bs_type, s_id and c_id triple, and the
                            // triples are joined with "&"; two sections give six query pairs, and
                            // c_id depends on the app language.
                            val sectionsParam = bean.sections?.joinToString("&") {
                                "bs_type=${it.businessType}&s_id=${it.id}&c_id=${cId}"
                            }
                            PageManager.toWeb(
                                context!!,
                                Constant.BASE_H5_URL + path + "?$sectionsParam",
                                getString(R.string.seller_store_announcements)
                            )
                        }
                    }
                    // Rescheduling happens only inside the attached check, so a detached fragment
                    // stops the loop.
                    handler.postDelayed(this, 6 * 1000)
                }
            }

        }
        // TextView marquee scrolling runs only while the view is selected.
        mDataBinding.tvNoticeDesc.isSelected = true
    }

    /**
     * Bound to the main looper, so the notice runnable can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private fun setAfterSaleListener() {
        val click = View.OnClickListener {
            // Built at tap time, so it carries the language and the signed-in user's access token
            // as they are at that moment.
            val url = Constant.BASE_AFTER_SALE_H5_URL +
                    "lite/afterSale/list?" +
                    (if (LanguageUtils.isChineseLanguage(requireContext())) "lang=zh-cn" else "lang=en") +
                    "&token=${SellerDataManager.userInfo?.accessToken}"
            GDialogUtils.showToAfterSale(requireActivity(), url)
        }
        // The count and its label share one listener.
        mDataBinding.tvReturnNum.setOnClickListener(click)
        mDataBinding.tvReturn.setOnClickListener(click)
    }

    private fun setProductListener() {

        // Host tab 2 shows products; these taps switch the tab only.
        mDataBinding.ivSellerProductMore.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(2))
        }
        mDataBinding.tvProduct.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(2))
        }
        mDataBinding.ivSellerProductMore.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(2))
        }
        // Goods sub-tab indexes used here: 0 active, 1 inactive, 3 QC rejected and 4 QC locked.
        mDataBinding.tvActiveNum.setOnClickListener {
            openGoodsTab(0)
        }
        mDataBinding.tvActive.setOnClickListener {
            openGoodsTab(0)
        }

        mDataBinding.tvInactiveNum.setOnClickListener {
            openGoodsTab(1)
        }
        mDataBinding.tvInactive.setOnClickListener {
            openGoodsTab(1)
        }
        mDataBinding.tvQcRejectNum.setOnClickListener {
            openGoodsTab(3)
        }
        mDataBinding.tvQcReject.setOnClickListener {
            openGoodsTab(3)
        }
        mDataBinding.tvQcLockNum.setOnClickListener {
            openGoodsTab(4)
        }
        mDataBinding.tvQcLock.setOnClickListener {
            openGoodsTab(4)
        }
    }


    private fun setOrderListener() {
        // Host tab 1 shows orders; the header, label and timestamp taps switch the tab only.
        mDataBinding.ivOrderMore.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(1))
        }
        mDataBinding.tvOrder.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(1))
        }
        mDataBinding.tvOrderTime.setOnClickListener {
            EventBus.getDefault().post(HomeTabChangeEvent(1))
        }
        // Order sub-tab indexes: 1 to pay, 2 to dispatch and 3 in transit.
        mDataBinding.tvToPayNum.setOnClickListener {
            openOrderTab(1)
        }

        mDataBinding.tvToPay.setOnClickListener {
            openOrderTab(1)
        }
        mDataBinding.tvToDispatchNum.setOnClickListener {
            openOrderTab(2)
        }
        mDataBinding.tvToDispatch.setOnClickListener {
            openOrderTab(2)
        }
        mDataBinding.tvInTransitNum.setOnClickListener {
            openOrderTab(3)
        }
        mDataBinding.tvInTransit.setOnClickListener {
            openOrderTab(3)
        }

    }

    private fun openGoodsTab(tabIndex: Int) {
        // Switches the main tab first, then posts the sub-tab index for the goods page.
        EventBus.getDefault().post(HomeTabChangeEvent(2))
        EventBus.getDefault().post(HomeGoodsChangeEvent(tabIndex))
    }

    private fun openOrderTab(tabIndex: Int) {
        // Uses the same two-step order for orders: main tab, then sub-tab.
        EventBus.getDefault().post(HomeTabChangeEvent(1))
        EventBus.getDefault().post(HomeOrderChangeEvent(tabIndex))
    }

    private fun reloadPage() {
        // loadStore paints the cached header and sets currentRegionId, which the storeInfo
        // observer uses to pick the regional store entry, so it runs before the requests go out.
        loadStore()
        sendRequest()
    }

    private fun sendRequest() {
        // Resets the filter to today to match getOverview(1) below, so the spinner and the figures
        // agree after each reload.
        mDataBinding.spinnerGmvFilter.setSelectedIndex(0)
        mViewModel.getStoreStatus()
        mViewModel.getActiveSign()
        mViewModel.getTotalList()
        mViewModel.getBestSellProduct()
        mViewModel.getNotice(requireContext())
        mViewModel.getOrderTotalList()
        // After-sale counts are scoped to the current region code, which may be null.
        mViewModel.getAfterSaleList(SellerDataManager.currentStoreRegion?.regionCode)
        mViewModel.getOverview(1)
        mViewModel.getJixiaoConfig()
    }

    private fun loadPromotion(activeList: List<ActiveSignBean>) {
        mDataBinding.ivSellerPromotionMore.setOnClickListener {
            PageManager.toActiveHome(requireActivity(), 1)
        }
        // The container is cleared first, so repeated loads replace the cards instead of appending
        // them.
        mDataBinding.llPromotion.removeAllViews()
        activeList.forEach {
            val activeView = HomeActiveView(requireContext())
            activeView.bindData(it)
            mDataBinding.llPromotion.addView(activeView)
        }
    }

    private fun loadBestSellProduct(sellSku: List<BestSellProductSku>) {
        // Uses the same clear-then-add step as the promotion list.
        mDataBinding.llBestSellContainer.removeAllViews()
        sellSku.forEach {
            val product = HomeProductView(requireContext())
            product.bindData(it)
            mDataBinding.llBestSellContainer.addView(product)
        }
    }

    private fun loadStore() {
        // With no current store, the header keeps its previous text and the share button keeps its
        // previous listener.
        SellerDataManager.getCurrentStore()?.let { store ->
            mDataBinding.tvStoreName.text = store.storeName.toString()
            mDataBinding.tvStoreId.text =
                getString(R.string.seller_store_id) + " " + store.storeId.toString()
            ImageBindingAdapter.loadImageUrl(mDataBinding.ivStoreLogo, store.storeLogo)
            mDataBinding.ivShare.setOnClickListener {
                // The referCode reads the current store again at tap time, while the path uses the
                // store captured when loadStore ran.
                val url = Constant.BASE_H5_URL + "store/" + store.storeId.toString() +
                        "?source=SellerApp&referCode=" +
                        SellerDataManager.getCurrentStore()?.storeId.toString()
                GShareUtils.shareLink(requireContext(), url)
                TrackUtils.trackShareStore()
            }
        }
        supportCountry.clear()
        SellerDataManager.storeRegions?.localizedSubsidiaries?.forEach {
            supportCountry.add(it.regionCode ?: "")
        }
        // The list is captured now, so the picker shows this list even if storeRegions changes
        // before the tap.
        val countries = SellerDataManager.storeRegions?.localizedSubsidiaries

        // The storeInfo observer reads this to match expandStores by region.
        mViewModel.currentRegionId = SellerDataManager.currentStoreRegion?.regionId
        mDataBinding.spinnerCountry.apply {
            setText(SellerDataManager.currentStoreRegion?.regionCode)
            setOnClickListener {
                if (countries == null) return@setOnClickListener
                // Only the current region is marked as checked, so the dialog highlights it.
                countries.forEach {
                    it.isCheck =
                        SellerDataManager.currentStoreRegion?.regionId == it.regionId
                }
                ListDialogFragment.newRegionsInstance(requireContext(),
                    countries)
                    .apply {
                        show(
                            mActivity.supportFragmentManager,
                            "store_list"
                        )
                        setOnItemClickListener(object :
                            OnDialogItemClickListener {
                            override fun onClick(id: String) {
                                // The dialog returns the id as a string, so it is matched against
                                // regionId.toString(); an id with no match does nothing.
                                SellerDataManager.storeRegions?.localizedSubsidiaries?.find { it.regionId.toString() == id }
                                    ?.let {
                                        SellerDataManager.saveCurrentStoreRegion(it)

                                        // Saving alone does not repaint the page; the
                                        // RegionChangeEvent subscribers below run reloadPage.
                                        EventBus.getDefault().post(RegionChangeEvent())
                                    }
                            }
                        })
                    }
            }
        }

    }

    override fun createObserver() {
        // Keeps the result, ends pull-to-refresh and repaints the store header and status badge.
        mViewModel.storeInfo.observe(this@HomeManageFragment, Observer {
            storeInfo = it
            // The listener is cleared first, so a lock-reason listener from an earlier result does
            // not outlive a status change.
            mDataBinding.tvStoreStatus.setOnClickListener(null)
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.tvFollowers.text =
                getString(R.string.seller_followers) + ": " + GTextUtils.formatNumber(
                    it?.store?.follows ?: 0
                )
            mDataBinding.tvStoreName.text = it?.store?.storeName ?: ""
            ImageBindingAdapter.loadImageUrl(mDataBinding.ivStoreLogo, it?.store?.storeLogo ?: "")
            // Picks the expanded store entry for currentRegionId; if none is found, the badge is
            // hidden.
            val expandStore =
                it?.store?.expandStores?.firstOrNull { it.expandRegionId == mViewModel.currentRegionId }
            // Status 2 with lock 1 shows the lock text, and a tap opens the reason dialog with
            // operateRemark; status 2 otherwise shows closed; status 3 shows already locked.
            if (expandStore?.storeStatus == 2) {
                mDataBinding.tvStoreStatus.visibility = View.VISIBLE
                if (expandStore.lockStatus == 1) {
                    mDataBinding.tvStoreStatus.text = getString(R.string.seller_store_lock)
                    mDataBinding.tvStoreStatus.setOnClickListener {
                        GDialogUtils.showCloseStoreReasonDialog(
                            requireActivity(),
                            expandStore?.operateRemark ?: ""
                        )
                    }
                } else {
                    mDataBinding.tvStoreStatus.text = getString(R.string.seller_store_close)
                }
            } else if (expandStore?.storeStatus == 3) {
                mDataBinding.tvStoreStatus.visibility = View.VISIBLE
                mDataBinding.tvStoreStatus.text = getString(R.string.seller_already_store_lock)
            } else {
                mDataBinding.tvStoreStatus.visibility = View.GONE
            }
        })
        mViewModel.activeList.observe(this@HomeManageFragment, Observer {
            // A null or empty list hides the promotion card.
            if (!it.isNullOrEmpty()) {
                mDataBinding.clPromotion.visibility = View.VISIBLE
                loadPromotion(it)
            } else {
                mDataBinding.clPromotion.visibility = View.GONE
            }
        })
        mViewModel.totalData.observe(this@HomeManageFragment, Observer {
            mDataBinding.tvActiveNum.text = (it?.active ?: 0).toString()
            mDataBinding.tvInactiveNum.text = (it?.inactive ?: 0).toString()
            mDataBinding.tvQcRejectNum.text = (it?.rejected ?: 0).toString()
            mDataBinding.tvQcLockNum.text = (it?.locked ?: 0).toString()
        })
        // Best sellers follow the same show-or-hide rule.
        mViewModel.besetSellSkuList.observe(this@HomeManageFragment, Observer {
            if (!it.isNullOrEmpty()) {
                mDataBinding.llBestSell.visibility = View.VISIBLE
                loadBestSellProduct(it)
            } else {
                mDataBinding.llBestSell.visibility = View.GONE
            }
        })
        mViewModel.noticeList.observe(this@HomeManageFragment, Observer {
            // An empty list is kept too, so the running rotation finds nothing to show.
            noticeList = it ?: emptyList()
            if (it.isNullOrEmpty()) {
                mDataBinding.clNotice.visibility=View.GONE
                return@Observer
            }
            mDataBinding.clNotice.visibility=View.VISIBLE
            // Starts the rotation only once; later results only change noticeList.
            if (noticeRunnable != null && !isStartMarqueen) {
                isStartMarqueen = true
                handler.post(noticeRunnable!!)
            }
        })
        mViewModel.orderTotalBean.observe(this@HomeManageFragment, Observer {
            // Stamps the current time of this refresh.
            mDataBinding.tvOrderTime.text = TimeUtils.getCurrentTimeStr(requireContext())
            mDataBinding.tvToDispatchNum.text = (it?.pendingDispatch ?: 0).toString()
            mDataBinding.tvInTransitNum.text = (it?.inTransit ?: 0).toString()
            mDataBinding.tvToPayNum.text = (it?.pendingPayment ?: 0).toString()
        })
        mViewModel.aftersaleTotalBean.observe(this@HomeManageFragment, Observer {
            // The returns badge is the sum of six pending after-sale counts, with each null read
            // as 0; for example, 2 + 0 + 1 + 0 + 0 + 3 gives 6.
            val result = (it?.pending_dispatch_old ?: 0) +
                    (it?.pending_dispatch_new ?: 0) +
                    (it?.pending_receive ?: 0) +
                    (it?.pending_check ?: 0) +
                    (it?.pending_quality ?: 0) +
                    (it?.pending_appeal ?: 0)

            mDataBinding.tvReturnNum.text = result.toString()
        })
        mViewModel.totalOverview.observe(this@HomeManageFragment, Observer {
            // This timestamp is visible only for the today filter.
            mDataBinding.tvOverviewTime.text = TimeUtils.getCurrentHMS()
            val region = SellerDataManager.currentStoreRegion

            val currencySymbol = region?.currencySymbol ?: ""

            var money = DataBindingUtils.formatMoney(it?.totalGMV ?: 0)
            // With symbol "$" and amount text "1,200", the text is "$ 1,200"; the red span covers
            // indices 1 to 7 (the space and the amount), and the 12dp span covers index 0 (the
            // symbol). An empty symbol makes the whole text red and leaves the size span empty.
            val spannableString = SpannableString(currencySymbol + " " + money)


            val redColor = ForegroundColorSpan(requireContext().resources.getColor(R.color.s_red_e146))
            spannableString.setSpan(redColor, currencySymbol.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            // The second argument true means the size is in dip.
            val smallerSize = AbsoluteSizeSpan(12, true)

            spannableString.setSpan(smallerSize, 0, currencySymbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            mDataBinding.tvGmvNum.text = spannableString
            mDataBinding.tvPaidNum.text = GTextUtils.formatNumber(it?.totalPaid)
            mDataBinding.tvVisitorNum.text = GTextUtils.formatNumber(it?.totalVisitors)
        })
        mViewModel.storePerformance.observe(this@HomeManageFragment, Observer {
            calJiXiao(it)
        })
    }

    private fun calJiXiao(storePerformance: StorePerformanceMerge?) {
        // The panel is hidden when there is no performance record.
        if (storePerformance?.storePerformance == null) {
            mDataBinding.clPerformance.visibility = View.GONE
            return
        }
        mDataBinding.clPerformance.visibility = View.VISIBLE
        setJiXiaoStatic(storePerformance)
    }

    private fun getIntValue(key: String, configList: List<StorePerformanceConfigItem>): Int {
        // Reads the value of the named config item; only a Double is used, truncated, so 30.0
        // gives 30. A missing item, a null or a value that is not a Double gives 0.
        return ((configList.firstOrNull { key == it.name }?.value as? Double) ?: 0.0).toInt()
    }

    private fun getBooleanValue(
        key: String,
        configList: List<StorePerformanceConfigItem>
    ): Boolean {
        // A missing item or a null status counts as disabled.
        return configList.firstOrNull { key == it.name }?.status ?: false
    }

    private fun setJiXiaoStatic(storePerformance: StorePerformanceMerge) {
        val sp = storePerformance.storePerformance
        val configList = storePerformance.configList
        // Each group counts failed checks. A check counts only when the record reports it as false
        // (null does not count) and its config item is enabled. Sales covers visitors, orders and
        // order growth; the next two groups cover fulfillment and customer service.
        var saleFailNum =
            if (sp?.check_unique_visitors == false && (getBooleanValue(
                    "unique_visitors",
                    configList
                ))
            ) 1 else 0
        saleFailNum =
            if (sp?.check_orders == false && (getBooleanValue(
                    "orders",
                    configList
                ))
            ) ++saleFailNum else saleFailNum
        saleFailNum =
            if (sp?.check_sequential_order_growth_rate == false && (getBooleanValue(
                    "sequential_order_growth_rate",
                    configList
                ))
            ) ++saleFailNum else saleFailNum

        var fulfillmentFailNum =
            if (sp?.check_pre_fulfillment_cancel_rate == false && (getBooleanValue(
                    "pre_fulfillment_cancel_rate",
                    configList
                ))
            ) 1 else 0
        fulfillmentFailNum =
            if (sp?.check_late_dispatching_rate == false && (getBooleanValue(
                    "late_dispatching_rate",
                    configList
                ))
            ) ++fulfillmentFailNum else fulfillmentFailNum
        fulfillmentFailNum =
            if (sp?.check_fast_dispatching_rate == false && (getBooleanValue(
                    "fast_dispatching_rate",
                    configList
                ))
            ) ++fulfillmentFailNum else fulfillmentFailNum
        var customerFailNum =
            if (sp?.check_negative_rating_rate == false && (getBooleanValue(
                    "negative_rating_rate",
                    configList
                ))
            ) 1 else 0
        customerFailNum =
            if (sp?.check_seller_fault_appeal_rate == false && (getBooleanValue(
                    "seller_fault_appeal_rate",
                    configList
                ))
            ) ++customerFailNum else customerFailNum
        customerFailNum =
            if (sp?.check_chat_effective_response_rate == false && (getBooleanValue(
                    "chat_effective_response_rate",
                    configList
                ))
            ) ++customerFailNum else customerFailNum
        var preferredNum = 0
        // Adds 1 when the configured days exceed the record's days since approval, and 1 when the
        // configured penalty points are below the record's points; each adds only when its item is
        // enabled. For example, config 90 against a record of 60 days adds 1.
        preferredNum =
            if (getBooleanValue("days_since_store_approved", configList)) if (getIntValue(
                    "days_since_store_approved",
                    configList
                ) > (sp?.days_since_store_approved ?: 0)
            ) ++preferredNum else preferredNum else preferredNum
        preferredNum =
            if (getBooleanValue("cumulative_penalty_points", configList)) if (getIntValue(
                    "cumulative_penalty_points",
                    configList
                ) < (sp?.cumulative_penalty_points ?: 0)
            ) ++preferredNum else preferredNum else preferredNum
        // Both panels are hidden first, and then only the panel for this result is shown.
        mDataBinding.llPerformanceFail.visibility = View.GONE
        mDataBinding.llPerformancePreferred.visibility = View.GONE
        mDataBinding.tvPerfomanceTime.text =
            TimeUTCUtils.formatYYMMDD(requireContext(), sp?.date ?: "")
        // With no failures, the status is green and the preferred panel is shown; its text cites
        // preferredNum when that is above 0.
        if (saleFailNum == 0 && fulfillmentFailNum == 0 && customerFailNum == 0) {
            mDataBinding.tvPerfomanceStatus.setTextColor(
                resources.getColor(R.color.green_3d)
            )
            mDataBinding.tvPerfomanceStatus.text =
                resources.getString(R.string.seller_excellent_improve)
            mDataBinding.llPerformancePreferred.visibility = View.VISIBLE
            mDataBinding.llPerformancePreferred.setOnClickListener {
                PageManager.toStorePerformanceGood(requireActivity(), storePerformance)
            }
            if (preferredNum > 0) {
                val htmlString = resources.getString(R.string.seller_perform_preferred)
                // The string resource is a format with one argument, filled with the count, and
                // the view link is appended before the text is rendered as HTML.
                val textResult = String.format(
                    htmlString,
                    preferredNum.toString()
                ) + " " + resources.getString(R.string.seller_view_html)
                mDataBinding.tvPerfomancePreferredText.text = Html.fromHtml(textResult)
            } else {
                mDataBinding.tvPerfomancePreferredText.text = Html.fromHtml(
                    getString(
                        R.string.seller_perform_excellent
                    ) + resources.getString(R.string.seller_view_html)
                )
            }
        } else {
            mDataBinding.tvViewSalePerformance.setOnClickListener {
                PageManager.toStorePerformanceGood(requireActivity(), storePerformance)
            }
            mDataBinding.tvViewCustomerPerformance.setOnClickListener {
                PageManager.toStorePerformanceGood(requireActivity(), storePerformance)
            }
            mDataBinding.tvViewFulfillmentPerformance.setOnClickListener {
                PageManager.toStorePerformanceGood(requireActivity(), storePerformance)
            }
            mDataBinding.llPerformanceFail.visibility = View.VISIBLE
            // The total number of failures picks the status: up to 2 is green, 3 or 4 is orange, 5
            // or more is red. For example, 2 sale, 1 fulfillment and 0 customer failures give 3,
            // which is orange.
            if (saleFailNum + fulfillmentFailNum + customerFailNum <= 2) {
                mDataBinding.tvPerfomanceStatus.setTextColor(
                    resources.getColor(
                        R.color.s_green_44b
                    )
                )
                mDataBinding.tvPerfomanceStatus.text =
                    resources.getString(R.string.seller_excellent_good)
            } else if (saleFailNum + fulfillmentFailNum + customerFailNum <= 4) {
                mDataBinding.tvPerfomanceStatus.setTextColor(
                    resources.getColor(
                        R.color.s_orange_f76
                    )
                )
                mDataBinding.tvPerfomanceStatus.text =
                    resources.getString(R.string.seller_good_improve)
            } else {
                mDataBinding.tvPerfomanceStatus.setTextColor(
                    resources.getColor(
                        R.color.red_dd3131
                    )
                )
                mDataBinding.tvPerfomanceStatus.text = resources.getString(R.string.seller_bad)
            }
            // Each group row shows only when that group has at least one failure, and it shows the
            // count.
            if (saleFailNum > 0) {
                mDataBinding.rlSalePerformance.visibility = View.VISIBLE
                mDataBinding.tvCountSalePerformance.text = saleFailNum.toString()
            } else {
                mDataBinding.rlSalePerformance.visibility = View.GONE
            }
            if (fulfillmentFailNum > 0) {
                mDataBinding.rlFulfillmentPerformance.visibility = View.VISIBLE
                mDataBinding.tvCountFulfillmentPerformance.text = fulfillmentFailNum.toString()
            } else {
                mDataBinding.rlFulfillmentPerformance.visibility = View.GONE
            }
            if (customerFailNum > 0) {
                mDataBinding.rlCustomerPerformance.visibility = View.VISIBLE
                mDataBinding.tvCountCustomerPerformance.text = customerFailNum.toString()
            } else {
                mDataBinding.rlCustomerPerformance.visibility = View.GONE
            }
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeInfoChange(storeInfoChangeEvent: StoreInfoChangeEvent) {
        // Only the store status is refreshed, not the whole page.
        mViewModel.getStoreStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeCountryEvent(regionChangeEvent: RegionChangeEvent) {
        // A region change reloads everything, including the region code in the header;
        // countryChangeEvent also takes RegionChangeEvent, so each posted event reaches both
        // methods.
        reloadPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(storeChangeEvent: StoreChangeEvent) {
        // Switching stores reloads the header from the new cached store and refetches every
        // section.
        reloadPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countryChangeEvent(countryChangeEvent: RegionChangeEvent) {
        reloadPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending notice tick, so none runs after destruction.
        noticeRunnable?.let {
            handler.removeCallbacks(it)
        }
    }
}
