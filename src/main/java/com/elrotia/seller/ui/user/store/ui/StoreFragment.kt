/*
 * Shows one tab's list of seller store applications in a pull-to-refresh list, loads it by store
 * type, and turns a row tap into an edit, preview or store login. initView reads the type, builds
 * the adapter over the shared storeList and requests data. createObserver fills that list, toggles
 * the notice banner and updates the host SelectStoreActivity's badge for the tab. Logging in is a
 * chain: loginStoreData, then storeRegions, then the session is saved and the app opens the main
 * page. Pull-to-refresh reloads through a RegisterApplyChangeEvent that this fragment also
 * receives.
 */
package com.elrotia.seller.ui.user.store.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.adapter.user.SelectStoreAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.callback.KIntCallback
import com.elrotia.seller.common.StoreType
import com.elrotia.seller.databinding.FraPubRecycleviewBinding
import com.elrotia.seller.event.RegisterApplyChangeEvent
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.store.vm.SelectStoreModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.ext.copyToClipboardWithSuccess
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择店铺列表用
 */
class StoreFragment : BaseAppFragment<SelectStoreModel, FraPubRecycleviewBinding>() {

    /**
     * Created in bindingAdapter; it may stay null before then, so calls on it use the safe-call
     * operator.
     */
    private var storeAdapter: SelectStoreAdapter? = null
    /**
     * The adapter is given this same instance, so the observer updates rows by clearing and
     * refilling it; assigning a new list here would leave the adapter showing the old one.
     */
    private var storeList: MutableList<StoresBean> = mutableListOf()

    /**
     * Chooses the loader, which response field is read, whether the notice banner shows, which
     * badge index is updated and what a row tap does.
     */
    private var storeType: Int? = null //店铺类型
    /**
     * Listeners and the type must be set before bindingAdapter, because the adapter is built with
     * storeType.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        arguments?.let {
            storeType = it.getInt("storeType")
        }
        bindingAdapter()

        loadData()
    }

    /**
     * Approved stores come from their own endpoint; every other value, including null, goes to
     * getStoreList with the type passed through.
     */
    private fun loadData() {
        if (storeType == null || storeType != StoreType.typeApproved) {
            mViewModel.getStoreList(storeType)
        } else {
            mViewModel.getStoreListByApproved()
        }
    }

    /**
     * The resource text must contain a "5", and "sellercenter" followed by at least 25 characters,
     * for these span ranges to be valid.
     */
    private fun setNoticeStr() {
        val noticeText = getString(R.string.seller_store_list_notice)
        val span = SpannableStringBuilder(noticeText)
        //数字5设为红色
        val start5 = noticeText.indexOf("5")
        // Colours only the first "5" in the text, a one-character range.
        span.setSpan(
            ForegroundColorSpan(Color.RED),
            start5,
            start5 + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The blue colour and the click handler below cover the same 25 characters starting at
        // this index.
        val emailStart = noticeText.indexOf("sellercenter")
        span.setSpan(
            ForegroundColorSpan(Color.BLUE),
            emailStart,
            emailStart + 25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置前景色为蓝色

        // Tapping the range copies a fixed address to the clipboard and shows the copy-success
        // message.
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    requireContext().copyToClipboardWithSuccess(requireContext(),
                        "helpdesk@shop.example",
                        getString(R.string.seller_email_copy_success))
                }
            },
            emailStart,
            emailStart + 25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) // 设置点击事件
        mDataBinding.tvNotice.setText(span)
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        mDataBinding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Posted by onRefresh and possibly elsewhere; each registered subscriber reloads its own list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterChange(registerApplyChangeEvent: RegisterApplyChangeEvent) {
        loadData()
    }


    /**
     * Wires three observers: the list result, and the two steps of the store login chain.
     */
    override fun createObserver() {
        mViewModel.apply {
            // Both refresh-layout states are finished first, so the spinner stops even if the
            // response carries no list.
            storeListData.observe(this@StoreFragment) { rp ->
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()

                // The approved endpoint returns its rows in stores and the others in items; a null
                // field leaves the current rows unchanged.
                if (storeType == null || storeType != StoreType.typeApproved) {
                    rp.items?.let {
                        storeList.clear()
                        storeList.addAll(it)
                        storeAdapter?.notifyDataSetChanged()
                    }
                } else {
                    rp.stores?.let {
                        storeList.clear()
                        storeList.addAll(it)
                        storeAdapter?.notifyDataSetChanged()
                    }
                }
                // With no total the banner and the badge both keep their previous state.
                rp.total?.let {
                    var total = it
                    // The banner shows only on the in-review tab with at least one entry; for
                    // example, total 3 there makes it visible and rebuilds the text.
                    if (storeType == null || storeType != StoreType.typeInReview || total <= 0) {
                        mDataBinding.llNotice.visibility = View.GONE
                    } else {
                        mDataBinding.llNotice.visibility = View.VISIBLE
                        setNoticeStr()
                    }

                    // Badge index per tab: approved 0, in review 1, rejected 2; other types update
                    // no badge. For example, rejected with total 4 calls updateRedCircle(2, 4).
                    if (storeType == null || storeType != StoreType.typeApproved) {
                        if (storeType == null || storeType != StoreType.typeInReview) {
                            if (storeType != null && storeType == StoreType.typeRejected) {
                                (mActivity as SelectStoreActivity).updateRedCircle(2, total.toInt())
                            }
                        } else {
                            (mActivity as SelectStoreActivity).updateRedCircle(1, total.toInt())
                        }
                    } else {
                        (mActivity as SelectStoreActivity).updateRedCircle(0, total.toInt())
                    }
                }

            }

            // Second step of login: the token from loginStore is used to fetch the store regions.
            loginStoreData.observe(this@StoreFragment, {
                mViewModel.storeRegions(it.token!!)
            })

            // A null or empty region list ends the login with a failure toast and saves nothing.
            storeRegions.observe(this@StoreFragment, {
                if (it.localizedSubsidiaries.isNullOrEmpty()) {
                    ToastUtil.toast("Login fail:get store regions fail")
                    return@observe
                } else {
                    ToastUtil.toast("Login success")
                    // When no user info is stored, the success toast still shows, but nothing is
                    // saved and no navigation happens.
                    val userInfo = SellerDataManager.getUserInfo()
                    // Reads the token result again, which still holds the value that started this
                    // region request.
                    val loginTokenBean = loginStoreData.value
                    if (userInfo != null) {
                        loginTokenBean?.apply {
                            userInfo.accessToken = token
                            userInfo.accessTokenTimeout = accessTokenTimeout
                            userInfo.refreshToken = refreshToken
                            userInfo.refreshTokenTimeout = refreshTokenTimeout
                        }
                        SellerDataManager.saveStoreRegions(it)
                        // The first region flagged as base station is preferred; otherwise the
                        // first region is used, which the empty check above guarantees exists.
                        val sn = it.localizedSubsidiaries!!.firstOrNull { region ->
                            region.isBaseStation
                        }
                        val lastSn = sn ?: it.localizedSubsidiaries!![0]
                        SellerDataManager.saveCurrentStoreRegion(lastSn)
                        SellerDataManager.saveUserInfo(userInfo)
                        // Posted after regions and user info are saved, so listeners read the new
                        // store's data.
                        EventBus.getDefault().post(StoreChangeEvent())

                        // The current activity is finished after opening the main page so the
                        // store picker is not left behind.
                        PageManager.toMain(requireActivity() as AppCompatActivity)
                        requireActivity().finish()
                    }
                }
            })
        }
    }

