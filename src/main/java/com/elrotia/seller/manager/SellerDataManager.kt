/*
 * Holds the seller session: in-memory login info, the saved-account list, the current store and
 * region, and verification-code serials. Each is persisted as Gson JSON in the shared mmkv
 * instance. initAccountList (which calls initUserInfo) loads userInfo and accountList from
 * storage, and isLogin reads only the in-memory userInfo. Store and region getters re-read and
 * re-parse MMKV on every access. Parse errors are caught and yield null or leave previous state.
 * logout clears the session keys and the in-memory user.
 */
package com.elrotia.seller.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.StoreRegionBean
import com.elrotia.seller.bean.StoreRegionListBean
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.ui.login.bean.AccountBean
import com.orhanobut.logger.Logger

object SellerDataManager {
    private var TAG = "SellerDataManager"
    /**-------------------多账号管理---------------------**/
    private const val ACCOUNT_LIST = "accountList"
    /**
     * This list is replaced by initAccountList and written back in full by saveAccountToList.
     */
    var accountList = mutableListOf<AccountBean>()
    /**
     * This bean is held in memory only and is never persisted.
     */
    private var waitSaveToAccountListBean: AccountBean? = null
    fun getWaitSaveToAccountListBean() = waitSaveToAccountListBean
    fun setWaitSaveToAccountListBean(bean: AccountBean?) { waitSaveToAccountListBean = bean }


