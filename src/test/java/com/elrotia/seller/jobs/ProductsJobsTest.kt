package com.elrotia.seller.jobs

import android.view.View
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.manage.product.ui.ProductManageFragment
import com.elrotia.seller.ui.manage.product.ui.products.detail.ProductEditActivity
import com.elrotia.widgets.common.SellerInputView
import com.elrotia.widgets.common.SellerLabelView
import com.elrotia.widgets.tablayout.tabviewpager.TabViewPageScrollLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductActiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductInctiveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductPendingQCFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCLockFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductQCRejectFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductRemoveFragment
import com.elrotia.seller.ui.manage.product.ui.products.list.ProductUnexpandedFragment
import android.Manifest
import android.graphics.Color
import com.elrotia.seller.DeviceMedia
import com.elrotia.widgets.matisse.ui.MatisseActivity
import jp.wasabeef.richeditor.RichEditor
import org.robolectric.Shadows.shadowOf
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

    /** The page of a tab. */
    private fun tabPage(d: AppDriver, tab: Int): View {
        val manage = (d.current as MainActivity).supportFragmentManager.fragments.first { it is ProductManageFragment }
        return manage.childFragmentManager.fragments.first { tabFragments[tab].isInstance(it) }.requireView()
    }

    /** The product titles the list of a tab shows. */
    private fun titles(d: AppDriver, tab: Int): List<String> {
        val view = tabPage(d, tab)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        // An empty list shows its no-data page over the rows it last held.
        val load = view.findViewById<android.view.ViewGroup>(R.id.load_page)
        if ((0 until load.childCount).any { load.getChildAt(it) !== list && load.getChildAt(it).visibility == View.VISIBLE }) return emptyList()
        return shownRows(list).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** The rows a list shows, not those leaving it. */
    private fun shownRows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }

    /**
     * The card of a product on a tab, the list scrolled down to it as the seller does (other tests
     * add products to the store, so a card may be below the fold).
     */
    private fun card(d: AppDriver, tab: Int, title: String): View {
        val list = tabPage(d, tab).findViewById<RecyclerView>(R.id.recycler_view)
        while (list.canScrollVertically(-1)) list.scrollBy(0, -list.height)
        while (true) {
            shownRows(list).firstOrNull { it.findViewById<TextView>(R.id.tv_title).text.toString() == title }?.let { return it }
            check(list.canScrollVertically(1)) { "no \"$title\" on tab $tab; it shows ${shownRows(list).map { it.findViewById<TextView>(R.id.tv_title).text }}" }
            list.scrollBy(0, list.height / 2)
        }
    }

    /** On a tab, a product card's "more" sheet, an action picked from it and confirmed. */
    private fun act(d: AppDriver, tab: Int, title: String, action: String) {
        selectTab(d, tab)
        card(d, tab, title).findViewById<View>(R.id.iv_more).performClick()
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
        // Active: the small kiondo, and those J29 and J31 may have added to Baskets by now, each
        // counted; inactive: the large one; pending: none (the market bag is in another category).
        val active = titles(d, 0)
        assertTrue("Kiondo Basket Small" in active)
        assertTrue(active.all { it.contains("kiondo", ignoreCase = true) })
        assertEquals("(${active.size})", tabs(d)["Active"])
        assertEquals("(1)", tabs(d)["Inactive"])
        assertEquals("", tabs(d)["Pending QC"])
        selectTab(d, 1)
        assertEquals(listOf("Kiondo Basket Large"), titles(d, 1))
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
        card(d, 0, "Batik Wall Hanging").findViewById<View>(R.id.bt_quick_edit).performClick()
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
        assertEquals("2500-2700", card(d, 0, "Batik Wall Hanging").findViewById<TextView>(R.id.tv_price).text.toString())
        card(d, 0, "Batik Wall Hanging").findViewById<View>(R.id.bt_quick_edit).performClick()
        d.settle()
        assertEquals(listOf(listOf("SKU ID: 307101", "2500", "3000", "true"), listOf("SKU ID: 307102", "2700", "3000", "false")), quickEditRows(d))
        d.top<View>(R.id.closeButton).performClick()
        d.settle()
        // Batch edit: one price pair for every SKU of the product; a sale price of 0 is refused.
        card(d, 0, "Sisal Coasters").findViewById<View>(R.id.bt_quick_edit).performClick()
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
        assertEquals("480-480", card(d, 0, "Sisal Coasters").findViewById<TextView>(R.id.tv_price).text.toString())
    }

    private fun label(d: AppDriver, id: Int) = d.view<SellerLabelView>(id).getDescription().toString()

    private fun input(d: AppDriver, id: Int) = d.view<SellerInputView>(id).inputText

    @Test
    fun j30_fullEditOfAProductAndItsReadOnlyView() {
        val d = signIn()
        products(d)
        card(d, 0, "Leather Wallet").findViewById<View>(R.id.bt_full_edit).performClick()
        val edit = d.follow() as ProductEditActivity
        d.render("j30-edit")
        assertEquals("Leather Wallet", input(d, R.id.lv_product_name))
        assertEquals("Fashion/Bags/Tote Bags", label(d, R.id.lv_category))
        assertEquals("Generic", label(d, R.id.lv_brand))
        assertEquals("1500 - 1500", label(d, R.id.lv_price))
        d.type(R.id.lv_product_name, "Slim Leather Wallet")
        d.type(R.id.lv_short_desc, "Full-grain leather, six card slots.")
        d.click(R.id.bt_publish)
        d.render("j30-publish")
        // Kept active: the product is saved and the editor closes.
        d.row("Active").findViewById<View>(R.id.cb).performClick()
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        assertTrue(edit.isFinishing)
        d.back()
        d.render("j30-saved")
        card(d, 0, "Slim Leather Wallet")
        // The pending product opens read-only: no save or publish bar, the notice instead.
        selectTab(d, 2)
        card(d, 2, "Kiondo Market Bag").findViewById<View>(R.id.bt_detail).performClick()
        d.follow()
        d.render("j30-view")
        assertEquals("Kiondo Market Bag", input(d, R.id.lv_product_name))
        assertEquals(View.GONE, d.view<View>(R.id.ll_ope).visibility)
        assertEquals(View.VISIBLE, d.view<View>(R.id.tv_notice).visibility)
    }

    @Test
    fun j30_theProductTypeSavedIsTheOneShown() {
        // The earphones' category takes special and sensitive goods only; the product has no type.
        val d = signIn("chenwei", "Chen#2024")
        products(d)
        fun publishedAs(type: String?): String {
            card(d, 0, "蓝牙耳机").findViewById<View>(R.id.bt_full_edit).performClick()
            d.follow()
            if (type != null) choose(d, R.id.lv_product_type, type)
            d.click(R.id.bt_publish)
            d.row("Active").findViewById<View>(R.id.cb).performClick()
            d.top<View>(R.id.bt_save).performClick()
            d.settle()
            d.back()
            // Opened again, the editor shows the type the backend holds.
            card(d, 0, "蓝牙耳机").findViewById<View>(R.id.bt_full_edit).performClick()
            d.follow()
            return d.view<View>(R.id.lv_product_type).findViewById<TextView>(R.id.spinner_list).text.toString().also { d.back() }
        }
        // Published as first shown: the first type allowed.
        assertEquals("Special goods", publishedAs(null))
        assertEquals("Sensitive goods", publishedAs("Sensitive goods"))
    }

    /** The draft titles the draft box shows (none when it shows its no-data page). */
    private fun drafts(d: AppDriver): List<String> {
        val list = d.view<RecyclerView>(R.id.recycler_view)
        val load = d.view<android.view.ViewGroup>(R.id.load_page)
        if ((0 until load.childCount).any { load.getChildAt(it) !== list && load.getChildAt(it).visibility == View.VISIBLE }) return emptyList()
        return shownRows(list).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun j31_draftsSavedListedFilteredOpenedDeletedAndPublished() {
        val d = signIn()
        products(d)
        page(d).findViewById<View>(R.id.tv_draft_box).performClick()
        d.follow()
        d.render("j31-drafts")
        assertTrue(drafts(d).containsAll(listOf("Kiondo Basket Medium", "Maasai Shuka Wrap")))
        // Searched by name, then deleted.
        d.type(R.id.et_search, "shuka")
        d.click(R.id.iv_search)
        assertEquals(listOf("Maasai Shuka Wrap"), drafts(d))
        d.row("Maasai Shuka Wrap").findViewById<View>(R.id.bt_remove).performClick()
        d.settle()
        d.tapText("Yes")
        assertEquals(emptyList<String>(), drafts(d))
        // Filtered by first category (Home & Living).
        d.type(R.id.et_search, "")
        d.click(R.id.iv_filter)
        d.follow()
        d.click(R.id.spinner_category)
        d.tapText("Home & Living")
        d.click(R.id.bt_filter)
        d.back()
        assertEquals(listOf("Kiondo Basket Medium"), drafts(d))
        // Opened, renamed and saved again as a draft.
        d.row("Kiondo Basket Medium").findViewById<View>(R.id.bt_edit).performClick()
        d.follow()
        d.render("j31-draft-open")
        assertEquals("Kiondo Basket Medium", input(d, R.id.lv_product_name))
        d.type(R.id.lv_product_name, "Kiondo Basket Medium Natural")
        d.click(R.id.bt_save_draft)
        d.back()
        assertEquals(listOf("Kiondo Basket Medium Natural"), drafts(d))
        // Opened again and published: a product now, the draft gone.
        d.row("Kiondo Basket Medium Natural").findViewById<View>(R.id.bt_edit).performClick()
        d.follow()
        d.click(R.id.bt_publish)
        d.row("Active").findViewById<View>(R.id.cb).performClick()
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        d.back()
        d.render("j31-published")
        assertEquals(emptyList<String>(), drafts(d))
        d.back()
        d.render("j31-products")
        card(d, 0, "Kiondo Basket Medium Natural")
    }

    /** Opens what a label row of the editor leads to. */
    private fun openLabel(d: AppDriver, id: Int) {
        d.view<View>(id).findViewById<View>(R.id.tv_label_gray_desc).performClick()
        d.follow()
    }

    /** Picks an entry of a spinner row (SellerSpinnerView). */
    private fun choose(d: AppDriver, id: Int, entry: String) {
        d.view<View>(id).findViewById<View>(R.id.spinner_list).performClick()
        d.settle()
        d.tapText(entry)
    }

    /** A saved sub-screen closes and hands the product back to the editor. */
    private fun save(d: AppDriver, id: Int) {
        d.click(id)
        d.back()
    }

    @Test
    fun j29_createProductFromCategoryToPublish() {
        val d = signIn()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        DeviceMedia.install()
        DeviceMedia.putPicture("kiondo-xl.jpg", Color.rgb(190, 140, 60))
        products(d)
        page(d).findViewById<View>(R.id.iv_add).performClick()
        d.follow()
        d.tapText("Home & Living")
        d.tapText("Home Decor")
        d.render("j29-category")
        d.tapText("Baskets")
        d.follow()
        assertEquals("Home & Living>Home Decor>Baskets", label(d, R.id.lv_category))
        assertEquals("Generic", label(d, R.id.lv_brand))
        d.click(R.id.tv_hide)
        // A picture from the device, through the app's picker.
        d.view<RecyclerView>(R.id.media_product_images).getChildAt(0).performClick()
        d.settle()
        val picker = d.follow() as MatisseActivity
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)
        repeat(50) { if ((grid.adapter?.itemCount ?: 0) == 0) d.settle() }
        grid.getChildAt(0).findViewById<View>(R.id.check_view).performClick()
        d.click(R.id.tv_select_complete)
        d.back()
        d.type(R.id.lv_product_name, "Kiondo Basket Extra Large")
        d.type(R.id.lv_short_desc, "Our largest kiondo, for the market.")
        d.type(R.id.lv_package_list, "1 basket")
        // Attribute: Material.
        openLabel(d, R.id.lv_spec)
        d.tapText("Material")
        d.follow()
        d.tapText("Sisal")
        d.back()
        save(d, R.id.bt_save)
        // Variations: sizes Small and Large, and one of the store's own.
        openLabel(d, R.id.lv_variation)
        d.view<View>(R.id.tv_add_tag).performClick()
        d.follow()
        d.row("Small").findViewById<View>(R.id.cb).performClick()
        d.row("Large").findViewById<View>(R.id.cb).performClick()
        d.click(R.id.ll_add_notice)
        d.type(R.id.et_add_spec, "Extra large")
        d.click(R.id.tv_done)
        d.render("j29-variation-values")
        save(d, R.id.bt_save)
        save(d, R.id.bt_save)
        assertEquals("3", label(d, R.id.lv_variation))
        // Prices for all SKUs at once; a sale price above the list price is refused.
        openLabel(d, R.id.lv_price)
        d.click(R.id.tv_batch)
        val batch = d.view<View>(R.id.cl_batch)
        batch.findViewById<TextView>(R.id.et_sale_price).text = "3200"
        batch.findViewById<TextView>(R.id.et_market_price).text = "3000"
        d.click(R.id.bt_save_batch)
        assertEquals("Please enter a valid price", d.lastToast())
        batch.findViewById<TextView>(R.id.et_market_price).text = "3600"
        d.click(R.id.bt_save_batch)
        d.render("j29-price")
        save(d, R.id.bt_save)
        assertEquals("3200 - 3200", label(d, R.id.lv_price))
        openLabel(d, R.id.lv_inventory)
        d.click(R.id.tv_batch)
        d.type(R.id.et_non_fbk_invenroty, "8")
        d.click(R.id.bt_save_batch)
        save(d, R.id.bt_save)
        openLabel(d, R.id.lv_desc)
        d.view<RichEditor>(R.id.editor).html = "<p>Woven from sisal with leather handles.</p>"
        save(d, R.id.tv_save)
        openLabel(d, R.id.lv_shipping)
        choose(d, R.id.lv_warehouse, "Zawadi Home, Westlands")
        choose(d, R.id.lv_shape, "Cuboid")
        d.type(R.id.lv_gross_weight, "1.2")
        d.type(R.id.lv_length, "50")
        d.type(R.id.lv_width, "50")
        d.type(R.id.lv_height, "40")
        d.render("j29-shipping")
        save(d, R.id.bt_save)
        choose(d, R.id.lv_product_type, "General goods")
        choose(d, R.id.lv_tax, "Standard rate VAT")
        choose(d, R.id.lv_store_category, "Baskets")
        d.render("j29-editor")
        // Published: the picture uploaded, the product created active.
        d.click(R.id.bt_publish)
        d.settle(1)
        d.row("Active").findViewById<View>(R.id.cb).performClick()
        d.render("j29-publish")
        d.top<View>(R.id.bt_save).performClick()
        d.settle()
        d.back()
        d.render("j29-created")
        val card = card(d, 0, "Kiondo Basket Extra Large")
        assertEquals("3", card.findViewById<TextView>(R.id.tv_skus).text.toString())
        assertEquals("3200-3200", card.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun j29_theLastShippingTypePickedIsTheOneKept() {
        // Only a China seller's shipping screen asks for the goods' shipping type.
        val d = signIn("chenwei", "Chen#2024")
        products(d)
        card(d, 0, "蓝牙耳机").findViewById<View>(R.id.bt_full_edit).performClick()
        d.follow()
        openLabel(d, R.id.lv_shipping)
        choose(d, R.id.lv_warehouse, "深圳南山仓")
        choose(d, R.id.lv_shape, "Cuboid")
        choose(d, R.id.lv_classification, "Sensitive goods")
        d.type(R.id.lv_gross_weight, "0.2")
        d.type(R.id.lv_length, "12")
        d.type(R.id.lv_width, "8")
        d.type(R.id.lv_height, "4")
        d.render("j29-shipping-type")
        save(d, R.id.bt_save)
        // Opened again, the screen shows the type picked.
        openLabel(d, R.id.lv_shipping)
        assertEquals("Sensitive goods", d.view<View>(R.id.lv_classification).findViewById<TextView>(R.id.spinner_list).text.toString())
    }

    @Test
    fun j26_fbkTappedAgainAfterGsStaysTheShippingFilter() {
        val d = signIn()
        products(d)
        page(d).findViewById<View>(R.id.iv_filter).performClick()
        d.follow()
        d.click(R.id.rb_fbk)
        d.click(R.id.rb_gs)
        d.click(R.id.rb_fbk)
        d.click(R.id.bt_filter)
        d.back()
        // The store ships none of its products by FBK, so none is listed.
        assertEquals(emptyList<String>(), titles(d, 0))
        // The filter screen opened again shows FBK chosen.
        page(d).findViewById<View>(R.id.iv_filter).performClick()
        d.follow()
        assertTrue("FBK is the filter", d.view<android.widget.RadioButton>(R.id.rb_fbk).isChecked)
    }

    @Test
    fun addingAProductIsRefusedUntilTheStoreHasSettlementDetails() {
        val d = signIn("juma", "Juma#2024")
        products(d)
        page(d).findViewById<View>(R.id.iv_add).performClick()
        d.settle()
        d.render("settlement-needed")
        d.withText("Please fill in the settlement details of your store before adding products.")
        assertEquals(null, org.robolectric.Shadows.shadowOf(d.app).peekNextStartedActivity())
        d.tapText("Fill in now")
        assertEquals("StoreSettingActivity", d.follow().javaClass.simpleName)
    }
}
