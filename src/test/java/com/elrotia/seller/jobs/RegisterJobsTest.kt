package com.elrotia.seller.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.order.ui.other.SetRegionByRegisterActivity
import com.elrotia.seller.ui.user.register.ui.RegisterStep5Activity
import com.elrotia.seller.ui.user.store.ui.SelectStoreActivity
import com.elrotia.widgets.matisse.ui.MatisseActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import com.elrotia.widgets.R as WR

/**
 * Registration, store applications, settlement details, regions and uploads (J06, J08, J44, J53,
 * J54), each run from the launcher through the app's own screens against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun host() {
        d = AppDriver()
        d.quick = true
        d.freshInstall()
        // What a device has: file types by extension, the media permissions granted, and three
        // pictures in the MediaStore.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(d.app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        val dir = File(d.app.cacheDir, "DCIM").apply { mkdirs() }
        PICTURES.forEachIndexed { i, colour ->
            val file = File(dir, "picture${i + 1}.jpg")
            val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(colour)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Pictures.files[i + 1L] = file
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
            shadowOf(d.app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        }
    }

    /** This test's screens end with it, and the next test finds a fresh install. */
    @After
    fun closeScreens() {
        d.finishAll()
        d.freshInstall()
    }

    /** J06: a new seller registers from the role choice to a store application in review. */
    @Test
    fun registerAsSellerAndCreateAStore() {
        val n = unique()
        val phone = "79" + n.takeLast(7)
        toRoleSelect()
        d.click(R.id.bt_register)
        next()
        // Step 1: the phone and the code the SMS brought.
        d.type(R.id.et_phone_number, "0$phone")
        d.view<View>(R.id.et_verify_code).findViewById<View>(WR.id.tv_edit_send).performClick()
        d.settle()
        assertToast(R.string.seller_send_success)
        d.type(R.id.et_verify_code, smsCode(phone))
        d.click(R.id.bt_login)
        next()
        d.render("j06-1-account")
        // Step 2: account and password, individual seller; signed up and signed in.
        d.type(R.id.et_account_name, "seller_$n")
        d.type(R.id.et_account_password, "Secret$n")
        d.click(R.id.bt_next)
        tapInDialog(R.id.tv_process)
        next()
        // Step 3: identity, address region (J54) and pictures (J53).
        d.type(R.id.et_id_card, "Wanjiku Seller")
        d.type(R.id.et_legal_id, n.takeLast(8))
        d.type(R.id.et_tax_number, "A${n.takeLast(9)}Z")
        pickRegion(R.id.ll_set_region, "Mombasa", "Nyali", "seller_$n", "Secret$n")
        assertEquals("Kenya > Mombasa > Nyali", d.text(R.id.tv_set_region))
        d.type(R.id.et_set_address, "Links Road 9")
        pickPicture(R.id.lv_photo_front, 0)
        pickPicture(R.id.lv_photo_back, 1)
        pickPicture(R.id.lv_tax_card, 2)
        val frontSent = pictureIn(R.id.lv_photo_front)
        d.render("j06-2-identity")
        d.click(R.id.bt_next)
        d.settle(1)
        next()
        d.render("j06-3-settlement")
        // Step 4: settlement details skipped (they can be given later, J44).
        d.click(R.id.tv_skip)
        tapInDialog(R.id.tv_bottom)
        assertTrue(next() is RegisterStep5Activity)
        // Step 5: the store.
        d.type(R.id.et_store_name, "Wanjiku Shop $n")
        pickPicture(R.id.lv_store_logo, 0)
        until("the marketplaces") { d.text(R.id.spinner_basic_marketplace).isNotEmpty() }
        d.click(R.id.spinner_basic_marketplace)
        d.pick("Kenya")
        d.type(R.id.et_input_email, "shop$n@mail.example")
        val logoSent = pictureIn(R.id.lv_store_logo)
        d.render("j06-4-store")
        d.click(R.id.bt_next)
        d.settle(1)
        assertTrue(next() is SelectStoreActivity)
        d.selectTab(d.app.getString(R.string.seller_store_status_in_review))
        d.render("j06-5-in-review")
        assertEquals(listOf("Wanjiku Shop $n"), storeNames(1))
        // J53: the logo the app shows for the store is served at its address, as the picture it sent.
        val logo = (storeList(1).adapter as com.elrotia.seller.adapter.user.SelectStoreAdapter).data.single().storeLogo!!
        assertTrue(logo, logo.startsWith(StandIns.backendUrl + "files/store-info/"))
        assertArrayEquals(logoSent, download(logo))

        // What the backend now holds: the seller's qualification with the pictures it stored.
        val info = sellerGet("v1/seller/info", "seller_$n", "Secret$n")
            .getJSONObject("sellerInfo").getJSONObject("basicInfo")
        assertEquals("Nyali", info.getJSONObject("businessEntityAddress").getString("city"))
        // The ID's front as uploaded at the identity step.
        assertArrayEquals(frontSent, download(info.getJSONArray("images").getString(0)))
    }

    /** J08: an application in review opens read-only; a rejected one is corrected and goes back to review. */
    @Test
    fun viewAnApplicationInReviewAndCorrectARejectedOne() {
        login("faith", "Faith#2024")
        assertTrue(next() is SelectStoreActivity)
        d.selectTab(d.app.getString(R.string.seller_store_status_in_review))
        tapInRow(storeList(1), 0, R.id.tv_store_ope)
        next()
        until("the application") { d.text(R.id.et_store_name).isNotEmpty() }
        d.render("j08-1-in-review")
        assertEquals("Faith Beads", d.text(R.id.et_store_name))
        assertFalse(d.view<View>(R.id.et_store_name).isEnabled)
        assertFalse(d.view<View>(R.id.bt_submit).isShown)
        d.click(R.id.bt_back_view)
        d.afterFinish()

        d.selectTab(d.app.getString(R.string.seller_store_status_in_reject))
        assertTrue(storeNames(2).contains("Faith Fabrics"))
        tapInRow(storeList(2), storeNames(2).indexOf("Faith Fabrics"), R.id.tv_store_ope)
        next()
        until("the application") { d.text(R.id.spinner_basic_marketplace) == "Kenya" }
        // The reason given: the tax card picture. It is replaced, and the email the form asks for given.
        tapInRow(box(R.id.lv_tax_card), 0, WR.id.iv_delete)
        pickPicture(R.id.lv_tax_card, 2)
        d.type(R.id.et_input_email, "fabrics@faith.example")
        d.render("j08-2-rejected-corrected")
        d.click(R.id.bt_submit)
        until("the correction") { d.current.isFinishing }
        assertTrue(d.afterFinish() is SelectStoreActivity)
        quiet()
        d.selectTab(d.app.getString(R.string.seller_store_status_in_review))
        d.render("j08-3-back-in-review")
        assertEquals(listOf("Faith Beads", "Faith Fabrics"), storeNames(1).sorted())
        assertEquals(listOf("Faith Crafts"), storeNames(2))

        val application = sellerGet("v1/store/application/9152", "faith", "Faith#2024").getJSONObject("application")
        assertEquals("fabrics@faith.example", application.getString("email"))
        val taxCard = application.getJSONObject("basicInfo").getJSONArray("taxIdentificationFiles").getString(0)
        assertTrue(taxCard, taxCard.startsWith(StandIns.backendUrl + "files/store-info/"))
    }

    /**
     * J44: a store without settlement details refuses new products; the details are given, shown
     * again while in review, and once the platform approves them a product can be added.
     */
    @Test
    fun settlementDetailsAllowAddingProducts() {
        login("gideon", "Gideon#2024")
        next()
        // The main screen's own check of this store, answered.
        until("the settlement check") { SellerDataManager.hasSettlement != null }
        quiet()
        d.click(R.id.bt_add_product)
        d.render("j44-1-settlement-missing")
        tapInDialog(R.id.tv_top)
        next()
        d.click(R.id.ll_settlement_info)
        next()
        until("the banks") { d.view<View>(R.id.auto_et_bank_name).hasOnClickListeners() }
        d.click(R.id.auto_et_bank_name)
        d.pick("KCB Bank")
        d.click(R.id.auto_et_bank_branch)
        d.pick("Nyali")
        assertEquals("01101", d.text(R.id.et_bank_code))
        d.type(R.id.et_bank_account_name, "Gideon Kiprop")
        d.type(R.id.et_bank_account_number, "1122 3344 55")
        d.type(R.id.et_bank_address, "Nyali Centre")
        d.type(R.id.et_swift_code, "KCBLKENX")
        d.type(R.id.et_mpesa_name, "Gideon Kiprop")
        d.type(R.id.et_mpesa_number, "712000052")
        pickPicture(R.id.lv_bank_document, 1)
        d.render("j44-2-settlement-form")
        d.click(R.id.bt_save)
        until("the request") { d.current.isFinishing }
        d.afterFinish()
        quiet()

        // Shown again, in review and read-only.
        d.click(R.id.ll_settlement_info)
        next()
        d.render("j44-3-in-review")
        assertEquals(d.app.getString(R.string.seller_store_status_in_review), d.text(R.id.tv_status))
        assertEquals("KCB Bank", d.text(R.id.auto_et_bank_name))
        assertEquals("1122334455", d.text(R.id.et_bank_account_number))
        assertFalse(d.view<View>(R.id.et_bank_account_number).isEnabled)
        assertTrue(d.view<View>(R.id.bt_cancel).isShown)
        repeat(2) { d.current.onBackPressed(); d.afterFinish() }
        d.click(R.id.bt_add_product)
        assertEquals(d.app.getString(R.string.seller_supply_settlement_content), dialogText(R.id.text_content))

        // The platform approves; the next time the seller opens the app, products can be added.
        val requests = JSONObject(http("GET", "stand-in/settlement-revisions?storeId=153")).getJSONArray("data")
        val id = requests.getJSONObject(requests.length() - 1).getInt("id")
        http("POST", "stand-in/settlement-revisions/$id/review", """{"approve":true}""")
        d.launch()
        d.settle(3)
        next()
        until("the settlement check") { SellerDataManager.hasSettlement == true }
        d.click(R.id.bt_add_product)
        assertEquals("SetCategoryActivity", next().javaClass.simpleName)
    }

    /** J06's first step: a phone that already has an account is offered the phone login instead. */
    @Test
    fun aRegisteredPhoneIsOfferedTheLogin() {
        toRoleSelect()
        d.click(R.id.bt_register)
        next()
        d.type(R.id.et_phone_number, "0712000001")
        d.view<View>(R.id.et_verify_code).findViewById<View>(WR.id.tv_edit_send).performClick()
        d.settle()
        d.render("j06-phone-registered")
        assertEquals(d.app.getString(R.string.seller_phone_exsit), dialogText(R.id.text_content))
        tapInDialog(R.id.tv_bottom)
        assertEquals("0712000001", editText(R.id.et_phone_number).text.toString())
        // The phone login, with the number given.
        assertTrue(d.view<View>(R.id.tv_login_password).isShown)
    }

    /**
     * The identity rules J06 and J08 rest on, on a rejected application: the email the form asks
     * for, a malformed ID number and one another seller holds are refused; nothing is saved.
     */
    @Test
    fun correctionRefusesMissingEmailMalformedAndTakenIds() {
        login("faith", "Faith#2024")
        next()
        d.selectTab(d.app.getString(R.string.seller_store_status_in_reject))
        tapInRow(storeList(2), storeNames(2).indexOf("Faith Crafts"), R.id.tv_store_ope)
        next()
        until("the application") { d.text(R.id.spinner_basic_marketplace) == "Kenya" }
        d.click(R.id.bt_submit)
        assertToast(R.string.seller_enter_email)
        d.type(R.id.et_input_email, "crafts@faith.example")
        d.type(R.id.et_legal_id, "12345")
        d.click(R.id.bt_submit)
        assertToast(R.string.seller_legal_id_error)
        // Amani's ID number: the backend knows it.
        d.type(R.id.et_legal_id, "28765432")
        d.click(R.id.bt_submit)
        assertToast(R.string.seller_p_id_number_exist)
        d.render("j08-id-taken")
        assertEquals("RegisterEditActivity", d.current.javaClass.simpleName)
        val saved = sellerGet("v1/store/application/9154", "faith", "Faith#2024").getJSONObject("application")
        assertEquals("32345678", saved.getJSONObject("basicInfo").getString("idNumber"))
        assertTrue(saved.isNull("email"))
    }

    /** J06's store step: a restricted word, a missing logo and a taken store name are refused; no store is created. */
    @Test
    fun storeStepRefusesRestrictedWordsMissingLogoAndTakenNames() {
        login("hope", "Hope#2024")
        assertTrue(next() is RegisterStep5Activity)
        d.type(R.id.et_store_name, "kili shop")
        d.click(R.id.bt_next)
        assertToast(R.string.seller_c_name_sense)
        // Gideon's open store (this class's own record; no test renames it).
        d.type(R.id.et_store_name, "Gideon Tools")
        d.click(R.id.bt_next)
        assertToast(R.string.seller_p_set_store_logo)
        pickPicture(R.id.lv_store_logo, 0)
        until("the marketplaces") { d.text(R.id.spinner_basic_marketplace).isNotEmpty() }
        d.click(R.id.spinner_basic_marketplace)
        d.pick("Kenya")
        d.click(R.id.bt_next)
        d.settle(1)
        assertToast(R.string.seller_p_id_store_name_exist)
        d.render("j06-store-name-taken")
        assertEquals(0, sellerGet("v1/store/applications?page=1&pageSize=10", "hope", "Hope#2024").getInt("total"))
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** From the launcher through the introduction to the role choice. */
    private fun toRoleSelect() {
        d.launch()
        d.settle(3)
        next()
        repeat(3) { d.click(R.id.bt_next) }
        next()
    }

    /** Waits, while the backend answers, until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (condition()) return
            Thread.sleep(50)
        }
        check(condition()) { "waited in vain for $what" }
    }

    /** Waits until the app's calls to the backend have all been answered. */
    private fun quiet() {
        val client = Class.forName("com.elrotia.seller.http.SellerApiKt").getDeclaredField("sellerClient\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        val calls = (client.value as okhttp3.OkHttpClient).dispatcher()
        until("the backend's answers") { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        d.settle()
    }

    /** The screen the app opens next, once it opened one. */
    private fun next(): android.app.Activity {
        until("a new screen") { shadowOf(d.app).peekNextStartedActivity() != null }
        return d.follow()
    }

    private fun assertToast(text: Int) {
        val expected = d.app.getString(text)
        until("the message \"$expected\"") { d.lastToast() == expected }
    }

    private fun dialogText(id: Int): String = inDialog<android.widget.TextView>(id).text.toString()

    /**
     * The view with this id in a dialog of the current screen, once one shows it: not the dialog a
     * screen of an earlier test (still alive in this JVM) opened last.
     */
    private fun <T : View> inDialog(id: Int): T {
        var found: T? = null
        until("a dialog with ${d.app.resources.getResourceEntryName(id)}") {
            found = org.robolectric.shadows.ShadowDialog.getShownDialogs().asReversed()
                .filter { it.isShowing && it.ownerActivity.let { owner -> owner == null || owner === d.current } }
                .firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
            found != null
        }
        return found!!
    }

    private fun tapInDialog(id: Int) {
        check(inDialog<View>(id).performClick()) { "nothing handled the tap" }
        d.settle()
    }

    /** The text field inside a form field of the app's own (CommonEditText). */
    private fun editText(id: Int): android.widget.EditText {
        fun find(v: View): android.widget.EditText? = when (v) {
            is android.widget.EditText -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(d.view(id)) ?: error("no text field")
    }

    /** From the launcher to the login screen, signing in with account and password. */
    private fun login(account: String, password: String) {
        toRoleSelect()
        d.click(R.id.bt_login)
        next()
        d.type(R.id.et_account, account)
        d.type(R.id.et_password, password)
        d.click(R.id.bt_login)
        d.settle(1)
    }

    /** The list of a picture box. */
    private fun box(id: Int): RecyclerView = d.view<View>(id).findViewById(WR.id.media_selector)

    private fun tapInRow(list: RecyclerView, position: Int, child: Int) = d.tapItemChild(list, position, child)

    /**
     * Taps the region row, then a state and a city in the region picker (J54): each level lists the
     * areas the backend holds under the one above (area/{id}/areas), starting from the seller's region.
     */
    private fun pickRegion(row: Int, state: String, city: String, account: String, password: String) {
        d.click(row)
        val picker = next()
        assertTrue(picker is SetRegionByRegisterActivity)
        var parent = picker.intent.getIntExtra("pageRegion", 0).toLong()
        for ((level, name) in listOf(state, city).withIndex()) {
            val held = sellerGet("area/$parent/areas", account, password).getJSONArray("areas")
            val expected = (0 until held.length()).map { held.getJSONObject(it).getString("name") }
            until("the areas under $parent") { areas().map { it.name } == expected }
            if (level == 0) d.render("j54-region-picker")
            val position = expected.indexOf(name).also { check(it >= 0) { "no $name in $expected" } }
            parent = areas()[position].id!!
            d.tapItem(R.id.rv, position)
        }
        d.afterFinish()
    }

    private fun areas(): List<com.elrotia.seller.bean.OrderSenderArea> =
        (d.view<RecyclerView>(R.id.rv).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { it as com.elrotia.seller.bean.OrderSenderArea }

    /** The picture a picture box holds, as the app is to upload it (the picker's compressed copy). */
    private fun pictureIn(box: Int): ByteArray =
        File(d.view<com.elrotia.widgets.common.SellerPictureVerticalView>(box).getMediaSelector().getMediaFileList().single().path!!).readBytes()

    /** Picks one picture from the media picker into a picture box. */
    private fun pickPicture(box: Int, picture: Int) {
        d.tapItem(box, 0)
        val picker = next() as MatisseActivity
        val grid = picker.findViewById<RecyclerView>(WR.id.recyclerview)
        until("the pictures") { (grid.adapter?.itemCount ?: 0) > 0 }
        d.tapItemChild(grid, picture, WR.id.check_view)
        d.click(WR.id.tv_select_complete)
        until("the picker's result") { picker.isFinishing }
        d.afterFinish()
    }

    private fun AppDriver.tapItemChild(list: RecyclerView, position: Int, child: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1440)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(child).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The store names the tab (0 approved, 1 in review, 2 rejected) of SelectStoreActivity lists. */
    private fun storeNames(tab: Int): List<String> =
        (storeList(tab).adapter as com.elrotia.seller.adapter.user.SelectStoreAdapter).data.map { it.storeName ?: "" }

    private fun storeList(tab: Int): RecyclerView {
        val host = d.current as SelectStoreActivity
        val fragment = host.supportFragmentManager.fragments
            .filterIsInstance<com.elrotia.seller.ui.user.store.ui.StoreFragment>()[tab]
        return fragment.requireView().findViewById(R.id.recycler_view)
    }

    private fun unique(): String = (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '1')

    /** The code the stand-in's SMS outbox holds for this phone (what the seller's phone shows). */
    private fun smsCode(phone: String): String {
        val sent = JSONObject(http("GET", "stand-in/sms-outbox?phone=$phone")).getJSONArray("data")
        return sent.getJSONObject(sent.length() - 1).getString("code")
    }

    /** What the backend holds for a seller: a call with a login of its own. */
    private fun sellerGet(path: String, account: String, password: String): JSONObject {
        val login = JSONObject(http("POST", "login", """{"loginType":"1","account":"$account","password":"$password"}"""))
        return JSONObject(http("GET", path, null, login.getJSONObject("data").getString("token"))).getJSONObject("data")
    }

    private fun download(url: String): ByteArray =
        (URL(url).openConnection() as HttpURLConnection).inputStream.use { it.readBytes() }

    private fun http(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(StandIns.backendUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("AccessToken", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        private val PICTURES = listOf(Color.rgb(200, 60, 60), Color.rgb(60, 140, 200), Color.rgb(60, 170, 90))
    }

    /** Stands in for the device's MediaStore: the pictures of this test, in one album. */
    class Pictures : ContentProvider() {
        companion object {
            val files = LinkedHashMap<Long, File>()
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            for ((id, file) in files) {
                cursor.newRow().add("_id", id).add("bucket_id", "camera").add("bucket_display_name", "Camera")
                    .add("mime_type", "image/jpeg").add("_data", file.path).add("_size", file.length()).add("duration", 0L)
            }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
