/*
 * Drives the seller account screen: a grid of tool shortcuts, the signed-in user's identity, store
 * and region pickers, and the language, share, settings and logout actions. StoreModel supplies
 * store info and the pending-deal count through observers, and initView runs again whenever a
 * store or region change arrives over EventBus. Switching store chains two requests: a token in
 * loginStoreData triggers storeRegions, and that result updates the saved tokens, region and view,
 * then posts StoreChangeEvent. That event also reaches this fragment, which rebuilds the view and
 * forwards it as BigChangeEvent. toolsDataList must be filled in onCreate before initView reads it
 * to build the grid.
 */
package com.elrotia.seller.ui.manage.account.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.gx.glib.utils.ShareUtils
import com.elrotia.base.mvvm.base.getStatusBarHeight
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.seller.event.BigChangeEvent
import com.elrotia.data.seller.event.HomeTabChangeEvent
import com.elrotia.data.seller.event.RegionChangeEvent
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.adapter.AccountToolAdapter
import com.elrotia.seller.base.BaseAppVBFragment
import com.elrotia.seller.bean.AccountToolBean
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.databinding.FraAccountBinding
import com.elrotia.seller.dialog.ListDialogFragment
import com.elrotia.seller.dialog.OnDialogItemClickListener
import com.elrotia.seller.event.StoreInfoChangeEvent
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.manager.mmkv
import com.elrotia.seller.ui.WelcomeActivity
import com.elrotia.seller.ui.manage.account.vm.StoreModel
import com.elrotia.seller.ui.manage.active.active.ui.ApplyPromotionActivity
import com.elrotia.seller.ui.manage.comment.CommentManageActivity
import com.elrotia.seller.ui.manage.insights.ui.BusinessInsightsActivity
import com.elrotia.seller.ui.manage.voucher.ui.VoucherCreateListActivity
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.seller.utils.MultiLanguageUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.dialog.CommonAlertDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment : BaseAppVBFragment<BaseViewModel, FraAccountBinding>() {
    /**
     * The order of entries is tied to the position branches in the grid click handler, so
     * inserting or reordering entries changes which action each tile triggers. Entries with a null
     * class are reached by tab events rather than by starting an activity.
     */
    lateinit var toolsDataList: List<AccountToolBean>

    private val loginViewModel: LoginViewModel by viewModels()

    private val storeModel: StoreModel by viewModels()

    /**
     * Stays null until the storeInfo observer delivers a value, and until then the store setting
     * and bill download rows do nothing when tapped.
     */
    private var storeInfoDetail: OrderSettingBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate because the labels need string resources from the activity, and
        // because the lateinit list must exist before initView builds the grid. Entries 4 and 5
        // both open ApplyPromotionActivity and are told apart only by the pageIndex extra added on
        // click.
        toolsDataList = mutableListOf(
            AccountToolBean(
                R.drawable.data_svg_manage_orders,
                getMActivity().getString(R.string.seller_order_manage),
                null
            ),
            AccountToolBean(
                R.drawable.data_svg_manage_products,
                getMActivity().getString(R.string.seller_product_manage),
                null
            ),
            AccountToolBean(
                R.drawable.data_svg_manage_reviews,
                getMActivity().getString(R.string.seller_account_reviews),
                CommentManageActivity::class.java
            ),
            AccountToolBean(
                R.drawable.data_svg_manage_messages,
                getMActivity().getString(R.string.seller_message_manage),
                null
            ),
            AccountToolBean(
                R.drawable.data_svg_manage_camaigns,
                getMActivity().getString(R.string.seller_account_camaigns),
                ApplyPromotionActivity::class.java
            ),
            AccountToolBean(
                R.drawable.data_svg_manage_flash_sale,
                getMActivity().getString(R.string.seller_flash_sale),
                ApplyPromotionActivity::class.java,
            ),
            AccountToolBean(
                R.drawable.data_svg_voucher,
                getString(R.string.seller_voucher),
                VoucherCreateListActivity::class.java
            ),

            AccountToolBean(
                R.drawable.data_svg_insight,
                getMActivity().getString(R.string.seller_insights),
                BusinessInsightsActivity::class.java
            ),
        )
    }


    /**
     * Replaces the top padding with the status bar height and keeps the other three sides. Because
     * it sets the value rather than adding to it, repeated initView calls do not stack the
     * padding.
     */
    private fun setPagePadding() {
        mBinding.clRootPage.apply {
            setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom)
        }
    }

    /**
     * Fires both store requests without waiting for them. Their results arrive through the
     * storeInfo and waitDealNum observers set up in createObserver.
     */
    fun reloadData() {
        storeModel.getStoreStatus()
        storeModel.getStoreDealItems()
    }

    /**
     * Also called with a null bundle after a region change, a store change or a successful store
     * switch. Each call reassigns every listener and the grid adapter, so earlier handlers are
     * replaced rather than accumulated.
     */
    override fun initView(savedInstanceState: Bundle?) {
        reloadData()
        setPagePadding()
        mBinding.apply {
            labelDomain.visibility = View.GONE
            labelShare.setHasDivider(false)
            labelShare.setOnClickListener {
                ShareUtils.shareText(requireContext(), getString(R.string.seller_share_app))
            }
            labelDomain.setOnClickListener {
                val intent = Intent(getMActivity(), WelcomeActivity::class.java)
                intent.putExtra("from", 1)
                startActivity(intent)
            }
            // The store and region rows are set up only when a current store exists; otherwise
            // they keep whatever text and listeners they had before.
            if (SellerDataManager.getCurrentStore() != null) {
                SellerDataManager.getUserInfo()?.stores
                // The region list is read once per initView run, and the click handler below marks
                // checks on this snapshot.
                val subsidiary = SellerDataManager.getStoreRegions()?.localizedSubsidiaries
                labelSwitchStore.setDescription(SellerDataManager.getCurrentStore()?.storeName.toString())
                labelSwitchStore.setOnClickListener {
                    PageManager.toSelectStore(requireActivity(),false)
                }
                labelSwitchCounty.setDescription(SellerDataManager.getCurrentStoreRegion()?.regionCode.toString())
                labelSwitchCounty.setOnClickListener {
                    if (subsidiary == null) return@setOnClickListener
                    // Marks only the entry whose regionId matches the current region, so the
                    // dialog opens with the active region selected.
                    subsidiary.forEach {
                        it.isCheck = SellerDataManager.getCurrentStoreRegion()?.regionId == it.regionId
                    }
                    val dialogFragment =
                        ListDialogFragment.newRegionsInstance(requireContext(), subsidiary)
                    dialogFragment.show(getMActivity().supportFragmentManager, "store_list")
                    dialogFragment.setOnItemClickListener(object : OnDialogItemClickListener {
                        override fun onClick(id: String) {
                            // The dialog returns the id as a string, so regionId is converted to a
                            // string for the match, and the lookup re-reads the stored regions. An
                            // id with no match saves nothing and posts nothing. Posting
                            // RegionChangeEvent reaches storeCountryEvent here, which reruns
                            // initView so the region label shows the new code.
                            SellerDataManager.getStoreRegions()?.localizedSubsidiaries?.find {
                                it.regionId.toString() == id
                            }?.let {
                                SellerDataManager.saveCurrentStoreRegion(it)
                                EventBus.getDefault()
                                    .post(RegionChangeEvent())
                            }
                        }
                    })
                }
            }
                labelSwitchAccount.setOnClickListener {
                    PageManager.toSwitchAccount(getMActivity())
                }
                labelAbout.setOnClickListener {
                    PageManager.toAbout(getMActivity())
                }
                labelLanguage.setOnClickListener {
                    // The dialog lists the supported languages, and the chosen code is passed to
                    // changeLanguage together with the hosting activity.
                    val dialogFragment = ListDialogFragment.newNormalListInstance(getMActivity(),MultiLanguageUtils.getSupportLanguageList())
                    dialogFragment.show(getMActivity().supportFragmentManager, "language list")
                    dialogFragment.setOnItemClickListener(object : OnDialogItemClickListener {
                        override fun onClick(code: String) {
                            MultiLanguageUtils.changeLanguage(getMActivity(), code)
                        }
                    })
                }
                labelSetInquiry.setOnClickListener {
                    storeInfoDetail?.let { it1 -> PageManager.toBillDownload(requireActivity(), it1) }
                }
                labelStoreSetting.setOnClickListener {
                    storeInfoDetail?.let { it1 ->
                        PageManager.toStoreSetting(
                            requireActivity(),
                            it1
                        )
                    }
                }
                // Logout needs confirmation first. Only the positive button clears the session,
                // opens login and finishes the hosting activity.
                btLogout.setOnClickListener {
                    val dialog = CommonAlertDialog.newInstance(
                        getString(R.string.seller_log_out_notice).toString(),
                        getString(R.string.seller_confirm).toString(),
                        getString(R.string.seller_cancel).toString(),
                        false
                    )
                    dialog.setOnPositiveClickListener {
                        SellerDataManager.logout()
                        PageManager.toLogin(getMActivity())
                        getMActivity().finish()
                    }
                    dialog.show(getMActivity().supportFragmentManager, "logout")
                }
                // toList hands the adapter its own copy of the tool list.
                gvTools.adapter = AccountToolAdapter(
                    getMActivity(),
                    R.layout.item_account_tool,
                    toolsDataList.toList()
                )
                // Position mapping: 0, 1 and 3 post HomeTabChangeEvent with 1, 2 and 3; 2, 6 and 7
                // start the entry's class directly; 4 and 5 start ApplyPromotionActivity with
                // pageIndex 1 or 2. For example, tapping the flash sale tile at position 5 opens
                // ApplyPromotionActivity with pageIndex 2.
                gvTools.setOnItemClickListener { parent, view, position, id ->
                    when (position) {
                        0 -> EventBus.getDefault()
                            .post(HomeTabChangeEvent(1))
                        1 -> EventBus.getDefault()
                            .post(HomeTabChangeEvent(2))
                        2, 6 -> {
                            val intent =
                                Intent(getMActivity(), toolsDataList[position].className)
                            startActivity(intent)
                        }

                        3 -> EventBus.getDefault()
                            .post(HomeTabChangeEvent(3))

                        4 -> {
                            val intent =
                                Intent(getMActivity(), toolsDataList[position].className)
                            intent.putExtra("pageIndex", 1)
                            startActivity(intent)
                        }

                        5 -> {
                            val intent = Intent(getMActivity(),toolsDataList[position].className)
                            intent.putExtra("pageIndex",2)
                            startActivity(intent)
                        }
                        7 -> {
                            val intent =
                                Intent(getMActivity(), toolsDataList[position].className)
                            startActivity(intent)
                        }
                        else -> {
                            Log.e("tags", "do nothing")
                        }
                    }
                }
            // Runs on every initView, so the identity fields are refreshed after each store or
            // region change.
            bindAccountInfo()

            ivSetting.setOnClickListener {
                PageManager.toAccountInfo(requireActivity())
            }
        }
    }

    /**
     * Reloads the user from the JSON stored under "userInfo" and pushes it into SellerDataManager
     * before display. If the stored string is null or empty, the in-memory user is left as it is,
     * and a missing account shows as an empty name.
     */
    private fun bindUserInfo() {
        val infoStr = mmkv.decodeString("userInfo")
        if (infoStr != null && infoStr.isNotEmpty()) {
            val logInfo = Gson().fromJson(infoStr, LoginBean::class.java)
            SellerDataManager.setUserInfo(logInfo)
        }

        mBinding.tvStoreName.text = SellerDataManager.getUserInfo()?.account ?: ""
    }

    /**
     * accountType 1 shows the store switch row, the settings icon and the seller id. Any other
     * value, or a missing user, hides both and shows userId under the staff label instead.
     */
    private fun bindAccountInfo() {
        bindUserInfo()
        if (SellerDataManager.getUserInfo()?.accountType == 1) {
            mBinding.labelSwitchStore.visibility = View.VISIBLE
            mBinding.ivSetting.visibility = View.VISIBLE
            mBinding.tvStoreId.text =
                getString(R.string.serller_seller_id) + ": " + SellerDataManager.getUserInfo()?.seller?.sellerId
        } else {
            mBinding.labelSwitchStore.visibility = View.GONE
            mBinding.ivSetting.visibility = View.GONE
            mBinding.tvStoreId.text =
                getString(R.string.serller_staff_id) + ": " + (SellerDataManager.getUserInfo()?.userId)
        }


    }

    /**
     * Observers use the fragment itself as lifecycle owner.
     */
    override fun createObserver() {
        storeModel.storeInfo.observe(this) {
            storeInfoDetail = it
        }
        storeModel.waitDealNum.observe(this) {
            // The red count appears only for a positive number; null or zero clears the
            // description. For example, 3 pending deals shows "3" beside the not-finished text.
            if (it != null && it > 0) {
                mBinding.labelStoreSetting.setRedDescription("$it", getString(R.string.seller_not_finish))
            } else {
                mBinding.labelStoreSetting.setDescription("")
            }
        }

        loginViewModel.loginStoreData.observe(this) {
            // A store switch continues to the region request only with a non-empty token;
            // otherwise the user is told the switch failed.
            if (it.token != null && it.token?.isNotEmpty() == true) {
                loginViewModel.storeRegions(it.token!!)
            } else {
                ToastUtil.toast("Switch fail:select store error")
            }
        }
        loginViewModel.storeRegions.observe(this) {
            // Success requires at least one subsidiary, which is also what makes the [0] fallback
            // below in range.
            if (it.localizedSubsidiaries != null && it.localizedSubsidiaries?.isNotEmpty() == true) {
                ToastUtil.toast("Switch success")
                val userInfo = SellerDataManager.getUserInfo()
                val tokenData = loginViewModel.loginStoreData.value
                if (userInfo != null) {
                    // The tokens come from the loginStoreData value that started this region
                    // request, and they overwrite the user's stored tokens.
                    if (tokenData != null) {
                        userInfo.accessToken = tokenData.token
                        userInfo.accessTokenTimeout = tokenData.accessTokenTimeout
                        userInfo.refreshToken = tokenData.refreshToken
                        userInfo.refreshTokenTimeout = tokenData.refreshTokenTimeout
                    }

                    // Regions, the current region and the user are all saved before initView, so
                    // the rebuild reads the new store state.
                    SellerDataManager.saveStoreRegions(it)
                    // Prefer the base station region, otherwise fall back to the first one
                    val currentRegion =
                        it.localizedSubsidiaries?.find { item -> item.isBaseStation }
                            ?: it.localizedSubsidiaries!![0]
                    SellerDataManager.saveCurrentStoreRegion(currentRegion)
                    SellerDataManager.saveUserInfo(userInfo)
                    initView(null)
                    // This fragment also subscribes to StoreChangeEvent, so storeChangeEvent runs
                    // initView a second time and then posts BigChangeEvent.
                    EventBus.getDefault()
                        .post(StoreChangeEvent())
                }
            } else {
                ToastUtil.toast("Switch fail:get store regions fail")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Refreshes only the remote store data; labels and listeners are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeInfoChange(storeInfoChangeEvent: StoreInfoChangeEvent) {
        reloadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeCountryEvent(regionChangeEvent: RegionChangeEvent) {
        initView(null)
    }

    /**
     * Rebuilds the view and then forwards the change as BigChangeEvent to other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(storeChangeEvent: StoreChangeEvent) {
        initView(null)
        EventBus.getDefault()
            .post(BigChangeEvent())
    }

    override fun eventBusEnable(): Boolean {
        return true
    }
}
