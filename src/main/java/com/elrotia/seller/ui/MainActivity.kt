package com.elrotia.seller.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elrotia.base.adapter.GFragmentAdapter
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.socket.ConnectEvent
import com.elrotia.data.seller.event.HomeTabChangeEvent
import com.elrotia.data.seller.event.StoreChangeEvent
import com.elrotia.seller.R
import com.elrotia.seller.SellerApplication
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.PushBean
import com.elrotia.seller.databinding.ActivityMainBinding
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.dialog.ListDialogFragment
import com.elrotia.seller.dialog.OnDialogItemClickListener
import com.elrotia.seller.event.MsgCountChange
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GSystemUtils
import com.elrotia.seller.http.SellerTokenViewModel
import com.elrotia.seller.manager.MMKVManager
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.PushPageJumpManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.socket.SocketConnectionViewModel
import com.elrotia.seller.ui.manage.account.ui.AccountFragment
import com.elrotia.seller.ui.manage.home.ui.HomeManageFragment
import com.elrotia.seller.ui.manage.order.ui.OrderManageFragment
import com.elrotia.seller.ui.manage.product.ui.ProductManageFragment
import com.elrotia.seller.ui.message.MsgSellerCenterFragment
import com.elrotia.seller.ui.message.MsgSocketManager
import com.elrotia.seller.ui.user.login.vm.LoginViewModel
import com.elrotia.seller.viewmodel.MainViewModel
import com.elrotia.widgets.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAppViewBindingActivity<MainViewModel, ActivityMainBinding>() {
    private var RC_APP_UPDATE: Int = 11

    private val socketViewModel: SocketConnectionViewModel by viewModels()
    private val tokenViewModel: SellerTokenViewModel by viewModels()

    internal val loginViewModel: LoginViewModel by viewModels()

    private var fragmentList: ArrayList<GFragmentItemBean> = ArrayList<GFragmentItemBean>()

    private var currentMenu: MenuItem? = null

    private var exitTime: Long = 0

    private lateinit var appUpdateManager: AppUpdateManager
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token interceptors refresh through this one, so that a failed refresh reaches the
        // observer below.
        SellerApplication.sellerTokenViewModel = tokenViewModel
        handleIntent()
        checkUpdateByGoogle()
        initViewPager()
        initBottomClick()
        socketConnect()
        checkNotificationOpen()
        mViewModel.checkSettlementStatus()
    }

    private fun handleIntent() {
        // 处理推送的intent
        if (intent != null && intent.getBooleanExtra("fromPush", false)) {
            val pushBean = intent.getSerializableExtra("pushParam") as PushBean
            PushPageJumpManager.handlePushIntent(this, pushBean)
        }
    }

    /**
     * 初始化socket
     */
    private fun socketConnect() {
        socketViewModel.sellerConnect()
    }


    /**
     * 检查通知栏权限
     */
    private fun checkNotificationOpen() {
        if (MMKVManager.getFirstOpenStatus() && !GSystemUtils.checkNotificationEnable(this)) {
            // 提示
            GDialogUtils.showPermissionDialog(this)
            MMKVManager.saveIsFirstOpen(false)
        }
    }

    override fun getToolbar(): Nothing? {
        return null
    }

    override fun onResume() {
        super.onResume()
        checkNotificationOpen()
    }



    private fun initBottomClick() {
        mBinding.bottomView.setItemIconTintList(null);
        mBinding.bottomView.setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener { item: MenuItem ->
            currentMenu = item
            when (item.itemId) {
                R.id.navigation_home -> {
                    mBinding.viewPager.currentItem = 0
                    return@OnItemSelectedListener true
                }
                R.id.navigation_order -> {
                    mBinding.viewPager.currentItem = 1
                    return@OnItemSelectedListener true
                }
                R.id.navigation_product -> {
                    mBinding.viewPager.currentItem = 2
                    return@OnItemSelectedListener true
                }
                R.id.navigation_message -> {
                    mBinding.viewPager.currentItem = 3
                    return@OnItemSelectedListener true
                }
                R.id.navigation_account -> {
                    mBinding.viewPager.currentItem = 4
                    return@OnItemSelectedListener true
                }
                else -> return@OnItemSelectedListener false
            }
        })
    }

    /**
     * 检查Google应用更新
     */
    private fun checkUpdateByGoogle() {
        val googleApi = GoogleApiAvailability.getInstance()
        if (googleApi.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            installStateUpdatedListener = InstallStateUpdatedListener { state ->
                when (state.installStatus()) {
                    // 下载完成
                    InstallStatus.DOWNLOADED -> {
                        // 显示提示弹窗点击安装、取消安装
                        showSnackbarForCompleteUpdate();
                    }
                    // 下载完成后安装、取消更新
                    InstallStatus.INSTALLED -> {
                        // 注销回调
                        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
                    }
                }
            }
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // 检查是否是灵活更新
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // 这是一个灵活更新
                        appUpdateManager.registerListener(installStateUpdatedListener!!)
                        doUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        doUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                }
            }
            appUpdateManager.appUpdateInfo.addOnSuccessListener{ appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // 显示提示弹窗点击安装、取消安装
                    showSnackbarForCompleteUpdate();
                }else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    doUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    /**
     * 执行更新
     * @param appUpdateInfo
     * @param updateType
     */
    private fun doUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateType,
                this,
                RC_APP_UPDATE
            )
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSnackbarForCompleteUpdate() {
        val snackbar =
            Snackbar.make(
                findViewById(R.id.viewPager),
                getString(R.string.seller_download_success),
                Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction(getString(R.string.seller_download_restart)) { appUpdateManager.completeUpdate()}
        snackbar.setActionTextColor(resources.getColor(R.color.blue_2f))
        snackbar.show()
        cancelUpdateListener()
    }

    override fun onStart() {
        super.onStart()
        installStateUpdatedListener?.let { listener ->
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                when (info.installStatus()) {
                    InstallStatus.DOWNLOADED -> showSnackbarForCompleteUpdate()
                    InstallStatus.PENDING, InstallStatus.DOWNLOADING -> appUpdateManager.registerListener(listener)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        cancelUpdateListener()
    }

    private fun cancelUpdateListener() {
        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
    }


    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        val messageFragment = MsgSellerCenterFragment()
        messageFragment.setSwitchStoreClickListener {
            val stores = SellerDataManager.getUserInfo()?.stores!!
            stores.forEach { store ->
                store.isCheck = SellerDataManager.getCurrentStore() != null && SellerDataManager.getCurrentStore()!!.storeId == store.storeId
            }
            //初始化弹出框
            val listDialogFragment = ListDialogFragment.newStoreInstance(this, stores)
            listDialogFragment.show(supportFragmentManager, "store_list") //显示弹出框
            //设置监听
            listDialogFragment.setOnItemClickListener(object : OnDialogItemClickListener {
                override fun onClick(id: String) {
                    SellerDataManager.getUserInfo()?.stores?.find {it.storeId.toString() == id}?.let {
                        SellerDataManager.saveCurrentStore(it)
                        loginViewModel.loginStore(SellerDataManager.getUserInfo()?.token!!, SellerDataManager.getCurrentStore()?.storeId!!)
                    }
                }
            })
        }
        mBinding.viewPager.offscreenPageLimit = 4
        fragmentList.add(GFragmentItemBean(HomeManageFragment()))
        fragmentList.add(GFragmentItemBean(OrderManageFragment()))
        fragmentList.add(GFragmentItemBean(ProductManageFragment()))
        fragmentList.add(GFragmentItemBean(messageFragment))
        fragmentList.add(GFragmentItemBean(AccountFragment()))
        mBinding.viewPager.adapter =
            GFragmentAdapter(supportFragmentManager, fragmentList)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (currentMenu != null) {
                    currentMenu!!.setCheckable(false)
                }
                currentMenu = mBinding.bottomView.menu.getItem(position)
                currentMenu!!.setCheckable(true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private var badgeView: View? = null

    internal fun showBadgeCount(noticeCount: Int) {
        Log.e("tags_count", noticeCount.toString())
        val menuView =
            mBinding.bottomView.getChildAt(0) as BottomNavigationMenuView
        val badgeItemView =
            menuView.getChildAt(3) as BottomNavigationItemView
        removeMenuChild(badgeItemView)
        if (badgeView == null) {
            badgeView = LayoutInflater.from(this)
                .inflate(R.layout.menu_notice_badge, menuView, false) //自定义控件
            badgeItemView.addView(badgeView)
        }
        val tv = badgeView!!.findViewById<TextView>(R.id.tv_badge)
        if (noticeCount <= 0) {
            tv.visibility  = View.GONE
        } else if (noticeCount > 99) {
            tv.visibility  = View.VISIBLE
            tv.text = "99+"
        } else {
            tv.visibility  = View.VISIBLE
            tv.text = noticeCount.toString()
        }
    }

    private fun removeMenuChild(badgeItemView: BottomNavigationItemView) {
        badgeItemView.removeView(badgeItemView.getChildAt(3))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeTabChangeEvent(homeTabChangeEvent: HomeTabChangeEvent) {
        if (currentMenu != null) {
            currentMenu!!.setCheckable(false)
        }
        currentMenu = mBinding.bottomView.getMenu().getItem(homeTabChangeEvent.tabIndex)
        currentMenu!!.isChecked = true
        mBinding.viewPager.currentItem = homeTabChangeEvent.tabIndex
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeChangeEvent(storeChangeEvent: StoreChangeEvent) {
        mViewModel.checkSettlementStatus()
        showBadgeCount(0)
        socketConnect()
    }

    override fun createObserver() {
        loginViewModel.loginStoreData.observe(this, Observer { data ->
            if (data?.token != null && data.token!!.isNotEmpty()) {
                loginViewModel.storeRegions(data.token!!)
            } else {
                ToastUtil.toast("Switch fail:select store error")
            }
        })

        loginViewModel.storeRegions.observe(this, Observer { data ->
            if (null != data && !data.localizedSubsidiaries.isNullOrEmpty()) {
                ToastUtil.toast("Switch success")
                val userInfo = SellerDataManager.getUserInfo()
                val storeLogData = loginViewModel.loginStoreData.value
                if(userInfo != null){
                    if (storeLogData != null) {
                        userInfo.accessToken = storeLogData.token
                        userInfo.accessTokenTimeout = storeLogData.accessTokenTimeout
                        userInfo.refreshToken = storeLogData.refreshToken
                        userInfo.refreshTokenTimeout = storeLogData.refreshTokenTimeout
                    }
                    SellerDataManager.saveStoreRegions(data)
                    val regionList = data.localizedSubsidiaries!!
                    val temRegion = regionList.find { it.isBaseStation } ?: regionList[0]
                    SellerDataManager.saveCurrentStoreRegion(temRegion)
                    SellerDataManager.saveUserInfo(userInfo)
                    EventBus.getDefault().post(StoreChangeEvent())
                }
            } else {
                ToastUtil.toast("Switch fail:get store regions fail")
            }
        })

        tokenViewModel.refreshTokenData.observe(this, Observer { tokenRes ->
            if(tokenRes.isSucces() && !tokenRes.data.accessToken.isNullOrEmpty()){
                socketViewModel.sellerConnect()
            }else{
                if(!isForceLogin){
                    isForceLogin = true
                    SellerDataManager.logout()
                    PageManager.toLogin(this@MainActivity)
                    finish()
                }
            }
        })
    }

    /**
     * 重写点击返回键的方法，当用户在MainActivity的界面点击返回键将app退到桌面后台运行，而不退出app
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            val back = getString(R.string.return_desktop)
            ToastUtil.toast(back)
            exitTime = System.currentTimeMillis()
        } else {
            // 退到主屏幕
            try {
                moveTaskToBack(true)
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                moveTaskToBack(false)
            } catch (e: Exception) {
                e.printStackTrace()
                super.onBackPressed()
            }
        }
    }

    private fun resetMessageCount(){
        GlobalScope.launch(Dispatchers.IO) {
            val mDao = AppDatabase.getInstance().msgRoomDao()
            val count = mDao.getAllUnRead(SellerDataManager.getCurrentStore()?.storeId.toString()) ?: 0
            withContext(Dispatchers.Main){
                showBadgeCount(count)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageCountChange(msgCountChange: MsgCountChange){
       resetMessageCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketConnectEvent(event: ConnectEvent){
        if(event.status == 0){
            MsgSocketManager.initSellerMessageListener()
            MsgSocketManager.joinRoomStatus()
            MsgSocketManager.startExecutor()
        }else if (event.status == 2){
            MsgSocketManager.closeExecutor()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                ToastUtil.toast(getString(R.string.seller_download_error))
                cancelUpdateListener()
            }
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    private var isForceLogin: Boolean = false
}
