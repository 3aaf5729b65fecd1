/*
 * Keeps app-wide key-value settings in the default MMKV instance. The top-level mmkv is created
 * lazily on first use, so MMKV must already be initialized by then. SellerDataManager in this
 * package uses the same instance. MMKVManager pairs each string key constant with typed get and
 * save wrappers. Each save returns MMKV's encode result, and reads of absent keys fall back to
 * null or to the default given in the call. removeAll clears a fixed subset of keys, while
 * clearByKey removes any single key.
 */
package com.elrotia.seller.manager

import com.tencent.mmkv.MMKV

//by lazy 线程安全的
val mmkv: MMKV by lazy {
    //by lazy 懒加载只会执行一次，这里也只会初始化一遍
    MMKV.defaultMMKV()
}


/**
 * 用于key-value存储的类
 */
object MMKVManager {

    const val FIRST_OPEN = "first_open"//app打开状态
    const val FIRST_INSTALL = "first_install"//app 是否第一次安装


    //用户信息
    const val USER_INFO = "userInfo"

    /**
     * These code-serial keys have no accessors here and are not in removeAll's list.
     */
    const val EMAIL_CODE_SN = "emailCodeSn"
    const val PHONE_CODE_SN = "phoneCodeSn"

    //App环境参数
    const val APP_ENVIRONMENT = "AppEnvironment"

    const val APP_INSTALL_ID = "appInstallId"//app安装id

    const val DEVICE_ID = "deviceId"

    const val APP_SKIN_CONFIG = "AppSkinConfig"//app皮肤配置

    //国家信息
    const val COUNTRY_INFO = "countryInfo"
    const val DEFAULT_COUNTRY_INFO = "defaultCountryInfo"

    //保存的登录信息
    const val SAVE_LOGIN_CONFIG = "saveLoginConfig"

    /**
     * These two keys have no getter or setter here; they are only cleared in bulk by removeAll.
     */
    const val LOCALE_LANGUAGE = "LocaleLanguage"
    const val USER_PFX_ANON_SID = "UserPfxAnonSid"
    const val SHOW_GOOGLE_LOGIN_DIALOG_TIME_MILL = "showGoogleLoginDialogTimeMill"
    /**
     * This one-tap key is not in removeAll's list, so it survives removeAll, unlike
     * SHOW_GOOGLE_LOGIN_DIALOG_TIME_MILL.
     */
    const val SHOW_GOOGLE_ONE_TAP_LOGIN_DIALOG_TIME_MILL = "showOneTapLoginDialogTimeMill"

    //获取国家信息
    fun getCountryInfo(): String? {
        // Returns null when nothing has been stored under the key.
        return mmkv.decodeString(COUNTRY_INFO)
    }

    //保存国家信息
    fun saveCountryInfo(countryData: String?): Boolean {
        return mmkv.encode(COUNTRY_INFO, countryData)
    }

    //获取登录信息
    fun getLoginConfig(): String? {
        return mmkv.decodeString(SAVE_LOGIN_CONFIG)
    }

    //保存登录信息
    fun saveLoginConfig(userInfoData: String?): Boolean {
        return mmkv.encode(SAVE_LOGIN_CONFIG, userInfoData)
    }

    //获取用户信息
    fun getUserInfo(): String? {
        return mmkv.decodeString(USER_INFO)
    }

    //保存用户信息
    fun saveUserInfo(userInfo: String): Boolean {
        // This is the same "userInfo" entry that SellerDataManager.saveUserInfo writes as JSON and
        // initUserInfo parses.
        return mmkv.encode(USER_INFO, userInfo)
    }


    //获取app打开状态
    fun getFirstOpenStatus(): Boolean {
        // A key that has never been written reads as true, so a fresh install counts as a first
        // open until saveIsFirstOpen(false) is called.
        return mmkv.decodeBool(FIRST_OPEN, true)
    }

    //保存app状态
    fun saveIsFirstOpen(isFirst: Boolean): Boolean {
        return mmkv.encode(FIRST_OPEN, isFirst)
    }

    //获取app是否第一次安装
    fun getFirstInstall(): Boolean {
        // This also defaults to true when absent. Neither FIRST_OPEN nor FIRST_INSTALL is in
        // removeAll's list, so both flags survive it.
        return mmkv.decodeBool(FIRST_INSTALL, true)
    }

