/*
 * Entry screen that picks the server environment, then routes the user onward after a two-second
 * delay. initView reads the "from" extra. When it is 1 (opened from settings), the environment
 * picker is shown. Otherwise, release builds fix the environment to "Pro", and debug builds reuse
 * the saved one or show the picker. Confirming a choice clears MMKV storage, logs out and sets
 * Constant.appEnvUrl. It then either relaunches the app or starts the countdown. The countdown
 * ends by opening the guide, login or main page and finishing this activity. onDestroy cancels any
 * pending timer.
 */
package com.elrotia.seller.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.Constant
import com.elrotia.seller.SellerApplication
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.databinding.ActivityWelcomeBinding
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.manager.MMKVManager
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.viewmodel.WelcomeDomainAdapter
import com.elrotia.widgets.ToastUtil

class WelcomeActivity : BaseAppViewBindingActivity<BaseViewModel, ActivityWelcomeBinding>() {
    /**
     * Pending countdown, kept so onDestroy can cancel it; stays null until initCountDownTime runs.
     */
    private var timer: CountDownTimer? = null
    /**
     * 1 when launched with extra "from" = 1 (from settings); 0 when the extra is absent.
     */
    private var fromSetting = 0
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fromSetting = intent.getIntExtra("from", 0)
        SellerDataManager.chineseLanguage = LanguageUtils.isChineseLanguage(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Saved environment name, possibly null or empty; it preselects a picker option and
        // decides whether debug builds show the picker.
        val appEnvironment = MMKVManager.getAppEnvironment()
        if (fromSetting == 1) {
            showEnvView(appEnvironment)
        } else {
            if (!SellerApplication.debuggable) {
                // Release builds ignore any saved environment and go straight to the countdown.
                Constant.appEnvUrl = "Pro"
                initCountDownTime()
            } else if (SellerApplication.debuggable) {
                // Debug builds let the user pick an environment until one has been saved
                if (appEnvironment.isNullOrEmpty()) {
                    showEnvView(appEnvironment)
                } else {
                    // For example, a saved "Test" becomes the active environment and the picker is
                    // skipped.
                    Constant.appEnvUrl = appEnvironment
                    initCountDownTime()
                }
            }
        }

        // On wide screens (840dp and up) show the whole welcome image
        if (Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density
            >= 840
        ) {
            // Width in pixels divided by density gives dp, e.g. 1680 px at density 2.0 is 840 dp,
            // which qualifies.
            mBinding.ivWelcome.scaleType = ImageView.ScaleType.FIT_CENTER
            mBinding.ivWelcome.adjustViewBounds = true
        }
        mBinding.btnConfirm.setOnClickListener {
            // The item click handler keeps at most one option checked; this is null when the
            // picker was never built.
            val selectInfo: CountryInfo? = domainAdapter?.data?.firstOrNull { it.isCheck }
            if (null != selectInfo) {
                // Stored data and the login session are wiped before the new environment is set,
                // so nothing saved under the old one remains.
                MMKVManager.removeAll()
                SellerDataManager.logout()
                Constant.appEnvUrl = selectInfo.name
                if (fromSetting == 1) {
                    // When opened from settings, the app relaunches instead of continuing to the
                    // countdown.
                    restartApplication()
                } else {
                    initCountDownTime()
                }
            } else {
                // With nothing checked, a toast is shown and the picker stays open.
                ToastUtil.toast("亲，先选一个环境吧")
            }
        }
    }

    /**
     * Builds the three fixed options Pro, Test and Dev, checking the one equal to the saved name.
     * A null or unknown name leaves all unchecked.
     */
    private fun showEnvView(appEnvironment: String?) {
        mBinding.llDomain.visibility = View.VISIBLE
        mBinding.btnConfirm.visibility = View.VISIBLE
        val countryInfoList: MutableList<CountryInfo> = ArrayList()
        countryInfoList.add(CountryInfo("Pro", appEnvironment == "Pro"))
        countryInfoList.add(CountryInfo("Test", appEnvironment == "Test"))
        countryInfoList.add(CountryInfo("Dev", appEnvironment == "Dev"))
        domainAdapter = WelcomeDomainAdapter(countryInfoList)
        mBinding.recyclerView.adapter = domainAdapter
        // Single choice: every option is cleared and redrawn, then only the tapped row is checked;
        // tapping the checked row keeps it checked.
        domainAdapter!!.setOnItemClickListener { adapter, view, position ->
            domainAdapter!!.data.forEach { it.isCheck = false }
            domainAdapter!!.notifyDataSetChanged()
            domainAdapter!!.data[position].isCheck = true
            domainAdapter!!.notifyItemChanged(position)
        }
    }

    private var domainAdapter: WelcomeDomainAdapter? = null

    override fun createObserver() {
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }

    private fun restartApplication() {
        // With no launch intent, nothing happens and this screen stays open.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // Killing the current process after starting the launcher intent makes the app start
            // again in a new process.
            Process.killProcess(Process.myPid())
        }
    }

    private fun initCountDownTime() {
        mBinding.llDomain.visibility = View.GONE
        mBinding.ivWelcome.visibility = View.VISIBLE
        // 2000 ms total with ignored 1000 ms ticks; all routing happens in onFinish.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Logged out on first install goes to the guide, logged out otherwise goes to
                // login, and logged in goes to main.
                if (!SellerDataManager.isLogin()) {
                    if (checkShowGuide()) {
                        PageManager.toGuide(this@WelcomeActivity)
                    } else {
                        PageManager.toLogin(this@WelcomeActivity)
                    }
                } else {
                    PageManager.toMain(this@WelcomeActivity)
                }
                // Clearing the first-install flag after any route means later logged-out launches
                // skip the guide.
                saveInstallState()
                finish()
            }
        }
        timer?.start()
    }

    fun checkShowGuide(): Boolean {
        return MMKVManager.getFirstInstall()
    }

    fun saveInstallState() {
        val isFirstInstall = false
        MMKVManager.saveIsFirstInstall(isFirstInstall)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            // Stops onFinish from navigating and finishing after the activity is destroyed.
            timer!!.cancel()
        }
    }
}
