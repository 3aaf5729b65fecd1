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
import com.elrotia.seller.ui.user.register.ui.RegisterStep5Activity
import com.elrotia.seller.ui.user.store.ui.SelectStoreActivity
import com.elrotia.widgets.matisse.ui.MatisseActivity
import org.json.JSONObject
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

    /** J06: a new seller registers from the role choice to a store application in review. */
    @Test
    fun registerAsSellerAndCreateAStore() {
        val n = unique()
        val phone = "79" + n.takeLast(7)
        toRoleSelect()
        d.click(R.id.bt_register)
        d.follow()
        // Step 1: the phone and the code the SMS brought.
        d.type(R.id.et_phone_number, "0$phone")
        d.view<View>(R.id.et_verify_code).findViewById<View>(WR.id.tv_edit_send).performClick()
        d.settle()
        assertEquals(d.app.getString(R.string.seller_send_success), d.lastToast())
        d.type(R.id.et_verify_code, smsCode(phone))
        d.click(R.id.bt_login)
        d.follow()
        d.render("j06-1-account")
        // Step 2: account and password, individual seller; signed up and signed in.
        d.type(R.id.et_account_name, "seller_$n")
        d.type(R.id.et_account_password, "Secret$n")
        d.click(R.id.bt_next)
        d.clickInDialog(R.id.tv_process)
        d.follow()
        // Step 3: identity, address region (J54) and pictures (J53).
        d.type(R.id.et_id_card, "Wanjiku Seller")
        d.type(R.id.et_legal_id, n.takeLast(8))
        d.type(R.id.et_tax_number, "A${n.takeLast(9)}Z")
        pickRegion(R.id.ll_set_region, "Mombasa", "Nyali")
        assertEquals("Kenya > Mombasa > Nyali", d.text(R.id.tv_set_region))
        d.type(R.id.et_set_address, "Links Road 9")
        pickPicture(R.id.lv_photo_front, 0)
        pickPicture(R.id.lv_photo_back, 1)
        pickPicture(R.id.lv_tax_card, 2)
        d.render("j06-2-identity")
        d.click(R.id.bt_next)
        d.settle(1)
        d.follow()
        d.render("j06-3-settlement")
        // Step 4: settlement details skipped (they can be given later, J44).
        d.click(R.id.tv_skip)
        d.clickInDialog(R.id.tv_bottom)
        assertTrue(d.follow() is RegisterStep5Activity)
        // Step 5: the store.
        d.type(R.id.et_store_name, "Wanjiku Shop $n")
        pickPicture(R.id.lv_store_logo, 0)
        d.click(R.id.spinner_basic_marketplace)
        d.pick("Kenya")
        d.type(R.id.et_input_email, "shop$n@mail.example")
        d.render("j06-4-store")
        d.click(R.id.bt_next)
        d.settle(1)
        val next = d.follow()
        assertTrue("opened ${next.javaClass.simpleName}, toast ${d.lastToast()}", next is SelectStoreActivity)
        d.selectTab(d.app.getString(R.string.seller_store_status_in_review))
        d.render("j06-5-in-review")
        assertEquals(listOf("Wanjiku Shop $n"), storeNames(1))

        // What the backend now holds: the seller's qualification with the pictures it stored.
        val info = sellerGet("v1/seller/info", "seller_$n", "Secret$n")
            .getJSONObject("sellerInfo").getJSONObject("basicInfo")
        assertEquals("Nyali", info.getJSONObject("businessEntityAddress").getString("city"))
        val front = info.getJSONArray("images").getString(0)
        assertTrue(download(front).isNotEmpty())
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** From the launcher through the introduction to the role choice. */
    private fun toRoleSelect() {
        d.launch()
        d.settle(3)
        d.follow()
        repeat(3) { d.click(R.id.bt_next) }
        d.follow()
    }

    /** Taps the region row, then a state and a city in the region picker (J54). */
    private fun pickRegion(row: Int, state: String, city: String) {
        d.click(row)
        d.follow()
        d.tapItem(R.id.rv, itemIndex(R.id.rv, state))
        d.render("j54-region-picker")
        d.tapItem(R.id.rv, itemIndex(R.id.rv, city))
        d.afterFinish()
    }

    private fun itemIndex(listId: Int, text: String): Int {
        val list = d.view<RecyclerView>(listId)
        val names = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .map { (it as com.elrotia.seller.bean.OrderSenderArea).name }
        return names.indexOf(text).also { check(it >= 0) { "no $text in $names" } }
    }

    /** Picks one picture from the media picker into a picture box. */
    private fun pickPicture(box: Int, picture: Int) {
        d.tapItem(box, 0)
        val picker = d.follow() as MatisseActivity
        val grid = picker.findViewById<RecyclerView>(WR.id.recyclerview)
        repeat(100) { if ((grid.adapter?.itemCount ?: 0) == 0) d.settle() }
        d.tapItemChild(grid, picture, WR.id.check_view)
        d.click(WR.id.tv_select_complete)
        repeat(50) { if (!picker.isFinishing) d.settle() }
        check(picker.isFinishing) { "the picker did not return" }
        d.afterFinish()
    }

    private fun AppDriver.tapItemChild(list: RecyclerView, position: Int, child: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1440)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(child).performClick()
        settle()
    }

    /** The store names the tab (0 approved, 1 in review, 2 rejected) of SelectStoreActivity lists. */
    private fun storeNames(tab: Int): List<String> {
        val host = d.current as SelectStoreActivity
        val fragment = host.supportFragmentManager.fragments
            .filterIsInstance<com.elrotia.seller.ui.user.store.ui.StoreFragment>()[tab]
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (list.adapter as com.elrotia.seller.adapter.user.SelectStoreAdapter).data.map { it.storeName ?: "" }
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