    /**-------------------用户信息存储---------------------**/
    /**
     * 用户信息
     */
    private const val USER_INFO = "userInfo"//用户信息
    /**
     * The JvmName annotations rename the generated Java accessors to userInfo(). Without them they
     * would clash with the explicit getUserInfo and setUserInfo functions below.
     */
    @get:JvmName("userInfo") @set:JvmName("userInfo")
    var userInfo: LoginBean? = null
    fun getUserInfo() = userInfo
    fun setUserInfo(loginBean: LoginBean?) { userInfo = loginBean }
    /**
     * userInfo is reset first, so a missing entry or a failed parse leaves it null rather than
     * stale.
     */
    fun initUserInfo() {
        userInfo = null
        try {
            val stringUser = mmkv.decodeString(USER_INFO)
            if (stringUser != null && stringUser.isNotEmpty()) {
                userInfo = Gson().fromJson(stringUser, LoginBean::class.java)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * If the stored list is missing, empty or fails to parse, accountList keeps whatever it
     * already held.
     */
    fun initAccountList() {
        initUserInfo()
        try {
            val stringUser = mmkv.decodeString(ACCOUNT_LIST)
            if (stringUser != null && stringUser.isNotEmpty()) {
                // The JSON is parsed as an array class and then copied into a MutableList, which
                // avoids needing a generic type token.
                val arr = Gson().fromJson(stringUser, Array<AccountBean>::class.java)
                accountList = arr.toMutableList()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This only writes storage; the in-memory userInfo is not changed here.
     */
    fun saveUserInfo(loginData: LoginBean) {
        mmkv.encode(USER_INFO, Gson().toJson(loginData))
    }


    /**
     * google token
     */
    private const val GOOGLE_TOKEN = "googleToken"

    //获取google token
    fun getGoogleToken(): String? {
        return mmkv.decodeString(GOOGLE_TOKEN)
    }

    //保存google token
    fun saveGoogleToken(newToken: String) {
        mmkv.encode(GOOGLE_TOKEN, newToken)
    }

    /**
     * The four token fields are copied into the passed userInfo object, which is mutated in place,
     * and then persisted. this.userInfo changes only if it is that same object.
     */
    fun saveTokenInfo(
        netUserInfo: LoginBean,
        userInfo: LoginBean
    ) {
        userInfo.accessTokenTimeout = netUserInfo.accessTokenTimeout
        userInfo.accessToken = netUserInfo.accessToken
        userInfo.refreshToken = netUserInfo.refreshToken
        userInfo.refreshTokenTimeout = netUserInfo.refreshTokenTimeout
        saveUserInfo(userInfo)
    }


    /**
     * 商家信息
     */

    //验证码SN值
    private const val VERIFY_CODE_SN = "verifyCodeSn"

    /**
     * The key is countryId + "verifyCodeSn" + phone. For example, countryId "6" and phone "700"
     * give "6verifyCodeSn700".
     */
    fun getVerifyCodeSn(countryId: String, phone: String): String? {
        return mmkv.decodeString(countryId + VERIFY_CODE_SN + phone)
    }

    fun saveVerifyCodeSn(countryId: String, phone: String, sn: String) {
        mmkv.encode(countryId + VERIFY_CODE_SN + phone, sn)
    }

    private const val CURRENT_STORE = "currentStore"
    /**
     * This has no cache: every read decodes and parses MMKV again.
     */
    val currentStore: StoresBean? @JvmName("currentStore") get() = getCurrentStore()
    fun getCurrentStore(): StoresBean? {
        return try {
            val stringValue = mmkv.decodeString(CURRENT_STORE)
            // TextUtils.isEmpty treats both null and "" as absent, which yields null.
            if (!TextUtils.isEmpty(stringValue)){
                Gson().fromJson(stringValue, StoresBean::class.java)
            }else{
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveCurrentStore(storesBean: StoresBean) {
        try {
            Logger.t(TAG).i("currentStore:${Gson().toJson(storesBean)}")
            mmkv.encode(CURRENT_STORE, Gson().toJson(storesBean))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun clearCurrentStore() {
        mmkv.remove(CURRENT_STORE)
    }

    private const val STORE_REGIONS = "storeRegions"
    val storeRegions: StoreRegionBean? @JvmName("storeRegions") get() = getStoreRegions()
    fun getStoreRegions(): StoreRegionBean? {
        return try {
            val stringValue = mmkv.decodeString(STORE_REGIONS)
            if (!TextUtils.isEmpty(stringValue)){
                Gson().fromJson(stringValue, StoreRegionBean::class.java)
            }else{
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveStoreRegions(storeRegions: StoreRegionBean) {
        try {
            mmkv.encode(STORE_REGIONS, Gson().toJson(storeRegions))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    private const val CURRENT_STORE_REGION = "currentStoreRegion"
    val currentStoreRegion: StoreRegionListBean? @JvmName("currentStoreRegion") get() = getCurrentStoreRegion()
    fun getCurrentStoreRegion(): StoreRegionListBean? {
        return try {
            val stringValue = mmkv.decodeString(CURRENT_STORE_REGION)
            if (!TextUtils.isEmpty(stringValue)){
                Gson().fromJson(stringValue, StoreRegionListBean::class.java)
            }else{
                // When nothing is saved, this returns a new default bean (regionId 6, "KSh", "KE")
                // without storing it. null comes back only when parsing fails.
                StoreRegionListBean().also {
                    it.regionId = 6
                    it.currencySymbol = "KSh"
                    it.regionCode = "KE"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveCurrentStoreRegion(storeRegion: StoreRegionListBean) {
        try {
            mmkv.encode(CURRENT_STORE_REGION, Gson().toJson(storeRegion))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This flag lives in memory only and resets to false on process start.
     */
    var chineseLanguage: Boolean = false
    fun isChineseLanguage() = chineseLanguage

    /**
     * The account is moved to the front, with any entry sharing its userId dropped. For example,
     * [A(1), B(2)] plus B'(2) becomes [B', A]. The whole list is then persisted.
     */
    fun saveAccountToList(accountBean: AccountBean) {
        if (accountList.any {
                it.userId == accountBean.userId
            }
        ) {
            accountList.removeAll {
                it.userId == accountBean.userId
            }
        }
        accountList.add(0, accountBean)
        mmkv.encode(ACCOUNT_LIST, Gson().toJson(accountList))
    }

    /**
     * null means not yet known. The value lives in memory only and uses the same JvmName renaming
     * as userInfo.
     */
    @get:JvmName("hasSettlement") @set:JvmName("hasSettlement")
    var hasSettlement: Boolean? = null

    fun getHasSettlement(): Boolean? {
        return hasSettlement
    }

    fun setHasSettlement(hasSettlement: Boolean?) {
        this.hasSettlement = hasSettlement
    }

    /**
     * This depends on the in-memory userInfo, so it returns false until initUserInfo or
     * setUserInfo has supplied a user with a non-empty accessToken.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(userInfo?.accessToken)
    }

    fun logout() {
        // ACCOUNT_LIST and GOOGLE_TOKEN are not in this list, so saved accounts and the Google
        // token remain after logout.
        mmkv.removeValuesForKeys(
            arrayOf(
                USER_INFO, STORE_REGIONS, CURRENT_STORE,CURRENT_STORE_REGION,VERIFY_CODE_SN
            )
        )
        //去除用户信息
        MMKVManager.clearByKey(USER_INFO)
        // Clearing the in-memory user makes isLogin return false at once.
        userInfo = null
    }
}
