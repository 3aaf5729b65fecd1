package com.elrotia.seller.jobs

import android.view.View
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.manage.product.ui.ProductManageFragment
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Products jobs (J26-J31) from the app's start, as the seller zawadi (store Zawadi Home) of
 * the backend stand-in; juma's store has no settlement account yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductsJobsTest {

    private fun signIn(account: String = "zawadi", password: String = "Zawadi#2024"): AppDriver {
        val d = AppDriver()
        d.launch()
        d.settle(3)
        d.follow()
        repeat(3) { d.click(R.id.bt_next) }
        d.follow()
        d.click(R.id.bt_login)
        d.follow()
        d.type(R.id.et_account, account)
        d.type(R.id.et_password, password)
        d.click(R.id.bt_login)
        d.settle(1)
        while (d.followIfStarted() != null) Unit
        assertTrue(d.current is MainActivity)
        return d
    }

    /** Main › Products. */
    private fun products(d: AppDriver) {
        d.view<BottomNavigationView>(R.id.bottom_view).selectedItemId = R.id.navigation_product
        d.settle()
    }

    /** The Products tab's page. */
    private fun page(d: AppDriver): View =
        (d.current as MainActivity).supportFragmentManager.fragments.first { it is ProductManageFragment }.requireView()

    /** The product tabs as shown: title to count ("" when none is shown). */
    private fun tabs(d: AppDriver): Map<String, String> {
        val tabs = page(d).findViewById<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).getTabLayout()
        return (0 until tabs.tabCount).associate { i ->
            val v = tabs.getTabAt(i)!!.customView!!
            val count = v.findViewById<TextView>(R.id.tv_message_count)
            v.findViewById<TextView>(R.id.tv_title).text.toString() to
                (if (count.visibility == View.VISIBLE) count.text.toString() else "")
        }
    }

    private fun selectTab(d: AppDriver, index: Int) {
        page(d).findViewById<TabViewPageScrollLayout>(R.id.tab_viewpager_layout).getTabLayout().getTabAt(index)!!.select()
        d.settle()
    }

    @Test
    fun j26_productsPerStatusWithCountsAndFilters() {
        val d = signIn()
        products(d)
        d.render("j26-products")
        val shown = tabs(d)
        assertEquals(listOf("Active", "Inactive", "Pending QC", "QC rejected", "QC locked", "Removed", "Not expanded"), shown.keys.toList())
        // Filter: name "kiondo" in the store category Baskets.
        page(d).findViewById<View>(R.id.iv_filter).performClick()
        d.follow()
        d.type(R.id.et_product_name, "kiondo")
        d.click(R.id.spinner_store_category)
        d.tapText("Baskets")
        d.render("j26-filter")
        d.click(R.id.bt_filter)
        d.back()
        d.render("j26-filtered")
        assertEquals("(1)", tabs(d)["Active"])
        assertEquals("(1)", tabs(d)["Inactive"])
        assertEquals("", tabs(d)["Pending QC"])
        d.row("Kiondo Basket Small")
        selectTab(d, 1)
        d.row("Kiondo Basket Large")
    }
}
