/*
 * Drives the seller app's order screens under Robolectric. Each test signs in from the launcher,
 * opens the Orders tab and walks the status tabs, detail, cancel, dispatch, dispatch-info, print
 * and tracking screens through an AppDriver. Along the way it renders snapshots and checks both
 * what is shown and what the backend returns afterwards. The private AppDriver extensions wrap
 * repeated gestures: choosing a status tab, paging a list to its end, finding a row by order
 * number, picking spinner items, and reading dialog texts and toasts. Each test keeps its driver
 * in a field so @After can finish its screens, and Printer replaces the print service with a
 * recorder so the print button can be tried.
 */
package com.elrotia.seller.jobs

import android.app.Activity
import android.content.Context
import android.print.PrintAttributes
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.IPrintManager
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.webkit.WebView
import android.webkit.WebViewProvider
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrotia.seller.AppDriver
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.common.SellerHoriInputView
import com.elrotia.widgets.common.SellerToggleView
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.lang.reflect.Proxy
import java.net.URL

/**
 * NATIVE graphics mode lets render draw real pixels, and the tall w360dp-h1400dp screen lays out
 * more of each page at once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class OrdersJobsTest {

    /**
     * The order numbers asserted here are what the backend returns for this account, so a change
     * in its data changes these lists and sets.
     */
    @Test
    fun `J18 orders by status, paged, with badges, time and filter screen`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.render("J18-1-all")
        // All: ten a page, the next page on pulling up, newest first.
        assertEquals(10, d.list().adapter!!.itemCount)
        // loadAll pages to the end, so the check wants more than one page (over 10 rows),
        // KE2404000013 last, and no number listed twice, which a page fetched twice would produce.
        val all = d.loadAll()
        assertTrue(all.toString(), all.size > 10 && all.last() == "KE2404000013" && all.toSet().size == all.size)
        // Each status tab lists its own, and the badges count them.
        d.statusTab(2)
        val toDispatch = d.loadAll()
        assertTrue(toDispatch.toString(), "KE2405000015" in toDispatch && d.shownTexts().contains("(${toDispatch.size})"))
        d.render("J18-2-to-dispatch")
        d.statusTab(5)
        assertTrue(d.loadAll().contains("KE2405000008"))
        // The reason button opens a dialog; only the two texts of interest are kept, in dialog
        // order, so its other labels do not affect the check.
        d.click(d.inRow("KE2405000008", R.id.bt_reason))
        assertEquals(listOf("Seller", "Out of stock"), d.dialogTexts().filter { it == "Seller" || it == "Out of stock" })
        // Dismissed so the dialog does not stay over the list for the taps that follow.
        ShadowDialog.getLatestDialog().dismiss()
        // The filter screen: GS orders whose number holds what is typed.
        d.statusTab(0)
        d.click(R.id.iv_filter)
        d.follow()
        d.click(R.id.tv_gs)
        d.type(R.id.et_order_number, "KE24050000")
        d.render("J18-3-filter")
        d.click(R.id.bt_filter)
        d.returned()
        d.render("J18-4-filtered")
        // Only GS orders whose number contains KE24050000 remain; compared as a set, so the order
        // of the list does not matter.
        assertEquals(setOf("KE2405000002", "KE2405000005", "KE2405000009", "KE2405000014", "KE2405000015", "KE2405000017", "KE2405000019"),
            d.loadAll().toSet())
        // The filter is reset first, or the GS and number conditions would still narrow the
        // completed list below.
        d.click(R.id.iv_filter)
        d.follow()
        d.click(R.id.bt_reset)
        d.returned()
        // Completion time in the last 7 days: one completed order.
        d.statusTab(4)
        d.pick(R.id.spinner_filter, 3)
        d.click(R.id.tv_time_range)
        d.follow()
        d.click(d.inView(R.id.trv_recent_7, R.id.cb))
        d.render("J18-5-time")
        d.click(R.id.bt_filter)
        d.returned()
        d.render("J18-6-completed-7-days")
        // Exactly one order is expected, so the list is compared as is.
        assertEquals(listOf("KE2405000006"), d.loadAll())
    }

    @Test
    fun `J19 an order's detail with its items, logistics and operation log`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(3)
        // Tab 3 lists in-transit orders; inRow scrolls until the row for KE2405000017 is bound and
        // returns its detail button.
        d.click(d.inRow("KE2405000017", R.id.bt_detail))
        d.follow()
        d.render("J19-1-detail")
        assertEquals("KE2405000017", d.text(R.id.tv_order_number))
        assertEquals("In transit", d.text(R.id.tv_order_status))
        assertEquals("GS", d.text(R.id.tv_order_fullfill_type))
        // The goods container holds one child per item, and the titles are read in child order.
        val items = d.view<ViewGroup>(R.id.ll_goods_container)
        assertEquals(listOf("Handwoven Sisal Basket", "Maasai Beaded Bracelet"),
            (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.tv_goods_title).text.toString() })
        // An order in transit shows the track and dispatch-info labels but neither the dispatch
        // nor the cancel button.
        assertTrue(d.view<View>(R.id.label_track_order).isShown && d.view<View>(R.id.label_dispatch_info).isShown)
        assertTrue(!d.view<View>(R.id.bt_dispatch).isShown && !d.view<View>(R.id.bt_cancel).isShown)
        d.click(R.id.label_operation_log)
        // The operation log opens as a fragment dialog, found by its tag rather than through
        // ShadowDialog, so its views come from the fragment.
        val log = (d.current as FragmentActivity).supportFragmentManager.findFragmentByTag("opeLogDialog.tag")!!.requireView()
        val lines = d.views(log).filter { it.id == R.id.tv_content }.map { (it as TextView).text.toString() }
        d.render("J19-2-log")
        // The check expects at least three lines, the placing of the order as the last one, and a
        // dispatch line somewhere.
        assertTrue(lines.toString(), lines.size >= 3 && lines.last().endsWith("Order placed by Buyer(880006)") &&
            lines.any { it.contains("Order dispatched by Seller") })
    }

    @Test
    fun `J20 cancel a to-dispatch order with a seller reason`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(2)
        d.click(d.inRow("KE2405000016", R.id.bt_detail))
        d.follow()
        d.click(R.id.bt_cancel)
        assertTrue(d.dialogTexts().contains("Cancel this order?"))
        // tv_left in the confirm dialog is the tap that goes on to the reasons screen.
        d.click(d.dialogView(R.id.tv_left))
        d.follow()
        d.render("J20-1-reasons")
        val reasons = d.view<RadioGroup>(R.id.rg)
        assertEquals(listOf("Out of stock", "Wrong price", "Cannot deliver to the buyer's address", "Buyer asked to cancel"),
            (0 until reasons.childCount).map { (reasons.getChildAt(it) as RadioButton).text.toString() })
        // The screen's own check: a reason must be picked.
        d.click(R.id.bt_confirm)
        assertEquals("Please select a reason", d.toast())
        // Child 1 is the second reason; after confirm the status reads Canceled(Reason) and the
        // status dialog names the seller and this reason.
        d.click(reasons.getChildAt(1))
        d.click(R.id.bt_confirm)
        d.returned()
        d.render("J20-2-cancelled")
        assertEquals("Canceled(Reason)", d.text(R.id.tv_order_status))
        assertTrue(!d.view<View>(R.id.bt_cancel).isShown)
        // Tapping the status opens a dialog showing who cancelled and why.
        d.click(R.id.tv_order_status)
        assertTrue(d.dialogTexts().toString(), d.dialogTexts().containsAll(listOf("Seller", "Wrong price")))
    }

    @Test
    fun `J21 dispatch a GS order in two waybills whose quantities add up`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(2)
        d.click(d.inRow("KE2405000014", R.id.bt_detail))
        d.follow()
        d.click(R.id.bt_dispatch)
        d.follow()
        d.render("J21-1-dispatch")
        // The screen's own checks: a drop-off station first.
        d.click(R.id.bt_confirm)
        assertTrue(d.dialogTexts().contains("Please fill in the required information"))
        d.click(R.id.lv_drop_station)
        d.follow()
        d.render("J21-2-stations")
        val stations = d.view<RadioGroup>(R.id.rg)
        assertEquals("Yiwu Cross-border Warehouse Futian Street 66, Yiwu, Zhejiang", (stations.getChildAt(0) as RadioButton).text.toString())
        d.click(stations.getChildAt(0))
        d.returned()
        // Several waybills: consolidation on, which turns the packaging service on.
        d.click(d.inView(R.id.lv_consolidation_service, R.id.tb))
        assertTrue(d.view<SellerToggleView>(R.id.lv_pack_service).getTBStatus())
        // The first waybill: one basket with ZTO; its tracking number is required.
        d.click(R.id.ll_add_notice)
        d.follow()
        // Courier item 1 with one unit of SKU 300011; without a tracking number, confirm is
        // refused.
        d.pick(d.inView(R.id.lv_counrier_company, R.id.spinner_list), 1)
        d.qty("300011", "1")
        d.click(R.id.bt_confirm)
        assertTrue(d.dialogTexts().contains("Please fill in the required information"))
        d.type(R.id.lv_waybill, "ZT1000140001")
        d.render("J21-3-waybill")
        d.click(R.id.bt_confirm)
        d.returned()
        // One basket and the wrap are still on no waybill.
        d.click(R.id.bt_confirm)
        assertTrue(d.dialogTexts().contains("Please fill in a waybill for every package"))
        d.click(R.id.ll_add_notice)
        d.follow()
        // The second waybill uses courier item 7 and carries the other unit of 300011 plus 300031,
        // so each SKU's quantities add up across both waybills.
        d.pick(d.inView(R.id.lv_counrier_company, R.id.spinner_list), 7)
        d.type(R.id.lv_waybill, "SF1000140002")
        d.qty("300011", "1")
        d.qty("300031", "1")
        d.click(R.id.bt_confirm)
        d.returned()
        d.render("J21-4-waybills")
        val rows = d.view<RecyclerView>(R.id.rv)
        assertEquals(listOf("Waybill ZT1000140001", "Waybill SF1000140002"),
            d.views(rows).filter { it.id == R.id.tv_waybill_title }.map { (it as TextView).text.toString() })
        d.click(R.id.bt_confirm)
        d.returned()
        d.render("J21-5-in-transit")
        assertEquals("In transit", d.text(R.id.tv_order_status))
        // The stand-in holds both waybills, their couriers and the customs declared.
        val order = backend("order-detail?orderId=700014")
        val waybills = order.getJSONObject("logistics").getJSONArray("domestic_logistics")
        assertEquals(listOf("中通 ZT1000140001 300011x1", "顺丰 SF1000140002 300011x1 300031x1"), (0 until waybills.length()).map { i ->
            val w = waybills.getJSONObject(i)
            val skus = w.getJSONArray("sku_infos")
            (listOf(w.getString("provider"), w.getString("tracking_number")) +
                (0 until skus.length()).map { skus.getJSONObject(it).let { s -> "${s.getLong("sku_id")}x${s.getInt("sku_count")}" } }).joinToString(" ")
        })
        // The customs code of the first SKU is checked as saved with the order.
        assertEquals("4602190000", order.getJSONArray("skus").getJSONObject(0).getString("hsCode"))
    }

    @Test
    fun `J22 dispatch a DS order from a drop-off station, the sender address edited`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(2)
        d.click(d.inRow("KE2405000018", R.id.bt_detail))
        d.follow()
        d.click(R.id.bt_dispatch)
        d.follow()
        d.render("J22-1-dispatch")
        // The delivery line shows the buyer's phone masked with asterisks.
        assertTrue(d.text(R.id.tv_deliver).contains("Robert Omondi,722100***,Oginga Odinga Street 21, Kisumu, Kenya"))
        // The sender address, edited on its own screen.
        d.click(R.id.tv_from)
        d.follow()
        assertEquals("Amani Wanjiru", d.view<SellerHoriInputView>(R.id.lv_sender_name).getInputText())
        d.type(R.id.lv_sender_name, "Amani Crafts Dispatch")
        d.type(R.id.et_address, "Muthithi Road 14")
        d.render("J22-2-sender")
        d.click(R.id.bt_confirm)
        d.returned()
        // The shown text is passed as the failure message, so a mismatch prints what the screen
        // holds.
        assertTrue(d.text(R.id.tv_from), d.text(R.id.tv_from).contains("Amani Crafts Dispatch,712000001,Muthithi Road 14,Westlands,Nairobi"))
        // The screen's own check: a drop-off station first.
        d.click(R.id.bt_confirm)
        assertTrue(d.dialogTexts().contains("Please fill in the complete address"))
        d.click(R.id.lv_drop_station)
        d.follow()
        val stations = d.view<RadioGroup>(R.id.rg)
        assertEquals(3, stations.childCount)
        // Child 1 of the three stations; the saved order then carries dropOffPointId 2.
        d.click(stations.getChildAt(1))
        d.returned()
        // Packaging turned on here is read back below as needPlatformPackaging.
        d.click(d.inView(R.id.lv_pack_service, R.id.tb))
        d.render("J22-3-ready")
        d.click(R.id.bt_confirm)
        d.returned()
        d.render("J22-4-in-transit")
        assertEquals("In transit", d.text(R.id.tv_order_status))
        val logistics = backend("order-detail?orderId=700018").getJSONObject("logistics")
        assertEquals(2, logistics.getInt("dropOffPointId"))
        assertTrue(logistics.getBoolean("needPlatformPackaging"))
        // The edited sender name is saved on the store's shipper info, not only on the order.
        assertEquals("Amani Crafts Dispatch", backend("shipper-info").getJSONObject("enAddress").getString("contacts"))
    }

    @Test
    fun `J22 a DS order cannot be dispatched before the store binds a logistics account`() {
        // A second seller, whose store is picked at sign-in and has no logistics account bound.
        val d = signIn("baraka", "Baraka#2024", "Baraka Electronics")
        d.openOrders()
        d.statusTab(2)
        d.click(d.inRow("KE2405000101", R.id.bt_detail))
        d.follow()
        d.click(R.id.bt_dispatch)
        d.render("J22-5-no-account")
        assertTrue(d.dialogTexts().contains("Please set up a logistics account first"))
        // No activity is started: only the dialog shows, and the dispatch screen never opens.
        assertTrue(shadowOf(d.app).peekNextStartedActivity() == null)
    }

    @Test
    fun `J23 a GS order's dispatch info, read-only but for a waybill number corrected`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(3)
        d.click(d.inRow("KE2405000019", R.id.bt_detail))
        d.follow()
        d.click(R.id.label_dispatch_info)
        d.follow()
        d.render("J23-1-dispatch-info")
        assertEquals("Dispatch information", d.view<Toolbar>(R.id.toolbar).title)
        // Read-only: neither confirm nor add-waybill is shown.
        assertTrue(!d.view<View>(R.id.bt_confirm).isShown && !d.view<View>(R.id.ll_add_notice).isShown)
        assertEquals("Yiwu Cross-border Warehouse Futian Street 66, Yiwu, Zhejiang",
            (d.inView(R.id.lv_drop_station, R.id.tv_label_message) as TextView).text.toString())
        assertTrue(d.view<SellerToggleView>(R.id.lv_consolidation_service).getTBStatus())
        val rows = d.view<RecyclerView>(R.id.rv)
        fun waybills() = d.views(rows).filter { it.id == R.id.tv_waybill_title }.map { (it as TextView).text.toString() }
        assertEquals(listOf("Waybill ZT7000019001", "Waybill SF7000019002"), waybills())
        // No remove icon shows on any waybill row.
        assertTrue(d.views(rows).none { it.id == R.id.iv_remove && it.isShown })
        // The second waybill's tracking number corrected in the panel.
        val second = d.views(rows).first { it.id == R.id.tv_waybill_title && (it as TextView).text.endsWith("SF7000019002") }
        d.click(d.views(rowOf(rows, second)).first { it.id == R.id.iv_edit })
        assertEquals("SF7000019002", d.text(R.id.et_new_waybill))
        d.type(R.id.et_new_waybill, "SF7000019003")
        d.render("J23-2-correct")
        // Updating rewrites this row's title and saves the new number, read back from the backend
        // below, while the first waybill stays as it was.
        d.click(R.id.bt_update_waybill)
        d.render("J23-3-corrected")
        assertEquals(listOf("Waybill ZT7000019001", "Waybill SF7000019003"), waybills())
        val saved = backend("order-detail?orderId=700019").getJSONObject("logistics").getJSONArray("domestic_logistics")
        assertEquals(listOf("ZT7000019001", "SF7000019003"), (0 until saved.length()).map { saved.getJSONObject(it).getString("tracking_number") })
    }

    @Test
    fun `J24 print a packing list from the order card`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(2)
        d.click(d.inRow("KE2405000015", R.id.bt_print))
        d.render("J24-1-print-menu")
        // tapText picks the print menu entry by its text.
        d.tapText("Print packing list")
        // follow returns the web page's activity, used below as the context whose print service is
        // replaced.
        val web = d.follow()
        d.render("J24-2-packing-list")
        val url = shadowOf(d.view<WebView>(R.id.web_view)).lastLoadedUrl
        // The URL carries package id 700015, delivery type 1 and the KSh currency symbol.
        assertEquals(Constant.BASE_Seller_H5_URL + "print/list?packageId=700015&deliveryType=1&currencySymbol=KSh", url)
        // The page is fetched again over HTTP so its content can be checked.
        val page = URL(url).readText()
        assertTrue(page, page.contains("Order no.: KE2405000015") && page.contains("Maasai Beaded Bracelet"))
        // Print hands the page to the print service, on A4.
        val printer = Printer()
        printer.engineOf(d.view(R.id.web_view))
        Shadow.extract<ShadowContextImpl>(web.baseContext).setSystemService(Context.PRINT_SERVICE, printer.managerFor(web))
        d.click(R.id.tv_print)
        // Exactly one print job, under this name.
        assertEquals(listOf("Seller Center Print packing list"), printer.jobs.map { it.first })
        assertEquals(PrintAttributes.MediaSize.ISO_A4, printer.jobs[0].second.mediaSize)
    }

    @Test
    fun `J25 track an order in transit from its card`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.statusTab(3)
        d.click(d.inRow("KE2405000019", R.id.bt_track))
        d.follow()
        d.render("J25-1-tracking")
        assertEquals("Track the order", d.view<Toolbar>(R.id.toolbar).title)
        val url = shadowOf(d.view<WebView>(R.id.web_view)).lastLoadedUrl
        // The tracking URL uses GS2000000019, not the order number, while the page itself shows
        // the order number.
        assertEquals(Constant.BASE_Seller_H5_URL + "sellerApp/logistics/GS2000000019", url)
        val page = URL(url).readText()
        assertTrue(page, page.contains("Order no.: KE2405000019") && page.contains("Handed over to the carrier"))
    }

    // ---- helpers ----------------------------------------------------------------------------

    private var driver: AppDriver? = null

    /** Ends this test's screens, so that none of them listens on in later tests. */
    @After
    fun finishScreens() {
        // Null only when no test in this class has signed in yet.
        driver?.finishAll()
    }

    /**
     * From the launcher of a fresh install (what earlier tests left in the app's statics, e.g. a
     * marketplace switched to, is cleared) to the main screen as this seller; a seller of several
     * stores picks the store first.
     */
    private fun signIn(account: String, password: String, store: String? = null): AppDriver {
        // The driver is stored at once so @After can finish its screens even if sign-in fails part
        // way.
        val d = AppDriver().also { driver = it }
        d.quick = true
        d.freshInstall()
        d.launch()
        d.settle(3)
        d.follow()
        // Three taps on next pass the intro pages before the login button.
        repeat(3) { d.click(R.id.bt_next) }
        d.follow()
        d.click(R.id.bt_login)
        d.follow()
        d.type(R.id.et_account, account)
        d.type(R.id.et_password, password)
        d.click(R.id.bt_login)
        d.settle(1)
        d.follow()
        // Only a seller with several stores reaches the store picker; the tap goes to tv_store_ope
        // in the row that shows the store name.
        if (store != null && d.current.javaClass.simpleName == "SelectStoreActivity") {
            d.click(d.views(rowOf(d.view(R.id.recycler_view), d.shownText(store))).first { it.id == R.id.tv_store_ope })
            d.follow()
        }
        return d
    }

    private fun AppDriver.openOrders() {
        // Selecting the bottom menu item switches the main screen to the orders page.
        view<BottomNavigationView>(R.id.bottom_view).selectedItemId = R.id.navigation_order
        settle()
    }

    /** Taps the status tab at this place. */
    private fun AppDriver.statusTab(index: Int) {
        // Indexes follow the tab layout's order, and a missing index throws.
        view<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).getTabLayout().getTabAt(index)!!.select()
        settle(1)
    }

    /** The page of the status tab selected. */
    private fun AppDriver.page(): View {
        // getItem must return the fragment on screen, since requireView throws for a fragment that
        // has no view.
        val pager = view<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).findViewById<ViewPager>(R.id.view_page)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
    }

    /** The order list of the status tab selected. */
    private fun AppDriver.list(): RecyclerView = page().findViewById(R.id.recycler_view)

    /** Pulls the list up until no page is left; the order numbers listed. */
    private fun AppDriver.loadAll(): List<String> {
        val refresh = page().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val rv = list()
        // Each pass scrolls to the last row and asks for more; the loop ends on a pass that adds
        // no rows, e.g. 10, then 17, then 17 stops after the third pass.
        do {
            val before = rv.adapter!!.itemCount
            rv.scrollToPosition(before - 1)
            settle()
            refresh.autoLoadMore(0)
            settle(2)
        } while (rv.adapter!!.itemCount > before)
        // Rows are read one at a time by scrolling to each, since only bound rows have views; the
        // adapter position must equal i so that another bound row is not read instead.
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            settle()
            val no = views(rv).first { it.id == R.id.tv_order_no && rv.getChildAdapterPosition(rowOf(rv, it)) == i } as TextView
            // Keeps what follows the first colon of the shown text, trimmed.
            no.text.toString().substringAfter(":").trim()
        }
    }

    /**
     * Climbs parents from v until the parent is the list, giving the row view; it fails if v is
     * not inside rv.
     */
    private fun rowOf(rv: RecyclerView, v: View): View {
        var x = v
        while (x.parent !== rv) x = x.parent as View
        return x
    }

    /** The view with this id in the listed order with this number (the list scrolled to it). */
    private fun AppDriver.inRow(orderSn: String, id: Int): View {
        val rv = list()
        // Scrolls row by row so each row is bound before it is searched, and raises an error if no
        // row matches.
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            settle()
            val no = views(rv).firstOrNull { it.id == R.id.tv_order_no && (it as TextView).text.contains(orderSn) } ?: continue
            return views(rowOf(rv, no)).first { it.id == id }
        }
        error("$orderSn is not listed")
    }

    /**
     * First descendant with this id inside the view with the outer id.
     */
    private fun AppDriver.inView(outer: Int, id: Int): View = views(view(outer)).first { it.id == id }

    private fun AppDriver.click(v: View) {
        // A check box reports its change to its listener, not as a handled click.
        check(v.performClick() || v is CompoundButton) { "nothing handled the tap" }
        settle()
    }

    private fun AppDriver.pick(spinner: Int, position: Int) = pick(view<View>(spinner), position)

    /** Opens the spinner and picks the item at this place. */
    private fun AppDriver.pick(spinner: View, position: Int) {
        click(spinner)
        // The dropdown is the latest ListPopupWindow Robolectric has seen, so the click on the
        // spinner must open it first.
        val popup: ListPopupWindow = ShadowListPopupWindow.getLatestListPopupWindow()
        // Clicks the item with a null view and an id equal to its position.
        popup.listView!!.performItemClick(null, position, position.toLong())
        settle()
    }

    /** Types the quantity of this SKU on the waybill screen. */
    private fun AppDriver.qty(skuId: String, qty: String) {
        // Only bound rows are searched, so the SKU's row must be on screen; setText puts the value
        // straight into the field without key events.
        val rv = view<RecyclerView>(R.id.rv)
        val sku = views(rv).first { it.id == R.id.tv_sku_id && (it as TextView).text.contains(skuId) }
        (views(rowOf(rv, sku)).first { it.id == R.id.et_qty_input_num } as EditText).setText(qty)
    }

    /** What the backend stand-in answers the signed-in store for this call. */
    private fun backend(path: String): JSONObject {
        // The signed-in user's access token goes in the AccessToken header so the answer is for
        // that store, and only the data object is returned.
        val c = URL(Constant.BASE_SELLER_URL + path).openConnection() as HttpURLConnection
        c.setRequestProperty("AccessToken", SellerDataManager.getUserInfo()?.accessToken)
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
    }

    /** The text of the last toast (the app's toasts show it in a view of their own). */
    private fun AppDriver.toast(): String? =
        ShadowToast.getLatestToast()?.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
            ?: lastToast()

    /**
     * Reads from the latest dialog's decor view and throws if no dialog has been shown.
     */
    private fun AppDriver.dialogView(id: Int): View =
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == id }

    /**
     * Every TextView of the latest dialog, in view order, including titles and buttons.
     */
    private fun AppDriver.dialogTexts(): List<String> =
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
}

