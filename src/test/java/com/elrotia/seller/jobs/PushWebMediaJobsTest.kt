package com.elrotia.seller.jobs

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.DeviceMedia
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.service.FcmService
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.WebViewActivity
import com.elrotia.seller.ui.manage.order.ui.detail.OrderDetailActivity
import com.elrotia.seller.ui.message.MsgSellerTalkActivity
import com.elrotia.seller.ui.push.PushTransferActivity
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.ui.MatisseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * Notifications permission, push routing, web pages and media picking from the start (J49-J52),
 * signed in as amani (store 101) of stubs/server/data.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushWebMediaJobsTest {
    private val d = AppDriver().apply { quick = true }
    private val notifications get() = d.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun tearDown() = d.finishAll()

    @Test
    fun j49_notificationsAskedForOnFirstOpenAndTheNoticeOpensTheirSettings() {
        // The first open of a fresh install (the app's key-value store outlives a test in this JVM).
        d.freshInstall()
        shadowOf(notifications).setNotificationsEnabled(false)
        d.signIn("amani", "Amani#2024")
        val ask = dialog() as AlertDialog
        d.render("j49-ask")
        assertEquals(d.app.getString(R.string.seller_permission_notice), shadowOf(ask).message.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        d.settle()
        val details = shadowOf(d.app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + d.app.packageName, details.dataString)
        // Asked once: the next screen of the same start asks no more.
        d.tab(R.id.navigation_message)
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        // The message centre's notice opens the app's notification settings.
        d.render("j49-notice")
        d.click(R.id.tvOpen)
        val settings = shadowOf(d.app).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(d.app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun j50_pushMessagesOpenTheMainScreenAnOrderOrAChatByType() {
        d.signIn("amani", "Amani#2024")
        val fcm = Robolectric.buildService(FcmService::class.java).create().get()
        // A new token goes to the server with the user's token.
        fcm.onNewToken("fcm-token-amani-1")
        waitFor { pushTokens().any { it.getString("pushToken") == "fcm-token-amani-1" && it.getString("account") == "amani" } }

        // Order (31): the tap goes through PushTransferActivity to the order's detail.
        push(fcm, "31", "700001", "New order KE2405000001", """{"StoreId":101}""")
        assertTrue(tapLatestNotification() is PushTransferActivity)
        val order = d.follow()
        assertTrue(order is OrderDetailActivity)
        assertEquals(700001L, order.intent.getLongExtra("id", 0))
        d.render("j50-order")

        // Chat (32): to the buyer's chat room.
        push(fcm, "32", "room-880001", "Wanjiku M.: is it in stock?", """{"StoreId":101,"buyerId":"880001","buyerName":"Wanjiku M."}""")
        tapLatestNotification()
        val chat = d.follow()
        assertTrue(chat is MsgSellerTalkActivity)
        assertEquals("room-880001", chat.intent.getStringExtra("msg_room_id"))
        assertEquals("880001", chat.intent.getStringExtra("msg_chat_target_id"))
        assertEquals("Wanjiku M.", chat.intent.getStringExtra("msg_chat_buy_name"))

        // The main screen (30), and any push for another store.
        push(fcm, "30", "", "Your weekly report is ready", """{"StoreId":101}""")
        assertTrue(tapLatestNotification() is MainActivity)
        push(fcm, "31", "700101", "New order", """{"StoreId":102}""")
        assertTrue(tapLatestNotification() is MainActivity)
    }

    @Test
    fun j51_announcementPageWithItsTitleHistoryBridgeAndFileInput() {
        d.signIn("amani", "Amani#2024")
        // Home's announcement opens in the web view.
        d.settle(7)
        d.click(R.id.cl_notice)
        val web = d.follow() as WebViewActivity
        val view = d.view<WebView>(R.id.web_view)
        val engine = shadowOf(view)
        val url = engine.lastLoadedUrl
        assertTrue(url, url.startsWith(StandIns.backendUrl + "article/"))
        assertEquals("buyer", engine.lastAdditionalHttpHeaders["authorizationtype"])
        val toolbar = web.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals(d.app.getString(R.string.seller_store_announcements), toolbar.title.toString())

        // The page as the web engine loads it from the stand-in; its script asks the bridge.
        val page = load(url)
        val title = Regex("<title>(.*)</title>").find(page)!!.groupValues[1]
        engine.webChromeClient.onReceivedTitle(view, title)
        runPageScript(engine.getJavascriptInterface("androidWebObject"), page, title)
        assertEquals(title, toolbar.title.toString())
        d.render("j51-page")

        // The file input opens the picker; the picture picked goes back to the page.
        grantMedia()
        DeviceMedia.install()
        DeviceMedia.putPicture("shelf.jpg", Color.rgb(40, 120, 200))
        var given: Array<Uri>? = null
        val accepted = engine.webChromeClient.onShowFileChooser(view, ValueCallback { given = it }, imageInput())
        assertTrue(accepted)
        val picker = d.follow() as MatisseActivity
        pick(picker, 0)
        d.afterFinish()
        // The page gets the picture as the picker compressed it for upload (isCompress): a JPEG file.
        val file = given!!.single()
        assertEquals("file", file.scheme)
        val sent = BitmapFactory.decodeFile(file.path)
        assertEquals(400, sent.width)
        assertEquals(300, sent.height)
        val c = sent.getPixel(200, 150)
        assertTrue(Integer.toHexString(c), Math.abs(Color.red(c) - 40) < 10 && Math.abs(Color.green(c) - 120) < 10 && Math.abs(Color.blue(c) - 200) < 10)

        // The page in the engine's history, a link followed, then back through the history, then
        // out of the page.
        val link = Regex("href=\"/(article/[^\"]+)\"").find(page)!!.groupValues[1]
        engine.pushEntryToHistory(url)
        engine.pushEntryToHistory(StandIns.backendUrl + link)
        d.current.onBackPressed()
        assertFalse(web.isFinishing)
        assertEquals(1, engine.goBackInvocations)
        engine.setCanGoBack(false)
        d.current.onBackPressed()
        assertTrue(web.isFinishing)
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** The dialog on screen (the screens' loading dialogs come and go after it). */
    private fun dialog() = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }

    private fun grantMedia() = shadowOf(d.app).grantPermissions(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** Picks the grid's item at this position and completes the pick. */
    private fun pick(picker: MatisseActivity, position: Int) {
        val grid = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        repeat(50) { if ((grid.adapter?.itemCount ?: 0) == 0) d.settle() }
        d.render("picker")
        grid.getChildAt(position).findViewById<android.view.View>(R.id.check_view).performClick()
        d.click(R.id.tv_select_complete)
        // The picture is compressed off the main thread before the picker finishes.
        repeat(50) { if (!picker.isFinishing) d.settle() }
    }

    /** A data message as Firebase delivers it to the service. */
    private fun push(fcm: FcmService, type: String, value: String, title: String, track: String) {
        fcm.onMessageReceived(
            RemoteMessage.Builder("seller@fcm.googleapis.com").setData(
                mapOf("type" to type, "type_value" to value, "title" to title, "content" to title, "trackparam" to track)
            ).build()
        )
        d.settle()
    }

    /** Taps the newest notification (by the time it was posted; the manager keeps them unordered):
     * its intent is sent and the activity it starts is followed. */
    private fun tapLatestNotification(): android.app.Activity {
        val n = shadowOf(notifications).allNotifications.maxBy { it.`when` }
        n.contentIntent.send()
        return d.follow()
    }

    private fun imageInput() = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    /** The page's script as the engine runs it: the bridge's methods that the page may call (those
     * marked for JavaScript), on the engine's own thread. */
    private fun runPageScript(bridge: Any, page: String, documentTitle: String) {
        val callable = bridge.javaClass.methods.filter { it.isAnnotationPresent(JavascriptInterface::class.java) }.associateBy { it.name }
        assertTrue(page.contains("app.isSeller()") && page.contains("app.setTitle(document.title)"))
        val t = Thread {
            if (callable.getValue("isSeller").invoke(bridge) == true) callable.getValue("setTitle").invoke(bridge, documentTitle)
        }
        t.start()
        t.join()
        d.settle()
    }

    private fun load(url: String): String {
        val c = URL(url).openConnection()
        c.setRequestProperty("authorizationtype", "buyer")
        return c.getInputStream().use { it.readBytes().toString(Charsets.UTF_8) }
    }

    private fun pushTokens(): List<JSONObject> {
        val list = JSONArray(JSONObject(load(StandIns.backendUrl + "stand-in/push-tokens")).get("data").toString())
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(50) {
            if (check()) return
            d.settle()
        }
        assertTrue("timed out", check())
    }
}