    /**
     * Returning true opts this fragment into EventBus handling in the base class, which
     * onRegisterChange depends on.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * Runs once from initView after storeType is read.
     */
    fun bindingAdapter() {
        initRV(mDataBinding.refreshLayout, mDataBinding.recyclerView)

        // storeType is force-unwrapped here, so the arguments must be present when this runs.
        storeAdapter = SelectStoreAdapter(storeList, storeType!!)
        // The callback receives an adapter position that indexes storeList.
        storeAdapter?.setCallBack(object : KIntCallback {
            override fun onCall(pos: Int) {
                if (storeType == null || storeType != StoreType.typeApproved) {
                    if (storeType == null || storeType != StoreType.typeInReview) {
                        if (storeType != null && storeType == StoreType.typeRejected) {
                            //编辑
                            val bean = storeList[pos]
                            SellerDataManager.getUserInfo()?.seller?.apply {
                                // Region id 2 blocks both editing and preview with a toast; a
                                // missing user or seller makes the tap do nothing.
                                if (sellerRegionId == 2) {
                                    ToastUtil.toast(getString(R.string.seller_can_not_change_qualification))
                                } else {
                                    // sellerType 1 opens the individual form and any other value
                                    // opens the company form; the boolean is true for edit and
                                    // false for preview.
                                    if (bean.sellerType != 1) {
                                        PageManager.toEditRegitsterByCompanyActivity(
                                            requireActivity(),
                                            true,
                                            bean.applyId,
                                            (mActivity as SelectStoreActivity).canEditSettlement
                                        )
                                    } else {
                                        PageManager.toEditRegitsterActivity(
                                            requireActivity(),
                                            true,
                                            bean.applyId,
                                            (mActivity as SelectStoreActivity).canEditSettlement
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        //预览
                        val bean = storeList[pos]

                        SellerDataManager.getUserInfo()?.seller?.apply {
                            if (sellerRegionId == 2) {
                                ToastUtil.toast(getString(R.string.seller_can_not_preview_qualification))
                            } else {
                                if (bean.sellerType != 1) {
                                    PageManager.toEditRegitsterByCompanyActivity(
                                        requireActivity(),
                                        false,
                                        bean.applyId,
                                        (mActivity as SelectStoreActivity).canEditSettlement
                                    )
                                } else {
                                    PageManager.toEditRegitsterActivity(
                                        requireActivity(),
                                        false,
                                        bean.applyId,
                                        (mActivity as SelectStoreActivity).canEditSettlement
                                    )
                                }
                            }
                        }
                    }
                } else {
                    //点击登录
                    val bean = storeList[pos]
                    // The chosen store is saved right away, before the login result comes back
                    // through loginStoreData.
                    mViewModel.loginStore(bean.storeId)
                    SellerDataManager.saveCurrentStore(bean)
                }
            }
        })
        mDataBinding.recyclerView.adapter = storeAdapter
    }

    /**
     * Load-more is disabled, and onLoadMore is empty, so the list is filled only by full reloads.
     */
    fun initRV(smart: SmartRefreshLayout, rv: RecyclerView) {
        smart.setEnableLoadMore(false)
        smart.setEnableRefresh(true)
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@StoreFragment.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@StoreFragment.onLoadMore()
            }
        })
        rv.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The divider drawable must exist, because the lookup result is force-unwrapped.
        val divider = DividerItemDecoration(mActivity, RecyclerView.VERTICAL)
        divider.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.list_divider_10,
                null
            )!!
        )
        rv.addItemDecoration(divider)
    }

    fun initListener() {
    }

    fun onLoadMore() {}

    /**
     * Posts rather than calling loadData directly, so every subscribed list reloads, this one
     * included; its observer ends the refresh animation.
     */
    fun onRefresh() {
        EventBus.getDefault().post(RegisterApplyChangeEvent())
    }

}