    //保存app是否第一次安装
    fun saveIsFirstInstall(isFirst: Boolean): Boolean {
        return mmkv.encode(FIRST_INSTALL, isFirst)
    }

    //设置App安装的ID值
    fun saveAppInstallId(installId: String?): Boolean {
        return mmkv.encode(APP_INSTALL_ID, installId)
    }

    //获取App安装的ID值
    fun getAppInstallId(): String? {
        return mmkv.decodeString(APP_INSTALL_ID)
    }

    //设置Device ID值
    fun saveDeviceId(deviceId: String?): Boolean {
        return mmkv.encode(DEVICE_ID, deviceId)
    }

    //获取Device ID值
    fun getDeviceId(): String? {
        return mmkv.decodeString(DEVICE_ID)
    }


    //存储App环境参数
    fun saveAppEnvironment(env: String?): Boolean {
        return mmkv.encode(APP_ENVIRONMENT, env)
    }

    //获取App环境参数
    fun getAppEnvironment(): String? {
        return mmkv.decodeString(APP_ENVIRONMENT)
    }

    //获取皮肤配置
    fun getSkinConfig(): String? {
        return mmkv.decodeString(APP_SKIN_CONFIG)
    }

    //设置皮肤
    fun saveSkinConfig(skin: String): Boolean {
        return mmkv.encode(APP_SKIN_CONFIG, skin)
    }

    //清除
    fun removeAll() {
        // Removes login, locale, environment, device, skin, browse-count, ignore-update, guide and
        // dialog-time entries in one call. Keys not listed here, such as the first-open and
        // first-install flags, are kept.
        mmkv.removeValuesForKeys(
            arrayOf(
                LOCALE_LANGUAGE,
                COUNTRY_INFO,
                SAVE_LOGIN_CONFIG,
                USER_INFO,
                USER_PFX_ANON_SID,
                APP_ENVIRONMENT,
                APP_INSTALL_ID,
                DEVICE_ID,
                APP_SKIN_CONFIG,
                GOODS_DETAILS_BROWSE_COUNT,
                USER_IGNORE_UPDATE_TIME,
                MAIN_GUIDE_TAG,
                SHOW_GOOGLE_LOGIN_DIALOG_TIME_MILL,
            )
        )
    }

    //根据key清除
    fun clearByKey(key: String) {
        mmkv.remove(
            key
        )
    }

    //商品详情浏览次数
    const val GOODS_DETAILS_BROWSE_COUNT = "goodsDetailsBrowseCount"


    //保存商品详情浏览次数
    fun saveGoodsDetailsCount(count: Int): Boolean {
        return mmkv.encode(GOODS_DETAILS_BROWSE_COUNT, count)
    }


    //获取商品详情浏览次数
    fun getGoodsDetailsCount(): Int {
        // Reads 0 when the count was never saved or was removed by removeAll.
        return mmkv.decodeInt(GOODS_DETAILS_BROWSE_COUNT, 0)
    }

    //忽略更新的时间key
    const val USER_IGNORE_UPDATE_TIME = "userIgnoreUpdateTime"

    //保存用户忽略版本更新的时间
    fun saveUserIgnoreUpdateTime(time: Long): Boolean {
        return mmkv.encode(USER_IGNORE_UPDATE_TIME, time)
    }

    //获取用户忽略版本更新的时间
    fun getUserIgnoreUpdateTime(): Long {
        // Reads 0 when no ignore time has been stored.
        return mmkv.decodeLong(USER_IGNORE_UPDATE_TIME, 0)
    }

    //主页图文引导
    const val MAIN_GUIDE_TAG = "mainGuideTag"

    //保存主页图文引导
    fun saveMainGuideTag(tag: Boolean): Boolean {
        return mmkv.encode(MAIN_GUIDE_TAG, tag)
    }

    //获取主页图文引导
    fun getMainGuideTag(): Boolean {
        // Reads false until saveMainGuideTag stores a value, and again after removeAll.
        return mmkv.decodeBool(MAIN_GUIDE_TAG, false)
    }
}
