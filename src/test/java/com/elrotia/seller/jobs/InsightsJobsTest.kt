/*
 * Drives the Business insights and store performance screens as a seller would, through one
 * AppDriver per test, and checks what they show: figures, table rows, chart points, shares and the
 * pages opened. Each test signs in, moves from Home into a dashboard, product ranking or
 * performance page, and reads views by id. The rows and points helpers turn a table and a line
 * chart into plain lists, so a period's figures can be compared as numbers. Before each test the
 * default time zone is set to Nairobi; after it, the zone is restored, the session is logged out
 * and every screen is finished, so no test depends on another.
 */
package com.elrotia.seller.jobs

import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrotia.seller.AppDriver
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.adapter.insights.ProductSkuInsightItemAdapter
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.WebViewActivity
import com.elrotia.seller.ui.manage.insights.ui.BusinessInsightsActivity
import com.elrotia.seller.ui.manage.insights.ui.DashboardFilterTimeActivity
import com.elrotia.seller.ui.manage.insights.ui.DashboardProductFilterTimeActivity
import com.elrotia.seller.ui.manage.insights.ui.ProductDashboardActivity
import com.elrotia.seller.ui.manage.insights.ui.ProductDashboardFragment
import com.elrotia.seller.ui.manage.performance.ui.StorePerformanceExcellentActivity
import com.elrotia.seller.ui.manage.performance.ui.StorePerformanceGoodActivity
import com.elrotia.seller.ui.pub.PicturePreviewActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone

