package com.elrotia.seller.jobs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.elrotia.seller.AppDriver
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.utils.MultiLanguageUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.home.ui.dialog.ERCodeShareDialog
import com.elrotia.seller.ui.WebViewActivity
import com.elrotia.seller.ui.manage.order.ui.OrderManageFragment
import com.elrotia.seller.ui.manage.product.ui.ProductManageFragment
import com.elrotia.seller.ui.message.AfterSaleNotifyDialogFragment
import com.elrotia.seller.utils.DataBindingUtils
import com.freshchat.consumer.sdk.SupportChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.util.TimeZone

/**
 * The Home tab from the start (J14-J17), signed in as kito (store 131, Kenya) of
 * stubs/server/data.json, whose orders, visits and after-sale cases are kept for these jobs, and
 * mosi (store 132, locked by the platform, no settlement account). The phone is in Nairobi, as the
 * store is, so the app's days are the stand-in's days.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    private val d = AppDriver().apply { quick = true }
    private val zone = TimeZone.getDefault()

    @Before
    fun nairobi() = TimeZone.setDefault(TimeZone.getTimeZone("Africa/Nairobi"))

    @After
    fun signOut() {
        TimeZone.setDefault(zone)
        // Back to English for the next test, as the login screen's language choice does.
        (d.current as? AppCompatActivity)?.let { MultiLanguageUtils.changeLanguageWithoutRestart(it, "2") }
        // The app keeps its sign-in across starts; the next test starts signed out.
        SellerDataManager.logout()
        d.finishAll()
    }

    private fun string(id: Int) = d.app.getString(id)

    /** The intent the app handed to the share sheet (the chooser's target). */
    private fun shared(): Intent {
        val chooser = shadowOf(d.app).nextStartedActivity ?: error("nothing was shared")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The sub-tab a tab of the main screen shows. */
    private inline fun <reified F : Fragment> subTab(): Int =
        (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()
            .requireView().findViewById<ViewPager>(R.id.view_page).currentItem

    @Test
    fun j14_homeShowsTheStoreItsPeriodFiguresCountersAndCards() {
        d.signIn("kito", "Kito#2024")
        d.render("j14-home")
        assertEquals("Kito Crafts", d.text(R.id.tv_store_name))
        assertEquals(string(R.string.seller_followers) + ": " + GTextUtils.formatNumber(2310), d.text(R.id.tv_followers))
        assertEquals(View.GONE, d.view<View>(R.id.tv_store_status).visibility)
        // Orders of the last 90 days by state, listings by state, open after-sale cases.
        assertEquals(listOf("1", "2", "2", "2"), listOf(R.id.tv_to_pay_num, R.id.tv_to_dispatch_num, R.id.tv_in_transit_num, R.id.tv_return_num).map(d::text))
        assertEquals(listOf("2", "1", "1", "1"), listOf(R.id.tv_active_num, R.id.tv_inactive_num, R.id.tv_qc_reject_num, R.id.tv_qc_lock_num).map(d::text))
        // Best sellers of the last 7 days, most sold first; the region's open campaigns; notices.
        val best = d.view<ViewGroup>(R.id.ll_best_sell_container)
        assertEquals(3, best.childCount)
        assertTrue(texts(best.getChildAt(0)).contains("Banana Fibre Coasters"))
        assertTrue(d.view<ViewGroup>(R.id.ll_promotion).childCount > 0)
        assertTrue(d.text(R.id.tv_notice_desc).isNotEmpty())

        // Yesterday: one paid order of KSh 1,600, five visitors.
        d.click(R.id.spinner_gmv_filter)
        d.tapText(string(R.string.seller_date_yesterday))
        assertEquals("KSh " + DataBindingUtils.formatMoney(1600), d.text(R.id.tv_gmv_num))
        assertEquals("1", d.text(R.id.tv_paid_num))
        assertEquals("5", d.text(R.id.tv_visitor_num))
        d.render("j14-home-yesterday")

        // Pull to refresh reloads the page for today.
        d.view<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        d.settle(2)
        assertEquals(string(R.string.seller_date_today), d.text(R.id.spinner_gmv_filter))
        assertEquals("2", d.text(R.id.tv_to_dispatch_num))

        // A counter opens its tab of Orders or Products.
        val main = d.current
        d.click(R.id.tv_to_dispatch_num)
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(2, subTab<OrderManageFragment>())
        d.render("j14-orders-to-dispatch")
        d.tab(R.id.navigation_home)
        d.click(R.id.tv_qc_reject_num)
        assertEquals(2, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(3, subTab<ProductManageFragment>())
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun j15_sharingTheStoreAProductAndTheAppHandsTheLinkToTheShareSheet() {
        d.signIn("kito", "Kito#2024")
        d.click(R.id.iv_share)
        assertEquals(Constant.BASE_H5_URL + "store/131?source=SellerApp&referCode=131", shared().getStringExtra(Intent.EXTRA_TEXT))
        // The best seller's share: the SKU's page.
        d.view<ViewGroup>(R.id.ll_best_sell_container).getChildAt(0).findViewById<View>(R.id.tv_share).performClick()
        assertEquals(Constant.BASE_H5_URL + "listing/301321?type=sku", shared().getStringExtra(Intent.EXTRA_TEXT))
        // An active product's share on the Products tab: its page.
        d.tab(R.id.navigation_product)
        d.render("j15-products")
        d.view<View>(R.id.bt_share).performClick()
        assertEquals(Constant.goodsDetailsUrl + "20132?source=SellerApp&referCode=131", shared().getStringExtra(Intent.EXTRA_TEXT))
        d.tab(R.id.navigation_account)
        d.click(R.id.label_share)
        assertEquals(string(R.string.seller_share_app), shared().getStringExtra(Intent.EXTRA_TEXT))

        // In Chinese, seller support shows the seller code, which saves to the device's pictures.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        d.click(R.id.label_language)
        d.tapText("中文")
        d.follow()
        d.click(R.id.cl_seller_support)
        val code = (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ERCodeShareDialog>().single()
        d.render("j15-seller-code")
        code.requireDialog().findViewById<View>(R.id.bt_save).performClick()
        d.settle()
        assertEquals(d.current.getString(R.string.seller_save_success), d.lastToast())
        val saved = Gallery.saved.single()
        assertEquals("image/png", saved.first.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(saved.second.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size).width } > 0)
    }

    /** The device's pictures: what an app saves through the MediaStore. */
    class Gallery : ContentProvider() {
        companion object {
            val saved = ArrayList<Pair<ContentValues, File>>()
        }

        init {
            saved.clear()
        }

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File.createTempFile("picture", ".png")
            saved.add(ContentValues(values) to file)
            // What is written to the new picture goes to its file.
            return ContentUris.withAppendedId(uri, saved.size.toLong()).also {
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
            }
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun j16_helpAndSupportOpenTheirPagesAndTheSupportChat() {
        d.signIn("kito", "Kito#2024")
        d.click(R.id.cl_seller_university)
        var page = shadowOf(d.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras!!.values().contains("https://www.seller-help.example/help-center/homepage-eng?c_id=10&s_id=1006&bs_type=2"))
        // An announcement opens its page of the help centre.
        d.click(R.id.cl_notice)
        page = shadowOf(d.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras!!.values().any { it.toString().startsWith(Constant.BASE_H5_URL + "article/") })
        // Seller support: the support chat.
        d.click(R.id.cl_seller_support)
        d.follow()
        d.render("j16-support-chat")
        assertTrue(d.current is SupportChatActivity)
    }

    private fun android.os.Bundle.values() = keySet().map { get(it) }

    @Test
    fun j17_returnsOpenTheAfterSalePagesAndAnAfterSaleMessageItsDetails() {
        d.signIn("kito", "Kito#2024")
        assertEquals("2", d.text(R.id.tv_return_num))
        d.click(R.id.tv_return_num)
        d.render("j17-after-sale-notice")
        d.top<View>(R.id.tv_right).performClick()
        val browser = shadowOf(d.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Constant.BASE_AFTER_SALE_H5_URL + "lite/afterSale/list?lang=en&token=" + SellerDataManager.userInfo?.accessToken, browser.dataString)

        // The system message about a return shows the case's order, buyer and time.
        d.tab(R.id.navigation_message)
        d.render("j17-messages")
        d.tapText(string(R.string.msg_system_message))
        d.follow()
        d.render("j17-system-messages")
        d.tapText("Return request for order KE703106")
        val details = (d.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<AfterSaleNotifyDialogFragment>().single().requireDialog()
        assertTrue(details.isShowing)
        assertEquals("703106", details.findViewById<TextView>(R.id.tv_order_value).text.toString())
        assertEquals("Chege M.", details.findViewById<TextView>(R.id.tv_buyer_value).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.tv_time_value).text.isNotEmpty())
    }

    @Test
    fun aLockedStoreShowsTheLockAndItsReason() {
        d.signIn("mosi", "Mosi#2024")
        assertEquals(string(R.string.seller_store_lock), d.text(R.id.tv_store_status))
        d.click(R.id.tv_store_status)
        d.render("j14-locked-reason")
        assertTrue(d.withText("Locked: three orders were dispatched with items that did not match their listings.").isShown)
    }

    @Test
    fun addingAProductWithoutASettlementAccountAsksForOne() {
        d.signIn("mosi", "Mosi#2024")
        d.click(R.id.bt_add_product)
        assertTrue(d.withText(string(R.string.seller_supply_settlement_content)).isShown)
    }
}
