/*
 * Base activity that wires a screen to its view model. onCreate turns on edge-to-edge drawing and
 * sets the content view from initDataBind or layoutId. init then creates the activity-scoped view
 * model, links its loadingChange to showLoading/dismissLoading, and runs the subclass's
 * createObserver and initView. After that it sets up the toolbar and, if enabled, network-state
 * observation. applySystemInsets pads the status-bar and navigation-bar areas after layout, and
 * EventBus registration is opt-in through isRegisterEvent and undone in onDestroy.
 */
package com.elrotia.base.mvvm.base.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.getNavigateBarHeight
import com.elrotia.base.mvvm.base.getStatusBarTop
import com.elrotia.base.mvvm.base.notNull
import com.elrotia.base.mvvm.base.setBottomPaddingOrMargin
import com.elrotia.base.mvvm.base.setTopPaddingOrMargin
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.ext.getVmClazz
import com.elrotia.base.mvvm.network.manager.NetState
import com.elrotia.base.mvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus

/**
 * Activity 基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Gives the property getter the JVM name mViewModel so it does not clash with the explicit
     * getMViewModel below.
     */
    @get:JvmName("mViewModel")
    lateinit var mViewModel: VM

    fun getMViewModel(): VM = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so content is drawn behind the system bars;
        // applySystemInsets then adds the matching padding or margin.
        enableEdgeToEdge()
        // 有绑定视图时使用绑定视图，否则使用 layoutId()
        initDataBind().notNull({
            setContentView(it)
        }, {
            setContentView(layoutId())
        })
        // Runs only after the content view is set, so initView and getToolbar can look up views.
        init(savedInstanceState)
    }

    /**
     * Order matters: mViewModel is lateinit and is read by registerUiChange and createObserver, so
     * it must be assigned first or access throws UninitializedPropertyAccessException.
     */
    open fun init(savedInstanceState: Bundle?) {
        // 创建 viewModel
        mViewModel = createViewModel()
        // 注册 UI 事件
        registerUiChange()
        //页面事件监听的方法
        createObserver()
        initView(savedInstanceState)

        // 配置 Toolbar（如果存在）
        getToolbar()?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(showToolbarNavigationIcon())
            // The navigation click finishes the activity even when showToolbarNavigationIcon
            // returns false.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        if (networkChangeObserve()) {
            // The callback is tied to this activity through observeInActivity; each reported
            // NetState is passed to onNetworkStateChanged.
            NetworkStateManager.getInstance().mNetworkStateCallback.observeInActivity(this) {
                onNetworkStateChanged(it)
            }
        }
    }

    open fun showToolbarNavigationIcon(): Boolean {
        return true
    }

    open fun initDataBind(): View? = null
    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun getToolbar(): MaterialToolbar?

    /**
     * 是否淡化顶部状态栏:也就是状态栏也涂成内容的背景
     */
    protected fun isTransparentToolbar() = true

    /**
     * 是否是浅色工具栏,浅色状态栏字体显示深色
     */
    protected fun isLightToolbar() = true

    protected open fun setTransparentToolbar() {
    }

    protected fun applySystemInsets(root: View) {
        // Posted to the root's message queue, so the inset work runs after the current setup
        // instead of inside the caller.
        root.post {
            // 让子类处理 Insets
            setViewInsets()
            // 子类调用 viewsForStatusInsets 处理 View
            getViewsForStatusInsets()?.forEach { view ->
                view.setTopPaddingOrMargin(root.getStatusBarTop())
            }

            // 子类调用 viewsForNavigationInsets 处理 View
            val viewsForNavigation = getViewsForNavigationInsets()
            // With no views supplied (null or an empty list), the root itself gets the
            // navigation-bar bottom inset; otherwise only each listed view does.
            if (viewsForNavigation.isNullOrEmpty()) {
                root.setBottomPaddingOrMargin(root.getNavigateBarHeight())
            } else {
                viewsForNavigation.forEach { view ->
                    view.setBottomPaddingOrMargin(root.getNavigateBarHeight())
                }
            }
        }
    }

    abstract fun setViewInsets()

    open fun getViewsForStatusInsets(): List<View>? = null

    open fun getViewsForNavigationInsets(): List<View>? = null

    /**
     * Lets extra view models share this activity's loading UI: true from any loadingChange shows
     * the loader, false dismisses it.
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        for (viewModel in viewModels) {
            viewModel.loadingChange.observe(this, Observer {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            })
        }
    }

    // 设置状态栏文字颜色的方法（适配 SDK 阈值）
    protected fun setAndroidNativeLightStatusBar(dark: Boolean) {
        val window = this.window
        val decor = window.decorView

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用新的 WindowInsetsController API
            val insetsController = WindowCompat.getInsetsController(window, decor)
            // true 表示使用深色状态栏图标（适用于浅色背景）
            insetsController?.isAppearanceLightStatusBars = dark
        } else {
            // This pre-API-30 path overwrites systemUiVisibility as a whole, so flags set
            // elsewhere are dropped. Both branches keep LAYOUT_FULLSCREEN, and only dark=true sets
            // the light-status-bar flag that draws dark icons.
            @Suppress("DEPRECATION") // 标记为旧版
            if (dark) {
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change; the class comes from getVmClazz(this).
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    abstract fun showLoading(message: String = "Loading...")

    abstract fun dismissLoading()

    /**
     * 是否需要支持EventBus
     */
    protected open fun isRegisterEvent() = false

    /**
     * 注册 EventBus
     */
    protected open fun registerEvent() {
        // The isRegistered check stops a repeated call from registering the same subscriber twice.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 网络变化监听
     */
    protected open fun networkChangeObserve(): Boolean {
        return false
    }

    open fun onNetworkStateChanged(netState: NetState) {

    }


    ///////////////////////////////////////////生命周期////////////////////////////////////////////////

    override fun onDestroy() {
        super.onDestroy()
        //取消注册
        if (isRegisterEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
