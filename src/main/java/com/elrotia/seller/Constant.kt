/*
 * Holds the mutable base URLs for the seller app's backend hosts, which start at production
 * values, alongside private per-environment constants. Calling setAppEnvUrl, or assigning
 * appEnvUrl, picks one of three private setters by exact environment name. Each setter stores the
 * name through MMKVManager, overwrites the same ten public URL vars, and hands the new image host
 * to AwsConfig. The vars are read at use time, so code that read a value before a switch keeps the
 * old host. BASE_CMS_URL and HelpCenterH5Url are never touched by a setter.
 */
package com.elrotia.seller

import com.elrotia.base.aws.AwsConfig
import com.elrotia.seller.manager.MMKVManager

object Constant {
    const val DEV_ENV = "Dev"
    const val TEST_ENV = "Test"
    const val PRO_ENV = "Pro"

    /**
     * Starts at the production host and is overwritten by whichever environment setter ran last.
     */
    var BASE_SELLER_URL = "https://seller-api.market.example/"
    var BASE_IMAGE_URL = "https://image.market.example/"
    /**
     * Socket hosts carry no trailing slash, unlike the HTTP bases.
     */
    var BASE_SOCKET_URL = "https://chat-api-pre.market-ke.example"
    /**
     * Private sources that the setters copy from; callers read only the public vars.
     */
    private const val BASE_SELLER_PRODUCT_URL = "https://seller-api.market.example/"
    private const val BASE_IMAGE_PRODUCT_URL = "https://image.market.example/"
    private const val BASE_SOCKET_PRO_URL = "https://chat-api-pre.market-ke.example"


    /**
     * Dev differs from Test only in the seller API and main H5 hosts; Dev reuses the test image,
     * socket, seller H5, after-sale, OFS and buyer hosts.
     */
    private const val BASE_SELLER_DEV_URL = "https://seller-api.market-dev.example/"
    private const val BASE_SELLER_TEST_URL = "https://seller-api.market-test.example/"
    private const val BASE_IMAGE_DEBUG_URL = "https://image.market-test.example/"
    private const val BASE_SOCKET_DEBUG_URL = "https://chat-api.market-test.example"

    //售后模块环境地址
    var BASE_AFTER_SALE_URL = "https://aftersale-api.market-ke.example/"
    var BASE_AFTER_SALE_H5_URL = "https://seller-lite.market.example/"

    private const val BASE_AFTER_SALE_PRODUCT_URL = "https://aftersale-api.market-ke.example/"
    private const val BASE_AFTER_SALE_H5_PRODUCT_URL = "https://seller-lite.market.example/"

    private const val BASE_AFTER_SALE_TEST_URL = "https://aftersale-api.market-test.example/"
    private const val BASE_AFTER_SALE_H5_TEST_URL = "https://seller-lite.market-test.example/"
    var BASE_BUYER_URL = "https://api.market.example/"
    private const val BASE_BUYER_PRODUCT_URL = "https://api.market.example/"
    private const val BASE_BUYER_TEST_URL = "https://api.market-test.example/"
    var BASE_OLD_BUYER_URL = "https://mall-api.market-ke.example/"
    private const val BASE_OLD_BUYER_PRODUCT_URL = "https://mall-api.market-ke.example/"//旧买家
    private const val BASE_OLD_BUYER_TEST_URL = "https://mall-api.market-test.example/"//旧买家
    var BASE_OFS_URL = "https://api.express.example/ofc/"
    private const val BASE_OFS_PRODUCT_URL = "https://api.express.example/ofc/"
    private const val BASE_OFS_TEST_URL = "https://ofs-api.market-test.example/"

    //当前环境对应的h5地址
    var BASE_H5_URL = "https://www.market-co-ke.example/"

    var BASE_Seller_H5_URL = "https://seller.market-ke.example/"

    private const val BASE_H5_PRODUCT_URL = "https://www.market-co-ke.example/"//正式地址
    private const val BASE_Seller_H5_PRODUCT_URL = "https://seller.market-ke.example/"//正式地址
    private const val BASE_Seller_H5_Test_URL = "https://seller-gw.market-test.example/"
    private const val BASE_H5_DEV_URL = "https://wap.gw.market-dev.example/"
    private const val BASE_H5_TEST_URL = "https://wap-gw.market-test.example/"
    /**
     * No environment setter changes this, so it keeps the production help centre in every
     * environment.
     */
    var HelpCenterH5Url = "https://helpcenter.market.example/help-center/"

    // CMS (help centre articles, seller announcements); the same in every environment.
    var BASE_CMS_URL = "https://cms-api.marketplace.example/"

