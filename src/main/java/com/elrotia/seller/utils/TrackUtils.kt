/*
 * Reports seller milestones to analytics. The product-creation, registration and store-opening
 * methods each send one Adjust event and one Firebase Analytics event, while the two share methods
 * log to Firebase only. Every Firebase event goes out with an empty Bundle, so it carries no
 * parameters.
 */
package com.elrotia.seller.utils

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.elrotia.base.mvvm.base.BaseApp

object TrackUtils {


    fun trackCreateNewProduct() {
        // The string is passed to AdjustEvent as the event token exactly as written.
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_CREATE_PRODUCT"))
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("Create_New_Product", bundle)
    }

    fun trackNewSellerRegister() {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_SELLER_REGISTER"))
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("New_Seller_Registration", bundle)
    }

    fun trackOpenNewStore() {
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_OPEN_STORE"))
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("Open_New_Store", bundle)
    }

    fun trackShareGoods() {
        // 分享商品
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("Share_Product", bundle)
    }

    fun trackShareStore() {
        // 分享店铺
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent("Share_Store", bundle)
    }

}
