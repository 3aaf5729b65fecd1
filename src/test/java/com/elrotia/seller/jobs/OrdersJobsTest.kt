package com.elrotia.seller.jobs

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class OrdersJobsTest {

    @Test
    fun `J18 orders by status, paged, with badges, time and filter screen`() {
        val d = signIn("amani", "Amani#2024")
        d.openOrders()
        d.render("J18-1-all")
        // All: ten a page, the next page on pulling up, newest first.
        assertEquals(10, d.list().adapter!!.itemCount)
        val all = d.loadAll()
        assertTrue(all.toString(), all.size > 10 && all.last() == "KE2404000013" && all.toSet().size == all.size)
        // Each status tab lists its own, and the badges count them.
        d.tab(2)
        val toDispatch = d.loadAll()
        assertTrue(toDispatch.toString(), "KE2405000014" in toDispatch && d.shownTexts().contains("(${toDispatch.size})"))
        d.render("J18-2-to-dispatch")
        d.tab(5)
        assertTrue(d.loadAll().contains("KE2405000008"))
        d.click(d.inRow("KE2405000008", R.id.bt_reason))
        assertEquals(listOf("Seller", "Out of stock"), d.dialogTexts().filter { it == "Seller" || it == "Out of stock" })
        ShadowDialog.getLatestDialog().dismiss()
        // The filter screen: GS orders whose number holds what is typed.
        d.tab(0)
        d.click(R.id.iv_filter)
        d.follow()
        d.click(R.id.tv_gs)
        d.type(R.id.et_order_number, "KE24050000")
        d.render("J18-3-filter")
        d.click(R.id.bt_filter)
        d.returned()
        d.render("J18-4-filtered")
        assertEquals(setOf("KE2405000002", "KE2405000005", "KE2405000009", "KE2405000014", "KE2405000015", "KE2405000017"),
            d.loadAll().toSet())
        d.click(R.id.iv_filter)
        d.follow()
        d.click(R.id.bt_reset)
        d.returned()
        // Completion time in the last 7 days: one completed order.
        d.tab(4)
        d.pick(R.id.spinner_filter, 3)
        d.click(R.id.tv_time_range)
        d.follow()
        d.click(d.inView(R.id.trv_recent_7, R.id.cb))
        d.render("J18-5-time")
        d.click(R.id.bt_filter)
        d.returned()
        d.render("J18-6-completed-7-days")
        assertEquals(listOf("KE2405000006"), d.loadAll())
    }

    // ---- helpers ----------------------------------------------------------------------------

    private fun signIn(account: String, password: String): AppDriver {
        val d = AppDriver()
        d.launch()
        d.settle(3)
        var screen = d.follow()
        if (screen.javaClass.simpleName == "GuideActivity") {
            repeat(3) { d.click(R.id.bt_next) }
            d.follow()
            d.click(R.id.bt_login)
            screen = d.follow()
        }
        if (screen.javaClass.simpleName == "MainActivity") return d
        d.type(R.id.et_account, account)
        d.type(R.id.et_password, password)
        d.click(R.id.bt_login)
        d.settle(1)
        d.follow()
        return d
    }

    private fun AppDriver.openOrders() {
        view<BottomNavigationView>(R.id.bottom_view).selectedItemId = R.id.navigation_order
        settle()
    }

    /** Taps the status tab at this place. */
    private fun AppDriver.tab(index: Int) {
        view<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).getTabLayout().getTabAt(index)!!.select()
        settle(1)
    }

    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    private fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    private fun AppDriver.shownTexts(): List<String> =
        views(current.window.decorView).filter { it is TextView && onScreen(it) }.map { (it as TextView).text.toString() }

    /** The page of the status tab selected. */
    private fun AppDriver.page(): View {
        val pager = view<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).findViewById<ViewPager>(R.id.view_page)
        return (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
    }

    /** The order list of the status tab selected. */
    private fun AppDriver.list(): RecyclerView = page().findViewById(R.id.recycler_view)

    /** Pulls the list up until no page is left; the order numbers listed. */
    private fun AppDriver.loadAll(): List<String> {
        val refresh = page().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val rv = list()
        do {
            val before = rv.adapter!!.itemCount
            rv.scrollToPosition(before - 1)
            settle()
            refresh.autoLoadMore(0)
            settle(2)
        } while (rv.adapter!!.itemCount > before)
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            settle()
            val no = views(rv).first { it.id == R.id.tv_order_no && rv.getChildAdapterPosition(rowOf(rv, it)) == i } as TextView
            no.text.toString().substringAfter(":").trim()
        }
    }

    private fun rowOf(rv: RecyclerView, v: View): View {
        var x = v
        while (x.parent !== rv) x = x.parent as View
        return x
    }

    /** The view with this id in the listed order with this number. */
    private fun AppDriver.inRow(orderSn: String, id: Int): View {
        val rv = list()
        val no = views(rv).first { it.id == R.id.tv_order_no && (it as TextView).text.contains(orderSn) }
        return views(rowOf(rv, no)).first { it.id == id }
    }

    private fun AppDriver.inView(outer: Int, id: Int): View = views(view(outer)).first { it.id == id }

    private fun AppDriver.click(v: View) {
        // A check box reports its change to its listener, not as a handled click.
        check(v.performClick() || v is CompoundButton) { "nothing handled the tap" }
        settle()
    }

    /** Opens the spinner and picks the item at this place. */
    private fun AppDriver.pick(spinner: Int, position: Int) {
        click(spinner)
        val popup: ListPopupWindow = ShadowListPopupWindow.getLatestListPopupWindow()
        popup.listView!!.performItemClick(null, position, position.toLong())
        settle()
    }

    private fun AppDriver.dialogTexts(): List<String> =
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
}