    /**
     * Stores the name first, then points every switchable var at its production host and puts
     * AwsConfig in non-test mode.
     */
    private fun setProEnvUrl() {
        MMKVManager.saveAppEnvironment(PRO_ENV)
        BASE_SELLER_URL = BASE_SELLER_PRODUCT_URL
        BASE_IMAGE_URL = BASE_IMAGE_PRODUCT_URL
        BASE_SOCKET_URL = BASE_SOCKET_PRO_URL
        BASE_H5_URL = BASE_H5_PRODUCT_URL
        BASE_Seller_H5_URL = BASE_Seller_H5_PRODUCT_URL
        BASE_AFTER_SALE_URL = BASE_AFTER_SALE_PRODUCT_URL
        BASE_AFTER_SALE_H5_URL = BASE_AFTER_SALE_H5_PRODUCT_URL
        BASE_OFS_URL = BASE_OFS_PRODUCT_URL
        BASE_BUYER_URL = BASE_BUYER_PRODUCT_URL
        BASE_OLD_BUYER_URL = BASE_OLD_BUYER_PRODUCT_URL
        // Must come after the BASE_IMAGE_URL assignment because it passes the value just set.
        AwsConfig.isTest(false).setImageUrl(BASE_IMAGE_URL)
    }

    /**
     * Same steps as setProEnvUrl, but with test hosts and AwsConfig in test mode.
     */
    private fun setTestEnvUrl() {
        MMKVManager.saveAppEnvironment(TEST_ENV)
        BASE_SELLER_URL = BASE_SELLER_TEST_URL
        BASE_IMAGE_URL = BASE_IMAGE_DEBUG_URL
        BASE_SOCKET_URL = BASE_SOCKET_DEBUG_URL
        BASE_H5_URL = BASE_H5_TEST_URL
        BASE_Seller_H5_URL = BASE_Seller_H5_Test_URL
        BASE_AFTER_SALE_URL = BASE_AFTER_SALE_TEST_URL
        BASE_AFTER_SALE_H5_URL = BASE_AFTER_SALE_H5_TEST_URL
        BASE_OFS_URL = BASE_OFS_TEST_URL
        BASE_BUYER_URL = BASE_BUYER_TEST_URL
        BASE_OLD_BUYER_URL = BASE_OLD_BUYER_TEST_URL
        AwsConfig.isTest(true).setImageUrl(BASE_IMAGE_URL)
    }

    /**
     * Like setTestEnvUrl except for the dev seller API and dev H5 host; AwsConfig still runs in
     * test mode.
     */
    private fun setDevEnvUrl() {
        MMKVManager.saveAppEnvironment(DEV_ENV)
        BASE_SELLER_URL = BASE_SELLER_DEV_URL
        BASE_IMAGE_URL = BASE_IMAGE_DEBUG_URL
        BASE_SOCKET_URL = BASE_SOCKET_DEBUG_URL
        BASE_H5_URL = BASE_H5_DEV_URL
        BASE_Seller_H5_URL = BASE_Seller_H5_Test_URL
        BASE_AFTER_SALE_URL = BASE_AFTER_SALE_TEST_URL
        BASE_AFTER_SALE_H5_URL = BASE_AFTER_SALE_H5_TEST_URL
        BASE_OFS_URL = BASE_OFS_TEST_URL
        BASE_BUYER_URL = BASE_BUYER_TEST_URL
        BASE_OLD_BUYER_URL = BASE_OLD_BUYER_TEST_URL
        AwsConfig.isTest(true).setImageUrl(BASE_IMAGE_URL)
    }

    /**
     * The environment chosen on the welcome screen; setting it selects the hosts as setAppEnvUrl does.
     */
    var appEnvUrl: String? = null
        @JvmName("appEnvUrl") set(value) {
            field = value
            setAppEnvUrl(value)
        }

    /**
     * Matching is exact and case-sensitive: null or any other string, for example "dev", goes to
     * else and selects production.
     */
    fun setAppEnvUrl(env: String?) {
        when (env) {
            DEV_ENV -> {
                setDevEnvUrl()
            }
            TEST_ENV -> {
                setTestEnvUrl()
            }
            PRO_ENV -> {
                setProEnvUrl()
            }
            else -> {
                setProEnvUrl()
            }
        }
    }

    /**
     * Built on each read, so it follows environment switches; under Test it gives the test H5 base
     * followed by listing/.
     */
    val goodsDetailsUrl: String get() {
        return BASE_H5_URL + H5_GOODS_DETAILS
    }

    private const val H5_GOODS_DETAILS = "listing/"
    /**
     * A JSON array with two country entries, KE and CN, each with id, code, name, flag, currency
     * symbol, language, time zone, calling code and currency.
     */
    const val DEFAULT_COUNTRY_INFO =
        "[\n  {\n    \"id\": 6,\n    \"code\": \"KE\",\n    \"name\": \"Kenya\",\n    \"flag\": \"https:\\/\\/image.market.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"KSh\",\n    \"language\": \"en\",\n    \"timeZone\": \"Africa\\/Nairobi\",\n    \"callingCode\": \"254\",\n    \"currency\": \"KES\"\n  }," + "\n  {\n    \"id\": 2,\n    \"code\": \"CN\",\n    \"name\": \"China\",\n    \"flag\": \"https:\\/\\/image.market.example\\/lite\\/common\\/country-flags\\/100000001.jpg\",\n    \"currencySymbol\": \"¥\",\n    \"language\": \"zh\",\n    \"timeZone\": \"Asia\\/Shanghai\",\n    \"callingCode\": \"86\",\n    \"currency\": \"CNY\"\n  }\n]"

}
