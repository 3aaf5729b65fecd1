/*
 * Reads app, device, network and screen facts through the application context, and writes money
 * text into a TextView. The device id and the install id are read from MMKVManager first and are
 * only generated and saved when the stored value is null or empty, so later calls return the saved
 * value. The screen methods each read the same display metrics afresh, and the object keeps no
 * state of its own.
 */
package com.elrotia.seller.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.TextView
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.seller.manager.MMKVManager
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt

/**
 * App, device, network and screen facts sent with each request, and money text in a given unit.
 */
object Utils {
    /**
     * Read from BaseApp.instance on every access, so no setup call is needed, but the application
     * object must already exist.
     */
    private val context: Context
        get() = BaseApp.instance

    @JvmStatic
    fun getAppInfo(): PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * 设备 ID：首次取系统的 ANDROID_ID（取不到时随机生成），之后沿用存下的值
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        MMKVManager.getDeviceId()?.takeIf { it.isNotEmpty() }?.let { return it }
        // A null or empty ANDROID_ID falls back to a random UUID, which is then saved like a real
        // one.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
        MMKVManager.saveDeviceId(id)
        return id
    }

    /**
     * 安装 ID：首次使用时随机生成并存下，重装或清除数据后变化
     */
    @JvmStatic
    fun getAppInstallId(): String {
        MMKVManager.getAppInstallId()?.takeIf { it.isNotEmpty() }?.let { return it }
        val id = UUID.randomUUID().toString()
        MMKVManager.saveAppInstallId(id)
        return id
    }

    /**
     * 当前网络：WIFI、MOBILE、其他连接的类型名，未连接为 NONE
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkState(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return when {
            // A null activeNetworkInfo means there is no default network, which is reported the
            // same as a disconnected one.
            info == null || !info.isConnected -> "NONE"
            info.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            info.type == ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            else -> info.typeName.uppercase(Locale.ENGLISH)
        }
    }

    @JvmStatic
    fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    /**
     * 屏幕对角线英寸，保留一位小数
     */
    @JvmStatic
    fun getScreenInch(): String {
        val dm = context.resources.displayMetrics
        // Pixels divided by dpi gives inches: 1080 px at 400 xdpi is 2.7 in wide, and 2340 px at
        // 400 ydpi is 5.85 in tall. The diagonal is sqrt(2.7² + 5.85²) ≈ 6.44, which is shown as
        // "6.4".
        val w = dm.widthPixels / dm.xdpi
        val h = dm.heightPixels / dm.ydpi
        return String.format(Locale.ENGLISH, "%.1f", sqrt((w * w + h * h).toDouble()))
    }

    @JvmStatic
    fun loggerDisplayMetrics(): String {
        val dm = context.resources.displayMetrics
        return "density=${dm.density},densityDpi=${dm.densityDpi},xdpi=${dm.xdpi},ydpi=${dm.ydpi}"
    }

    /**
     * 金额按给定币种显示，千位分组，如 KSh 12,345
     */
    @JvmStatic
    fun onMoneyTextByUnit(tv: TextView, unit: String?, money: Int) {
        // A null unit still leaves the separating space in front of the amount.
        tv.text = (unit ?: "") + " " + DataBindingUtils.formatMoney(money)
    }
}
