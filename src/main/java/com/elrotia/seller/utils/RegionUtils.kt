package com.elrotia.seller.utils

import com.elrotia.seller.manager.SellerDataManager

/**
 * 国家
 */
object RegionUtils {
    /**
     * 中国代码
     */
    val chinaCode = 2

    /**
     * 肯尼亚代码
     */
    val kenyaCode = 6


    /**
     * Only checks that the length is between 7 and 10 characters, inclusive. The characters
     * themselves are not checked.
     */
    fun checkKenyaPersonalIdNumber(iDNumber: String): Boolean {
        return iDNumber.length >= 7 && iDNumber.length <= 10
    }


    /**
     * 根据regionId获取SKU国家区号
     * @param regionId Int SKU 代码
     * @return String 国家区号
     */
    fun getPhoneCode(regionId: Int?): String {
        // Region IDs 2, 6, 7, 8 and 9 are the only supported regions here and in the functions
        // below. Null or any other ID gives "".
        return when (regionId) {
            2 -> "86"//中国区号
            6 -> "254"//肯尼亚区号
            7 -> "234" // 尼日利亚区号
            8 -> "256" // 乌干达区号
            9 -> "255" // 坦桑尼亚区号
            else -> ""
        }
    }

    /**
     * 根据国家号码获取国家名称
     * @param phoneCode 国家号码
     * @return String 国家名称
     */
    fun getCountryNameByPhoneCode(phoneCode: String?): String {
        // This is the inverse of getPhoneCode. An unknown or null code gives "".
        return when (phoneCode) {
            "86" -> "China"
            "254" -> "Kenya"
            "255" -> "Tanzania" // 坦桑尼亚
            "256" -> "Uganda" // 乌干达
            "234" -> "Nigeria" // 尼日利亚
            else -> ""
        }
    }

    /**
     * 根据regionId获取SKU国家
     * @param regionId Int SKU 代码
     * @return String 国家名称
     */
    fun getCountryName(regionId: Int?): String {
        return when (regionId) {
            2 -> "China"
            6 -> "Kenya"
            7 -> "Nigeria" // 尼日利亚
            8 -> "Uganda" // 乌干达
            9 -> "Tanzania" // 坦桑尼亚
            else -> ""
        }
    }

    /**
     * 根据regionId获取SKU国家简码
     * @param regionId Int SKU 代码
     * @return String 国家简码
     */
    fun getCountryCode(regionId: Int?): String {
        return when (regionId) {
            2 -> "CN"
            6 -> "KE"
            7 -> "NG" // 尼日利亚
            8 -> "UG" // 乌干达
            9 -> "TZ" // 坦桑尼亚
            else -> ""
        }
    }

    /**
     * 根据regionId获取SKU货币简码
     * @param regionId (2 => CNY/ 6 => KES)
     * @return String 货币简码
     */
    fun getCurrencySymbol(regionId: Int?): String {
        return when (regionId) {
            2 -> "CNY" // 中国
            6 -> "KES" // 肯尼亚
            7 -> "NGN" // 尼日利亚
            8 -> "UGX" // 乌干达
            9 -> "TZS" // 坦桑尼亚
            else -> ""
        }
    }

    /**
     * 根据regionId获取SKU输出货币单位符号
     * @param regionId (2 => ￥ / 6 => KSh)
     * @return String 货币单位符号
     */
    fun getCountryCurrency(regionId: Int?): String {
        return when (regionId) {
            2 -> "\u00a5"
            6 -> "KSh"
            7 -> "₦" // 尼日利亚
            8 -> "ugx" // 乌干达
            9 -> "TZS" // 坦桑尼亚
            else -> ""
        }
    }

    /**
     * 肯尼亚DS商家
     */
    fun isDSSeller(): Boolean {
        // 6 is the same value as kenyaCode. Without user or seller info this returns false.
        return SellerDataManager.userInfo?.seller?.sellerRegionId == 6
    }
}
