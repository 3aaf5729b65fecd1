/*
 * When the app is created, builds a shared SellerTokenViewModel from the app ViewModel provider,
 * installs a silent logger and starts Adjust. It then initialises FreshchatManager and the account
 * list and registers MultiLanguageUtils lifecycle callbacks. Before that, attachBaseContext
 * replaces the base context with one whose configuration uses Locale.CHINA, choosing the method by
 * API level.
 */
package com.elrotia.seller

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.seller.http.SellerTokenViewModel
import com.elrotia.seller.manager.FreshchatManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.MultiLanguageUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import java.util.Locale

class SellerApplication : BaseApp() {
    companion object {
        var debuggable = false
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sellerTokenViewModel: SellerTokenViewModel
    }

    private val adjustAppToken = "YOUR_ADJUST_APP_TOKEN"
    override fun onCreate() {
        super.onCreate()
        // Runs first in onCreate so the companion property is set before anything below it can use
        // it.
        sellerTokenViewModel = this.getAppViewModelProvider()[SellerTokenViewModel::class.java]
        initLogger()
        initAdjust()
        FreshchatManager.getInstance().init(applicationContext)
        SellerDataManager.initAccountList()
        registerActivityLifecycleCallbacks(MultiLanguageUtils.callbacks)
    }

    override fun attachBaseContext(newBase: Context) {
        val context: Context = updateBaseContextLocale(newBase)
        super.attachBaseContext(context)
    }

    /**
     * Ignores the device locale and always applies Locale.CHINA.
     */
    private fun updateBaseContextLocale(context: Context): Context {
        val locale: Locale
        locale = Locale.CHINA
        var newContext = context
        // From API 24 a new configuration context is returned; older versions change the given
        // context's resources in place and return that same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newContext = updateResourcesLocale(context, locale)
        } else {
            newContext = updateResourcesLocaleLegacy(context, locale);
        }
        return newContext
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        // Copies the configuration so the incoming context's own resources stay unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun initAdjust() {
        // The environment is fixed to production for every build.
        val config = AdjustConfig(this, adjustAppToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)
    }

    private fun initLogger() {
        // Each message shows one stack frame under the tag "Seller App", with no thread info.
        val formatStrategy: FormatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false)
            .methodCount(1)
            .tag("Seller App").build()
        // Logging is switched off for every priority and tag
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
}
