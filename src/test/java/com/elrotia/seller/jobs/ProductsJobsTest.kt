package com.elrotia.seller.jobs

import android.view.View
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.manage.product.ui.ProductManageFragment
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductActiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductInctiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductPendingQCFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCLockFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCRejectFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductRemoveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductUnexpandedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Products jobs (J26-J31) from the app's start, as the seller zawadi (store Zawadi Home) of
 * the backend stand-in; juma's store has no settlement account yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class ProductsJobsTest {

    private fun signIn(account: String = "zawadi", password: String = "Zawadi#2024"): AppDriver {
        val d = AppDriver()
        d.quick = true
        d.signIn(account, password)
        return d
    }

    /** Main › Products. */
    private fun products(d: AppDriver) = d.tab(R.id.navigation_product)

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

    private val tabFragments = listOf(
        ProductActiveFragment::class.java, ProductInctiveFragment::class.java, ProductPendingQCFragment::class.java,
        ProductQCRejectFragment::class.java, ProductQCLockFragment::class.java, ProductRemoveFragment::class.java,
        ProductUnexpandedFragment::class.java,
    )

    /** The product titles the list of a tab shows. */
    private fun titles(d: AppDriver, tab: Int): List<String> {
        val manage = (d.current as MainActivity).supportFragmentManager.fragments.first { it is ProductManageFragment }
        val view = manage.childFragmentManager.fragments.first { tabFragments[tab].isInstance(it) }.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // An empty list shows its no-data page over the rows it last held.
        val load = view.findViewById<android.view.ViewGroup>(R.id.load_page)
        if ((0 until load.childCount).any { load.getChildAt(it) !== list && load.getChildAt(it).visibility == View.VISIBLE }) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** On a tab, a product card's "more" sheet, an action picked from it and confirmed. */
    private fun act(d: AppDriver, tab: Int, title: String, action: String) {
        selectTab(d, tab)
        d.row(title).findViewById<View>(R.id.iv_more).performClick()
        d.settle()
        d.tapText(action)
        d.render("j27-confirm-" + action.lowercase().replace(' ', '-'))
        d.tapText("Yes")
    }

    /** Filters the Products tab as the filter screen does, by listing ids. */
    private fun filterByListingIds(d: AppDriver, ids: String) {
        page(d).findViewById<View>(R.id.iv_filter).performClick()
        d.follow()
        d.type(R.id.et_listing_id, ids)
        d.click(R.id.bt_filter)
        d.back()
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

    @Test
    fun j27_activateDeactivateRemoveAndAskForReactivation() {
        val d = signIn()
        products(d)
        act(d, 0, "Beaded Sandals", "Deactivate")
        assertFalse("Beaded Sandals" in titles(d, 0))
        assertTrue("Beaded Sandals" in titles(d, 1))
        act(d, 1, "Kikoi Scarf", "Activate")
        assertFalse("Kikoi Scarf" in titles(d, 1))
        assertTrue("Kikoi Scarf" in titles(d, 0))
        act(d, 0, "Wooden Spoon Set", "Remove")
        assertFalse("Wooden Spoon Set" in titles(d, 0))
        assertTrue("Wooden Spoon Set" in titles(d, 5))
        act(d, 3, "Brass Earrings", "Apply to activate")
        assertFalse("Brass Earrings" in titles(d, 3))
        // Filtered by their ids, the four products are counted in their new tabs.
        filterByListingIds(d, "20704, 20705, 20706, 20707")
        d.render("j27-moved")
        val shown = tabs(d)
        assertEquals(listOf("(1)", "(1)", "(1)", "", "", "(1)"), shown.values.take(6))
        assertEquals(listOf("Beaded Sandals"), titles(d, 1))
        assertEquals(listOf("Brass Earrings"), titles(d, 2))
    }

    /** The SKU rows of the quick edit sheet: SKU id text, sale price, list price, on sale. */
    private fun quickEditRows(d: AppDriver): List<List<String>> {
        val list = d.top<RecyclerView>(R.id.itemListView)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(
                row.findViewById<TextView>(R.id.tv_listing_id).text.toString(),
                row.findViewById<TextView>(R.id.et_sell_price).text.toString(),
                row.findViewById<TextView>(R.id.et_market_price).text.toString(),
                row.findViewById<android.widget.CompoundButton>(R.id.switch_status).isChecked.toString(),
            )
        }
    }

    @Test
    fun j28_quickEditSkuPricesAndOnOffAndBatchModify() {
        val d = signIn()
        products(d)
        d.row("Batik Wall Hanging").findViewById<View>(R.id.bt_quick_edit).performClick()
        d.settle()
        assertEquals(listOf(listOf("SKU ID: 307101", "2700", "3000", "true"), listOf("SKU ID: 307102", "2700", "3000", "true")), quickEditRows(d))
        val list = d.top<RecyclerView>(R.id.itemListView)
        // A sale price above the list price is refused by the sheet itself.
        list.getChildAt(0).findViewById<TextView>(R.id.et_sell_price).text = "3100"
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        assertEquals("Please enter a valid price", d.lastToast())
        list.getChildAt(0).findViewById<TextView>(R.id.et_sell_price).text = "2500"
        list.getChildAt(1).findViewById<View>(R.id.switch_status).performClick()
        d.render("j28-quick-edit")
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        // Saved: the card shows the new price range; opened again, the sheet shows what was kept.
        assertEquals("2500-2700", d.row("Batik Wall Hanging").findViewById<TextView>(R.id.tv_price).text.toString())
        d.row("Batik Wall Hanging").findViewById<View>(R.id.bt_quick_edit).performClick()
        d.settle()
        assertEquals(listOf(listOf("SKU ID: 307101", "2500", "3000", "true"), listOf("SKU ID: 307102", "2700", "3000", "false")), quickEditRows(d))
        d.top<View>(R.id.closeButton).performClick()
        d.settle()
        // Batch edit: one price pair for every SKU of the product; a sale price of 0 is refused.
        d.row("Sisal Coasters").findViewById<View>(R.id.bt_quick_edit).performClick()
        d.settle()
        d.tapText("Batch edit")
        d.top<TextView>(R.id.et_sell_price).text = "0"
        d.top<TextView>(R.id.et_market_price).text = "600"
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        assertEquals("The price cannot be 0", d.lastToast())
        d.top<TextView>(R.id.et_sell_price).text = "480"
        d.render("j28-batch-edit")
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        assertEquals("480-480", d.row("Sisal Coasters").findViewById<TextView>(R.id.tv_price).text.toString())
    }
}
