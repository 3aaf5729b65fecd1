package com.elrotia.seller.jobs

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.DeviceMedia
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.ui.manage.account.ui.DownloadBillActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.EditLogisticsAccountActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.LogisticsAccountActivity
import com.elrotia.seller.ui.manage.account.ui.logistics.NoLogisticsAccountActivity
import com.elrotia.seller.ui.manage.mine.ui.AboutActivity
import com.elrotia.seller.ui.manage.mine.ui.StoreSettingActivity
import com.elrotia.seller.ui.manage.order.ui.other.DispatchAddressActivity
import com.elrotia.seller.ui.manage.order.ui.other.SetRegionActivity
import com.elrotia.seller.ui.user.deleteaccount.ui.AccountInfoActivity
import com.elrotia.seller.ui.user.deleteaccount.ui.DeleteAccountActivity
import com.elrotia.widgets.common.CommonLabelView
import com.elrotia.widgets.common.CommonSellerLabelView
import com.elrotia.widgets.common.SellerLabelView
import com.elrotia.widgets.matisse.ui.MatisseActivity
import com.elrotia.widgets.ucrop.UCropActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * Account and store settings from the start (J41-J43, J45-J48), signed in as sellers of
 * stubs/server/data.json kept for these jobs: jabari (store 183, nothing bound yet), hana (store
 * 181, weekly bills) and ivy (store 182, locked by the platform, a logistics account bound).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    /**
     * JUnit makes a new test instance for each test, so each test drives its own AppDriver.
     */
    private val d = AppDriver().apply { quick = true }

    @Test
    fun j41_accountTabShowsTheAccountTheUnfinishedSettingsAndTheTools() {
        d.signIn("jabari", "Jabari#2024")
        d.tab(R.id.navigation_account)
        d.render("j41-account")
        // jabari's store settings are expected to have no email, phone or dispatch address, which
        // the count on the store-setting row reflects.
        assertEquals("jabari", d.text(R.id.tv_store_name))
        assertEquals(d.app.getString(R.string.serller_seller_id) + ": 1083", d.text(R.id.tv_store_id))
        assertEquals("Jabari Leather", label(R.id.label_switch_store))
        // No email, no phone, no dispatch address: three settings left, in red.
        assertEquals("3 " + d.app.getString(R.string.seller_not_finish), label(R.id.label_store_setting))
        assertEquals(8, d.view<android.widget.GridView>(R.id.gv_tools).adapter.count)
    }

    @Test
    fun j42_storeNameLogoAndOpenOrClosed() {
        d.signIn("hana", "Hana#2024")
        openStoreSetting()
        // The name takes letters, digits and spaces: the "!" is not typed.
        d.click(R.id.label_store_name)
        // The field is cleared, then each character is appended on its own, so the input rules
        // judge every character; the "!" is refused and the rest is kept.
        dialog().findViewById<EditText>(R.id.et_input).apply { setText("") }.let { input -> "Hana Clay Works!".forEach { input.append(it.toString()) } }
        dialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        d.settle()
        assertEquals("Hana Clay Works", sellerLabel(R.id.label_store_name))
        // Read back from the backend with hana's store token for store 181, so the rename reached
        // the server and did not stay only on screen.
        assertEquals("Hana Clay Works", storeSettings("hana", "Hana#2024", 181).getString("storeName"))

        // The logo: picked from the device's pictures, cropped 1:1 to 300 px, uploaded.
        grantMedia()
        DeviceMedia.install()
        // A 400 by 300 picture, so the 300 by 300 result checked below can only come from the crop
        // and scaling.
        DeviceMedia.putPicture("counter.jpg", Color.rgb(180, 90, 40), 400, 300)
        d.click(R.id.label_store_logo)
        pickFirstInPicker()
        assertTrue(d.current is UCropActivity)
        d.render("j42-crop")
        val crop = d.current
        // Confirms the crop through the button whose text is the platform's OK string.
        d.tapText(d.app.getString(android.R.string.ok))
        // The crop is saved off the main thread, then the upload and the store's edit follow.
        d.waitUntil("the crop saved") { crop.isFinishing }
        d.afterFinish()
        // Polled until the stored logo URL points at the backend, since the upload finishes only
        // after the crop screen has closed.
        d.waitUntil("the logo uploaded") { storeSettings("hana", "Hana#2024", 181).optString("storeLogo").startsWith(StandIns.backendUrl) }
        val logo = storeSettings("hana", "Hana#2024", 181).getString("storeLogo")
        assertTrue(logo, logo.startsWith(StandIns.backendUrl + "files/store-info/1081/"))
        // Downloads the stored image itself, so the size checked is the one the server holds, not
        // what the screen shows.
        val stored = URL(logo).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(300, stored.width)
        assertEquals(300, stored.height)

        // Closed, then open again, in the current marketplace.
        setStoreStatus(open = false)
        assertEquals(d.app.getString(R.string.seller_store_close), sellerLabel(R.id.label_store_status))
        // On the server a closed store has status 2 and an open one status 1, both in the first
        // entry of expandStores.
        assertEquals(2, storeRegion("hana", "Hana#2024", 181).getInt("storeStatus"))
        setStoreStatus(open = true)
        assertEquals(d.app.getString(R.string.seller_already_store_open), sellerLabel(R.id.label_store_status))
        assertEquals(1, storeRegion("hana", "Hana#2024", 181).getInt("storeStatus"))
        d.render("j42-store-setting")
    }

    @Test
    fun j42_emailPhoneAndWhatsAppBoundWithACode() {
        d.signIn("hana", "Hana#2024")
        openStoreSetting()
        bindWithCode(R.id.label_store_email, "hana@clayworks.example", "email", "hana@clayworks.example")
        assertEquals(d.app.getString(R.string.email_bound_success), d.lastToast())
        assertEquals("hana@clayworks.example", sellerLabel(R.id.label_store_email))
        // The leading 0 is dropped; the store's calling code goes before it.
        bindWithCode(R.id.label_phone_number, "0712000081", "phone", "712000081")
        assertEquals(d.app.getString(R.string.phone_bound_success), d.lastToast())
        assertEquals("+254712000081", sellerLabel(R.id.label_phone_number))
        // For WhatsApp the code goes to the number with 254 in front and no plus sign.
        bindWithCode(R.id.label_whatsapp_number, "712000081", "whatsapp", "254712000081")
        assertEquals(d.app.getString(R.string.whatsapp_bound_success), d.lastToast())
        assertEquals("+254712000081", sellerLabel(R.id.label_whatsapp_number))
        val store = storeSettings("hana", "Hana#2024", 181)
        assertEquals("hana@clayworks.example", store.getString("mailbox"))
        assertEquals("712000081", store.getString("phone"))
        assertEquals("254712000081", store.getString("whatsapp"))
    }

    @Test
    fun j43_dispatchAddressWithItsRegion() {
        d.signIn("hana", "Hana#2024")
        openStoreSetting()
        d.click(R.id.label_dispatch_address)
        // follow returns the screen that was started, here the address form.
        assertTrue(d.follow() is DispatchAddressActivity)
        d.type(R.id.lv_sender_name, "Hana Achieng")
        d.type(R.id.lv_sender_phone, "0712000081")
        d.click(R.id.lv_region)
        assertTrue(d.follow() is SetRegionActivity)
        d.render("j43-region")
        d.tapText("Kisumu")
        d.tapText("Kisumu Central")
        // Choosing the district closes the region screen; afterFinish returns to the address form
        // with the choice filled in.
        d.afterFinish()
        assertEquals("Kisumu > Kisumu Central", d.view<SellerLabelView>(R.id.lv_region).getDescription().toString())
        // The detailed address is required.
        d.click(R.id.bt_confirm)
        assertEquals(d.app.getString(R.string.seller_detail_address_all_hint), d.lastToast())
        d.type(R.id.et_address, "Oginga Odinga Street 8")
        d.render("j43-dispatch-address")
        d.click(R.id.bt_confirm)
        assertTrue(d.afterFinish() is StoreSettingActivity)
        assertEquals("Hana Achieng", sellerLabel(R.id.label_dispatch_address))
        // The address stored on the server: the chosen district as areaId 4201 and the phone
        // without its leading 0.
        val address = get("shipper-info", storeToken("hana", "Hana#2024", 181)).getJSONObject("enAddress")
        assertEquals(4201, address.getInt("areaId"))
        assertEquals("Oginga Odinga Street 8", address.getString("detail"))
        assertEquals("712000081", address.getString("phone"))
    }

    @Test
    fun j45_logisticsAccountBoundAfterTheLicenceCheckAndAnSmsCode() {
        d.signIn("jabari", "Jabari#2024")
        openStoreSetting()
        assertEquals(d.app.getString(R.string.seller_set), sellerLabel(R.id.label_logistics_account))
        d.click(R.id.label_logistics_account)
        assertTrue(d.follow() is NoLogisticsAccountActivity)
        d.click(R.id.rl_login)
        assertTrue(d.follow() is EditLogisticsAccountActivity)
        // A courier's account held under another business licence is refused before any code.
        d.type(R.id.et_account_name, "lakeside-couriers")
        d.type(R.id.et_password, "Ship#2024")
        d.type(R.id.et_phone, "712000083")
        d.click(R.id.countdown_phone)
        // The refusal is a toast from the server's message, given before any code goes to the
        // phone.
        assertEquals("The business licence of this logistics account does not match the store's seller", d.lastToast())
        d.type(R.id.et_account_name, "jabari-leather-ds")
        d.click(R.id.countdown_phone)
        d.type(R.id.et_sms_code, smsCode("712000083"))
        d.render("j45-bind")
        d.click(R.id.bt_ope)
        assertTrue(d.afterFinish() is StoreSettingActivity)
        assertEquals("jabari-leather-ds", sellerLabel(R.id.label_logistics_account))
        // Bound: the account is shown.
        d.click(R.id.label_logistics_account)
        assertTrue(d.follow() is LogisticsAccountActivity)
        d.render("j45-logistics-account")
        assertEquals("jabari-leather-ds", d.text(R.id.tv_account))
        assertEquals("712000083", d.text(R.id.tv_phone))
        assertEquals("2B8E61F09A3C47D5", d.text(R.id.tv_key))
    }

    @Test
    fun j45_registeringALogisticsAccountNeedsTheRightSmsCode() {
        d.signIn("hana", "Hana#2024")
        openStoreSetting()
        d.click(R.id.label_logistics_account)
        d.follow()
        d.click(R.id.rl_register)
        assertTrue(d.follow() is EditLogisticsAccountActivity)
        d.type(R.id.et_account_name, "hana-clay-ds")
        d.type(R.id.et_password, "Clay#2024")
        d.type(R.id.et_phone, "712000081")
        // No code asked for yet: nothing is sent.
        d.type(R.id.et_sms_code, "123456")
        d.click(R.id.bt_ope)
        assertEquals(d.app.getString(R.string.seller_necessary_info), d.lastToast())
        d.click(R.id.countdown_phone)
        val code = smsCode("712000081")
        // Any six digits other than the sent code; the ternary keeps the wrong guess from matching
        // it by chance.
        d.type(R.id.et_sms_code, if (code == "000000") "111111" else "000000")
        d.click(R.id.bt_ope)
        assertEquals("The verification code is incorrect", d.lastToast())
        // A wrong code keeps the form open with what was typed.
        assertFalse(d.current.isFinishing)
        d.type(R.id.et_sms_code, code)
        d.click(R.id.bt_ope)
        assertTrue(d.afterFinish() is StoreSettingActivity)
        assertEquals("hana-clay-ds", sellerLabel(R.id.label_logistics_account))
    }

    @Test
    fun j42_aLockedStoreCannotBeOpenedOrClosed() {
        d.signIn("ivy", "Ivy#2024")
        openStoreSetting()
        d.render("j42-locked")
        assertEquals(d.app.getString(R.string.seller_store_lock), sellerLabel(R.id.label_store_status))
        // No click listener on the status row, so a locked store offers no open or closed choice.
        assertFalse(d.view<CommonSellerLabelView>(R.id.label_store_status).hasOnClickListeners())
        // The server keeps it so too, with its message.
        val refused = send("PATCH", "store-settings", storeToken("ivy", "Ivy#2024", 182), """{"oprateType":2,"storeStatus":1,"regionId":6}""")
        assertEquals("The store is locked by the platform, its status cannot be changed", refused.getString("message"))
        // Its bound logistics account is shown.
        assertEquals("ivy-textiles-ds", sellerLabel(R.id.label_logistics_account))
    }

    @Test
    fun j46_billOfAWeeklySettlementPeriodDownloadedAndSaved() {
        d.signIn("hana", "Hana#2024")
        d.tab(R.id.navigation_account)
        d.click(R.id.label_set_inquiry)
        assertTrue(d.follow() is DownloadBillActivity)
        d.render("j46-bills")
        grantMedia()
        // Weekly settlement: the thirty closed weeks, newest first, Monday to Sunday.
        val spinner = d.view<org.angmarch.views.NiceSpinner>(R.id.spinner_date_range)
        // Each entry reads as two dates joined by "——", for example "Mar 4, 2024——Mar 10, 2024".
        assertTrue(spinner.text.toString(), spinner.text.toString().matches(Regex("\\w{3} \\d{1,2}, \\d{4}——\\w{3} \\d{1,2}, \\d{4}")))
        d.click(R.id.bt_download)
        // The file comes on a client of its own, off the main thread.
        d.waitUntil("the bill saved") { d.lastToast() == d.app.getString(R.string.seller_file_down_success) }
        // single fails unless exactly one .xls file is in Download.
        val saved = File(Environment.getExternalStorageDirectory(), "Download").listFiles()!!.single { it.name.endsWith(".xls") }
        assertTrue(saved.name.matches(Regex("\\d{8}\\.xls")))
        val bill = saved.readText()
        // The store's name as it is now (another test of this class renames it).
        assertTrue(bill, bill.startsWith("Store\t" + storeSettings("hana", "Hana#2024", 181).getString("storeName") + "\r\nPeriod\t"))
        // The last week listed is from before the store opened: there is no bill for it.
        pickInSpinner(spinner, 29)
        d.click(R.id.bt_download)
        assertEquals(d.app.getString(R.string.seller_download_file_is_not), d.lastToast())
    }

    @Test
    fun j47_accountClosureAskedWithReasonAndPasswordThenCancelled() {
        d.signIn("hana", "Hana#2024")
        d.tab(R.id.navigation_account)
        d.click(R.id.iv_setting)
        assertTrue(d.follow() is AccountInfoActivity)
        assertEquals("hana", d.view<CommonLabelView>(R.id.login_name).getDescription().toString())
        d.click(R.id.account_closure)
        assertTrue(d.follow() is DeleteAccountActivity)
        d.render("j47-notice")
        // The first tap accepts the notice and the second, with no reason picked, is refused.
        d.click(R.id.buttonAgree)
        // A reason is needed; the last one is written by the seller.
        d.click(R.id.buttonAgree)
        assertEquals(d.app.getString(R.string.seller_notice_option), d.lastToast())
        // Checked directly; this reason needs text of its own, so the next tap asks for it.
        d.view<RadioButton>(R.id.radioButton7).isChecked = true
        d.click(R.id.buttonAgree)
        assertEquals(d.app.getString(R.string.seller_reason_input), d.lastToast())
        d.type(R.id.editTextInput, "Moving the shop to a new account")
        d.click(R.id.buttonAgree)
        // The same input then takes the password; a wrong one is refused by the server's message.
        d.type(R.id.editTextInput, "Hana#2025")
        d.click(R.id.buttonAgree)
        assertEquals("The password is incorrect", d.lastToast())
        d.type(R.id.editTextInput, "Hana#2024")
        d.click(R.id.buttonAgree)
        val pending = get("account-closure", storeToken("hana", "Hana#2024", 181))
        // Status 1 is a closure waiting on the server, with the reason as typed.
        assertEquals(1, pending.getInt("status"))
        assertEquals("Moving the shop to a new account", pending.getString("reason"))
        // The pending closure is shown with its date, and cancelled.
        d.render("j47-pending")
        assertTrue(d.text(R.id.tvFirst).contains(Regex("\\d{4}")))
        // On the pending screen the same button cancels: the screen closes and the server's status
        // goes back to 0.
        d.click(R.id.buttonAgree)
        assertTrue(d.current.isFinishing)
        assertEquals(0, get("account-closure", storeToken("hana", "Hana#2024", 181)).getInt("status"))
    }

    @Test
    fun j48_aboutShowsTheVersionRatesAndChecksForAnUpdate() {
        d.signIn("hana", "Hana#2024")
        d.tab(R.id.navigation_account)
        d.click(R.id.label_about)
        assertTrue(d.follow() is AboutActivity)
        d.render("j48-about")
        val info = d.app.packageManager.getPackageInfo(d.app.packageName, 0)
        // Both lines are built from the installed package's own version name and code.
        assertEquals("Elrotia Seller Center App V${info.versionName}", d.text(R.id.tv_version))
        assertEquals("Code ${info.versionCode}", d.text(R.id.tv_code))
        d.click(R.id.bt_rate)
        // nextStartedActivity takes the next started intent, which is the store listing for this
        // package.
        val rate = shadowOf(d.app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${d.app.packageName}", rate.dataString)
        // Play reports no update here: no update flow starts and nothing is shown.
        val toast = d.lastToast()
        d.click(R.id.bt_check_update)
        d.settle(1)
        // The rate intent was already taken, so null means the update check started nothing.
        assertNull(shadowOf(d.app).nextStartedActivity)
        assertEquals(toast, d.lastToast())
    }

    // ---- helpers --------------------------------------------------------------------------------

    private fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!

    /**
     * Opens the store settings from the account tab and checks that this is the screen reached.
     */
    private fun openStoreSetting() {
        d.tab(R.id.navigation_account)
        d.click(R.id.label_store_setting)
        assertTrue(d.follow() is StoreSettingActivity)
    }

    /**
     * Reads the description shown on a CommonLabelView row.
     */
    private fun label(id: Int) = d.view<CommonLabelView>(id).getDescription().toString()

    /**
     * The same for the CommonSellerLabelView rows of the store settings.
     */
    private fun sellerLabel(id: Int) = d.view<CommonSellerLabelView>(id).getDescription().toString()

    /**
     * Granted up front on the shadow application, so no permission prompt stands between the tap
     * and the picker.
     */
    private fun grantMedia() = shadowOf(d.app).grantPermissions(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** The picker opened for a result: the first item picked, completed, back to the caller, which
     * goes on to the next screen. */
    private fun pickFirstInPicker() {
        val picker = d.follow() as MatisseActivity
        val grid = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        // The picker loads its items off the main thread; settles up to 50 times until the grid
        // has any.
        repeat(50) { if ((grid.adapter?.itemCount ?: 0) == 0) d.settle() }
        d.render("picker")
        // Selects the first item in the grid through its check view.
        grid.getChildAt(0).findViewById<android.view.View>(R.id.check_view).performClick()
        d.click(R.id.tv_select_complete)
        // The picture is compressed off the main thread before the picker hands it back.
        d.waitUntil("the picker's result") { picker.isFinishing }
        d.afterFinish()
        // After the picker's result comes back, follow moves to the screen the caller opens next,
        // the crop screen in j42.
        d.follow()
    }

    /** Opens the store-status choice and confirms open or closed. */
    private fun setStoreStatus(open: Boolean) {
        d.click(R.id.label_store_status)
        // The latest dialog is the one just opened by the status row.
        val dialog = dialog()
        dialog.findViewById<CheckBox>(if (open) R.id.cb_open else R.id.cb_close).isChecked = true
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        d.settle()
    }

    /** The bind dialog of this row: the value typed, a code asked for, first a wrong one, then the
     * code that was sent (to the outbox entry whose [field] is [sentTo]). */
    private fun bindWithCode(row: Int, value: String, field: String, sentTo: String) {
        d.click(row)
        val dialog = dialog()
        dialog.findViewById<EditText>(R.id.et_user_phone).setText(value)
        dialog.findViewById<TextView>(R.id.countdown_phone).performClick()
        d.settle()
        // The newest code sent to this value, taken from the outbox entry whose field matches.
        val sent = outbox().last { it.optString(field) == sentTo }.getString("code")
        // The same ternary as in j45 makes sure the first try is wrong.
        dialog.findViewById<EditText>(R.id.et_user_phone_code).setText(if (sent == "000000") "111111" else "000000")
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        d.settle()
        assertEquals("The verification code is incorrect", d.lastToast())
        dialog.findViewById<EditText>(R.id.et_user_phone_code).setText(sent)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        d.settle()
        // After the right code the dialog closes; the test does not read it again after this.
        assertFalse(dialog.isShowing)
    }

    /** Opens the spinner's drop-down and picks the entry at this position. */
    private fun pickInSpinner(spinner: org.angmarch.views.NiceSpinner, index: Int) {
        spinner.performClick()
        // Takes the text of the entry at this position from the latest popup list and picks it by
        // that text.
        d.pick(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().listView!!.adapter.getItem(index).toString())
    }

    // ---- the backend stand-in, as the tests read it ---------------------------------------------

    private fun outbox(): List<JSONObject> {
        val list = JSONArray(send("GET", "stand-in/sms-outbox", null, null).get("data").toString())
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    /**
     * The last entry for this phone is the most recent code sent to it.
     */
    private fun smsCode(phone: String) = outbox().last { it.optString("phone") == phone }.getString("code")

    /**
     * Two steps: the account login gives a seller token, which store/{id}/login trades for a token
     * of that store.
     */
    private fun storeToken(account: String, password: String, storeId: Int): String {
        val login = send("POST", "login", null, JSONObject().put("account", account).put("password", password).toString())
        val token = login.getJSONObject("data").getString("token")
        return send("GET", "store/$storeId/login", token, null).getJSONObject("data").getString("token")
    }

    /**
     * Each call signs in again, so it always reads the server's current settings.
     */
    private fun storeSettings(account: String, password: String, storeId: Int) =
        get("store-settings", storeToken(account, password, storeId)).getJSONObject("store")

    /**
     * The first entry of expandStores holds the store's status in the marketplace.
     */
    private fun storeRegion(account: String, password: String, storeId: Int): JSONObject =
        storeSettings(account, password, storeId).getJSONArray("expandStores").getJSONObject(0)

    /**
     * Unwraps the data object of the response.
     */
    private fun get(path: String, token: String): JSONObject = send("GET", path, token, null).getJSONObject("data")

    /**
     * A new OkHttpClient for each call; the body, when given, is sent as JSON, and the response
     * body is parsed as a JSON object with the response closed afterwards.
     */
    private fun send(method: String, path: String, token: String?, json: String?): JSONObject {
        val body = json?.let { okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), it) }
        val request = okhttp3.Request.Builder().url(StandIns.backendUrl + path).method(method, body)
            .apply { token?.let { header("AccessToken", it) } }.build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { JSONObject(it.body()!!.string()) }
    }
}