/**
 * Business insights and store performance from the start (J36, J37), signed in as kito (store
 * 131, Kenya) of stubs/server/data.json, whose orders and visits are kept for these jobs: paid
 * yesterday one order of KSh 1,600 with five visitors; in the last 7 days four orders (KSh 7,200);
 * over 30 days 12 visitors, one late dispatch in four, a 70% chat response rate, 60 days open.
 * The phone is in Nairobi, as the store is, so the app's days are the stand-in's days.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsightsJobsTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own driver.
     */
    private val d = AppDriver().apply { quick = true }
    private val zone = TimeZone.getDefault()

    /**
     * setDefault changes date handling for the whole JVM, which is why signOut puts the old zone
     * back.
     */
    @Before
    fun nairobi() = TimeZone.setDefault(TimeZone.getTimeZone("Africa/Nairobi"))

    @After
    fun signOut() {
        TimeZone.setDefault(zone)
        // The app keeps its sign-in across starts; the next test starts signed out.
        SellerDataManager.logout()
        // Runs after logout, so no screen is left open to act on a signed-out session.
        d.finishAll()
    }

    private fun string(id: Int) = d.app.getString(id)

    /**
     * Looks only at fragments added directly to the current activity's manager, not at child
     * fragments, and fails if none is of type F.
     */
    private inline fun <reified F : Fragment> fragment(): F =
        (d.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * One entry per child of the table: the text of that child's tv_right view, in the order
     * shown. For yesterday this is ["1"].
     */
    private fun rows(table: Int): List<String> = d.view<ViewGroup>(table).let { t ->
        (0 until t.childCount).map { t.getChildAt(it).findViewById<TextView>(R.id.tv_right).text.toString() }
    }

    /**
     * The y values of the chart's first data set, in entry order. For 7 days the list ends with
     * 1600, the same day as the table's first row, so the chart runs oldest first and the table
     * newest first.
     */
    private fun points(): List<Float> = d.view<LineChart>(R.id.chart_line).data.dataSets[0].let { set ->
        (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    /** Signs in as kito and opens the Products page of Business insights. */
    private fun openProductRanking() {
        d.signIn("kito", "Kito#2024")
        d.click(R.id.iv_business_overview)
        d.follow()
        // Switches the pager straight to its second page, which holds the product ranking.
        d.view<ViewPager>(R.id.view_page).currentItem = 1
        // Gives the newly shown page time to load its list before the caller reads it.
        d.settle()
    }

    /** Picks a period on a period screen and goes back with it. */
    private fun pickPeriod(row: Int) {
        // Checks the period row's box, and bt_filter confirms the choice; back then returns to the
        // screen that opened the period picker.
        d.view<View>(row).findViewById<CheckBox>(R.id.cb).performClick()
        d.click(R.id.bt_filter)
        d.back()
    }

    @Test
    fun j36_storeDashboardByPeriodAndMetric() {
        d.signIn("kito", "Kito#2024")
        // Home: yesterday, then its paid-orders tile.
        d.click(R.id.spinner_gmv_filter)
        d.tapText(string(R.string.seller_date_yesterday))
        // With yesterday chosen on Home, this tile opens the insights screen already set to that
        // day, with paid orders as the table's metric, as the title check below shows.
        d.click(R.id.ll_paid)
        assertTrue(d.follow() is BusinessInsightsActivity)
        d.render("j36-dashboard-yesterday")
        assertEquals(string(R.string.seller_paid_order), d.text(R.id.tv_right_table_title))
        assertEquals("1,600", d.text(R.id.tv_gross_revenue_data))
        assertEquals("1", d.text(R.id.tv_paid_orders_data))
        assertEquals("5", d.text(R.id.tv_visitor_data))
        assertEquals("1", d.text(R.id.tv_paid_buyer_data))
        // One paid buyer among five visitors: 1 / 5 = 20.00%.
        assertEquals("20.00%", d.text(R.id.tv_paid_cvr_data))
        assertEquals(listOf("1"), rows(R.id.ll_table_data))
        // A one-day period gives one point, and its value is the single paid order.
        assertEquals(listOf(1f), points())

        // The last 7 days, by gross revenue: a row and a point a day, newest row first.
        d.click(R.id.ll_set_time)
        assertTrue(d.follow() is DashboardFilterTimeActivity)
        d.render("j36-dashboard-period")
        pickPeriod(R.id.trv_recent7)
        // Switches the metric from paid orders to gross revenue, which changes the table title and
        // the chart's values.
        d.click(R.id.ll_gross_revenue)
        d.render("j36-dashboard-7-days")
        assertEquals("7,200", d.text(R.id.tv_gross_revenue_data))
        assertEquals("4", d.text(R.id.tv_paid_orders_data))
        assertEquals(string(R.string.seller_gmv), d.text(R.id.tv_right_table_title))
        val table = rows(R.id.ll_table_data)
        assertEquals(7, table.size)
        assertEquals("KSh 1,600", table[0])
        // The seven points add up to the period's total: 0 + 800 + 3500 + 0 + 1300 + 0 + 1600 =
        // 7,200.
        assertEquals(listOf(0f, 800f, 3500f, 0f, 1300f, 0f, 1600f), points())
    }

    @Test
    fun j36_productRankingSearchSortAndAProductsDays() {
        openProductRanking()
        val list = fragment<ProductDashboardFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the adapter's data, not the laid-out rows, so rows scrolled off the screen are
        // counted too.
        fun titles() = (list.adapter as ProductSkuInsightItemAdapter).data.map { it.skuInfo?.title }
        // The last 7 days, by paid quantity, then by gross revenue.
        d.view<Spinner>(R.id.spinner_product_rank).setSelection(1)
        // Lets the spinner's selection reload and re-sort the list before its titles are read.
        d.settle()
        d.render("j36-products-by-qty")
        assertEquals(6, titles().size)
        assertEquals("Banana Fibre Coasters", titles()[0])
        d.view<Spinner>(R.id.spinner_product_rank).setSelection(0)
        d.settle()
        assertEquals("Soapstone Chess Set", titles()[0])
        // A SKU's row.
        d.type(R.id.et_search_text, "301322")
        // With 301322 typed, the search leaves a single SKU. Searching again with an empty box
        // brings back the full list for the next step.
        d.click(R.id.iv_search)
        assertEquals(listOf("Banana Fibre Coasters"), titles())
        d.type(R.id.et_search_text, "")
        d.click(R.id.iv_search)

        // The best product's days against the 7 days before.
        d.render("j36-products-by-revenue")
        // getChildAt counts laid-out views, so this opens whichever row is shown second at this
        // moment.
        list.getChildAt(1).findViewById<View>(R.id.ll_item_container).performClick()
        assertTrue(d.follow() is ProductDashboardActivity)
        d.render("j36-product-days")
        assertEquals("KSh 3,500", d.text(R.id.tv_gross_revenue_data))
        assertEquals("-50%", d.text(R.id.tv_gross_revenue_ratio))
        assertEquals("1", d.text(R.id.tv_paid_qty))
        assertEquals("-50%", d.text(R.id.tv_paid_qty_ratio))
        assertEquals(7, rows(R.id.ll_table_data).size)
        // Gross revenue fell on a single day of the seven, so this point equals the 3,500 total
        // shown above.
        assertEquals(listOf(0f, 0f, 3500f, 0f, 0f, 0f, 0f), points())
        // Its share and its picture.
        d.click(R.id.iv_share)
        // A share starts a chooser. The app's own intent, with the link in EXTRA_TEXT, travels
        // inside the chooser as EXTRA_INTENT.
        val chooser = shadowOf(d.app).nextStartedActivity
        // The single-argument getParcelableExtra is deprecated on newer Android versions.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Constant.goodsDetailsUrl + "301311?source=SellerApp&referCode=131&type=sku", shared.getStringExtra(Intent.EXTRA_TEXT))
        d.click(R.id.iv_goods_image)
        // nextStartedActivity takes the intent off Robolectric's queue, so each check sees only
        // the activity started since the last one.
        assertEquals(PicturePreviewActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
        // The last 14 days.
        d.click(R.id.ll_set_time)
        assertTrue(d.follow() is DashboardProductFilterTimeActivity)
        pickPeriod(R.id.trv_recent14)
        assertEquals(14, rows(R.id.ll_table_data).size)
        // Over 14 days the product's revenue is 10,500, which is 7,000 more than the last 7 days
        // alone.
        assertEquals("KSh 10,500", d.text(R.id.tv_gross_revenue_data))
    }

    @Test
    fun j37_storePerformanceGradeFailedMetricsAndPreferredSellerCriteria() {
        d.signIn("kito", "Kito#2024")
        // Home shows the same grade and failed-metric counts that the detail page repeats below.
        assertEquals(string(R.string.seller_good_improve), d.text(R.id.tv_perfomance_status))
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv_count_sale_performance, R.id.tv_count_fulfillment_performance, R.id.tv_count_customer_performance).map(d::text))
        d.click(R.id.tv_view_fulfillment_performance)
        assertTrue(d.follow() is StorePerformanceGoodActivity)
        d.render("j37-performance")
        assertEquals(string(R.string.seller_good_improve), d.text(R.id.tv_perfomance_status))
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv_count_sale_performance, R.id.tv_count_fulfillment_performance, R.id.tv_count_customer_performance).map(d::text))
        val visitors = d.view<View>(R.id.pv_unique_visitor)
        assertEquals("12", visitors.findViewById<TextView>(R.id.tv_my_store_value).text.toString())
        // The store had 12 visitors against a target of at least 20, so the visitor row fails.
        assertEquals("≥20", visitors.findViewById<TextView>(R.id.tv_target_value).text.toString())
        // One late dispatch in four orders: 1 / 4 = 25.0%.
        assertEquals("25.0%", d.view<View>(R.id.pv_late_dispatch_rate).findViewById<TextView>(R.id.tv_my_store_value).text.toString())
        // The status text is trimmed so that surrounding whitespace cannot break the comparison.
        fun status(id: Int) = d.view<View>(id).findViewById<TextView>(R.id.tv_status).text.toString().trim()
        assertEquals(string(R.string.seller_fail), status(R.id.pv_unique_visitor))
        assertEquals(string(R.string.seller_meet), status(R.id.pv_orders))
        assertEquals(string(R.string.seller_fail), status(R.id.pv_late_dispatch_rate))
        assertEquals(string(R.string.seller_fail), status(R.id.pv_response_rate))
        // Two obstacles to preferred seller: the failed metrics and the store's 60 days of 90.
        assertEquals(Html.fromHtml(d.app.getString(R.string.seller_perform_preferred, "2")).toString(), d.text(R.id.tv_preferred_seller_value))
        // Its help page.
        d.view<View>(R.id.pv_late_dispatch_rate).findViewById<View>(R.id.tv_to_improve).performClick()
        // The improve link on a metric row opens a help page in the app's own WebViewActivity, not
        // in a browser.
        assertEquals(WebViewActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)

        d.click(R.id.tv_to_detail)
        assertTrue(d.follow() is StorePerformanceExcellentActivity)
        d.render("j37-preferred-seller")
        assertEquals(string(R.string.seller_fail), status(R.id.pv_criteria_a))
        assertEquals(string(R.string.seller_fail), status(R.id.pv_criteria_b))
        assertEquals(string(R.string.seller_meet), status(R.id.pv_criteria_c))
        // The privilege row is shown even though two of the three criteria fail.
        assertEquals(View.VISIBLE, d.view<View>(R.id.pv_privilege_a).visibility)
    }

    @Test
    fun j36_aSkuWithoutVisitorsShowsNoNaNConversionRate() {
        openProductRanking()
        d.render("j36-products-no-visitors")
        // Nobody visited the Batik Wall Hanging in the last 7 days: its row shows no rate of 0 over 0.
        val rate = d.row("Batik Wall Hanging").findViewById<TextView>(R.id.tv_paid_crv).text.toString()
        // The failure message includes the text actually shown for the rate.
        assertTrue("its conversion rate shows $rate", "NaN" !in rate && "Infinity" !in rate)
        // Checks every text on the screen, not just this one row, for a division by zero that has
        // leaked into the display.
        assertTrue(d.shownTexts().none { "NaN" in it || "Infinity" in it })
    }

    @Test
    fun aProductSearchTakesOnlyASkuNumber() {
        openProductRanking()
        d.type(R.id.et_search_text, "chess")
        d.click(R.id.iv_search)
        // A word typed in place of a SKU number is refused with a toast.
        assertEquals(string(R.string.seller_sku_id_not_right), d.lastToast())
    }
}