/** The system's print service as the app's print manager reaches it, keeping the jobs handed to it (name, attributes). */
private class Printer {
    /**
     * Each print call adds its job name and attributes, taken from arguments 0 and 2.
     */
    val jobs = ArrayList<Pair<String, PrintAttributes>>()
    /**
     * Dynamic proxy for IPrintManager that returns null from every method and records only the
     * print calls.
     */
    private val service = Proxy.newProxyInstance(IPrintManager::class.java.classLoader, arrayOf(IPrintManager::class.java)) { _, method, args ->
        if (method.name == "print") jobs.add(args[0] as String to args[2] as PrintAttributes)
        null
    } as IPrintManager

    /**
     * A PrintManager built on that proxy, passing 0 for both of its int arguments.
     */
    fun managerFor(activity: Activity) = PrintManager(activity, service, 0, 0)

    /** Gives the web view the print adapter the browser engine makes on a device (Robolectric's engine makes none). */
    fun engineOf(web: WebView) {
        // The existing provider is read first so that every other call can be forwarded to it.
        val engine = ReflectionHelpers.getField<WebViewProvider>(web, "mProvider")
        // Its callbacks do nothing, and the recording service never asks it to lay out or write.
        val adapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {}
            override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, cancel: CancellationSignal?, callback: WriteResultCallback?) {}
        }
        // The new provider answers createPrintDocumentAdapter with that adapter and forwards every
        // other call to the original engine, turning null arguments into an empty array.
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(WebViewProvider::class.java.classLoader, arrayOf(WebViewProvider::class.java)) { _, method, args ->
            if (method.name == "createPrintDocumentAdapter") adapter else method.invoke(engine, *(args ?: emptyArray()))
        })
    }
}
