/*
 * Keeps the app's chosen UI language in mmkv under one key and applies its Locale to a context's
 * resources. A lifecycle callback reapplies the stored language whenever an activity is created
 * and forwards resume and pause to Adjust; it only runs once registered through
 * Application.registerActivityLifecycleCallbacks. changeLanguage applies the locale, stores the
 * id, then restarts into MainActivity or LoginActivity, while changeLanguageWithoutRestart stops
 * after storing. The mutable defaultLanguageId is shared by every method as the fallback id and as
 * the entry marked checked in the list handed to dialogs.
 */
package com.elrotia.seller.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.elrotia.seller.bean.LanguageLocalBean
import com.elrotia.seller.dialog.ListDialogBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.manager.mmkv
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.user.login.ui.LoginActivity
import java.util.Locale

/**
 *
 * <p>
 * 需要支持多语言切换的相关处理 工具类
 * </p>
 */
object MultiLanguageUtils {

    private const val LANGUAGE_INFO = "languageInfo"
    /**
     * In-memory id of the active language; starts at the English entry's id and is overwritten by
     * initAppLanguage and both change methods.
     */
    private var defaultLanguageId = "2"
    /**
     * Lookups match on id and take the first hit, so ids here must be unique.
     */
    private val defaultSupportLanguageList = arrayListOf(
        LanguageLocalBean("1", Locale("zh", "CN"), "中文"),
        LanguageLocalBean("2", Locale("en", "US"), "English")
    )

    /**
     *注册监听
     */
    var callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        // Runs for every activity, so each new screen picks up the stored language, including the
        // one restartApp launches.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            initAppLanguage(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Resume and pause of every activity are forwarded to the Adjust SDK here, so
            // individual activities need not do it.
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * 获取本地存储的最后一次选择的语言列表信息
     */
    fun getCurrentLanguage(): LanguageLocalBean {
        // A stored empty string is not null, so it bypasses the fallback, matches no id, and
        // yields the first entry (Chinese); an unknown stored id does the same.
        var lastId = mmkv.decodeString(LANGUAGE_INFO) ?: defaultLanguageId
        return defaultSupportLanguageList.find { lastId == it.id } ?: defaultSupportLanguageList.first()
    }

    /**
     * 切换语言
     */
    fun changeLanguage(context: AppCompatActivity, languageId: String) {
        // An id not in the list does nothing at all: no locale change, no storage, no restart.
        defaultSupportLanguageList.find { it.id == languageId }?.local?.let {
            setAppLanguage(context, it)
            defaultLanguageId = languageId
            // Stored before the restart because the new activity's onActivityCreated reads the id
            // back from mmkv.
            mmkv.encode(LANGUAGE_INFO, languageId)
            restartApp(context)
        }
    }

    /**
     * 切换语言（无需重启）
     */
    fun changeLanguageWithoutRestart(context: AppCompatActivity, languageId: String) {
        defaultSupportLanguageList.find { it.id == languageId }?.local?.let {
            setAppLanguage(context, it)
            defaultLanguageId = languageId
            mmkv.encode(LANGUAGE_INFO, languageId)
        }
    }

    /**
     * 初始化语言
     */
    fun initAppLanguage(context: Context) {
        // Missing or empty storage keeps whatever id is already in memory instead of resetting it.
        defaultLanguageId = if(!mmkv.decodeString(LANGUAGE_INFO).isNullOrEmpty()){
            mmkv.decodeString(LANGUAGE_INFO)!!
        }else{
            defaultLanguageId
        }
        // If the id is not in the list, resources stay unchanged but defaultLanguageId still holds
        // that id.
        defaultSupportLanguageList.find { it.id == defaultLanguageId }?.local?.let { setAppLanguage(context, it) }
    }

    /**
     * 获取支持的语言列表
     */
    fun getSupportLanguageList(): ArrayList<ListDialogBean> {
        return defaultSupportLanguageList.mapTo(ArrayList(10)) {
            // Exactly the entry matching defaultLanguageId is checked; if that id is not in the
            // list, none is.
            ListDialogBean(it.id, it.name, isCheck = it.id == defaultLanguageId)
        }
    }

    /**
     * 设置语言，Android 版本不同，处理方式略有差异
     */
    private fun setAppLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config = resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // config is the resources' own Configuration object, so these setters mutate it in
            // place.
            config.setLocale(locale)
            config.setLocales(LocaleList(locale))
            context.createConfigurationContext(config)
            // The visible change comes from updateConfiguration on the existing Resources; the
            // context returned by createConfigurationContext is not kept.
            resources.updateConfiguration(config, dm)
        } else {
            config.setLocale(locale)
            resources.updateConfiguration(config, dm)
        }
    }

    /**
     * 重启应用
     */
    private fun restartApp(context: AppCompatActivity) {
        // Finishing first removes the old screen from the back stack; startActivity still works on
        // the finishing activity.
        context.finish()
        if (SellerDataManager.isLogin()) {
            context.startActivity(Intent(context, MainActivity::class.java))
        } else {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

}
