package com.elrotia.seller.jobs

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.widgets.common.SellerPictureSelectView
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaBoxGridRvAdapter
import com.elrotia.widgets.imagebox.MediaBoxPreviewView
import com.google.android.exoplayer2.ui.PlayerView
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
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
 * signed in as amani (store 101) of stubs/server/data.json; J52 as fatuma (store 108), whose reviews
 * have pictures and a video.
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
        d.waitUntil("the push token registered", 50) { pushTokens().any { it.getString("pushToken") == "fcm-token-amani-1" && it.getString("account") == "amani" } }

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

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun j52_picturesPickedUpToTheLimitReorderedDeletedCapturedAndPreviewed() {
        d.signIn("fatuma", "Fatuma#2024")
        grantMedia()
        DeviceMedia.install()
        (0..10).forEach { DeviceMedia.putPicture("mat-$it.jpg", Color.rgb(20 * it, 90, 220 - 20 * it)) }

        // A review's picture and video open full screen (Account › Reviews).
        d.tab(R.id.navigation_account)
        val tools = d.view<GridView>(R.id.gv_tools)
        tools.performItemClick(tools.getChildAt(2), 2, 2)
        d.follow()
        val media = d.views(d.current.window.decorView).filter { it.isShown }.filter { it.id == R.id.fl_comment_img }
        val (videos, images) = media.partition { it.findViewById<View>(R.id.iv_player).isShown }
        images.first().performClick()
        val picture = d.follow()
        assertEquals("https://image.market.example/review/301/1.jpg", picture.intent.getStringExtra("imageUrl"))
        d.click(R.id.iv_video_preview_close)
        d.returned()
        videos.single().performClick()
        d.follow()
        d.render("j52-video")
        val player = d.views(d.current.window.decorView).filter { it.isShown }.filterIsInstance<PlayerView>().single().player!!
        assertEquals("https://image.market.example/review/302/clip.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        d.click(R.id.iv_video_preview_close)
        d.returned()

        // A new product's pictures: the picker takes no more than the box has room for (10).
        d.back()
        d.tab(R.id.navigation_product)
        d.click(R.id.iv_add)
        d.follow()
        d.tapText("Home & Living")
        d.tapText("Home Decor")
        d.tapText("Baskets")
        d.follow()
        d.click(R.id.tv_hide)
        val box = d.view<KiliMediaBox>(R.id.media_product_images)
        box.getChildAt(0).performClick()
        d.settle()
        val picker = d.follow() as MatisseActivity
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)
        d.waitUntil("the pictures listed", 50) { (grid.adapter?.itemCount ?: 0) > 0 }
        for (i in 0..9) grid.getChildAt(i).findViewById<View>(R.id.check_view).performClick()
        d.render("j52-picker")
        assertFalse(grid.getChildAt(10).findViewById<View>(R.id.check_view).isEnabled)
        d.click(R.id.tv_select_complete)
        d.back()
        // Newest first in the picker: the box holds mat-10 ... mat-1, full, with no add tile.
        fun held() = box.mediaFileList.map { File(it.path!!).name }
        assertEquals((10 downTo 1).map { "mat-$it.jpg" }, held())
        assertEquals(10, box.adapter!!.itemCount)
        assertEquals("(10/10)", d.text(R.id.tv_product_image_total))
        d.render("j52-full")

        // Held and dragged onto the next picture, the first changes place with it.
        drag(box, 0, 1)
        assertEquals(listOf("mat-9.jpg", "mat-10.jpg", "mat-8.jpg"), held().take(3))
        // Deleted from the grid, a picture leaves room: the add tile is back.
        (box.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_delete)).performClick()
        d.settle()
        assertEquals(9, box.mediaFileList.size)
        assertEquals(0, (box.adapter as MediaBoxGridRvAdapter).data.last().mediaType)
        assertEquals("(9/10)", d.text(R.id.tv_product_image_total))
        // Previewed full screen from the second, and deleted there after asking.
        box.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        d.settle()
        assertEquals("2", d.text(R.id.tv_video_preview_indicator_current))
        // The pictures load off the main thread.
        Thread.sleep(500)
        d.settle()
        d.render("j52-preview")
        d.click(R.id.tv_delete_media)
        d.clickInDialog(R.id.tv_right_button)
        assertEquals(listOf("mat-9.jpg", "mat-7.jpg"), held().take(2))
        d.click(R.id.iv_video_preview_close)
        assertTrue(d.views(d.current.window.decorView).filter { it.isShown }.none { it is MediaBoxPreviewView })

        // The white-background picture taken with the camera: it writes through the app's file
        // provider, the capture is shown, kept, and goes into its box.
        val white = d.view<SellerPictureSelectView>(R.id.lv_white_image).mediaSelector
        white.getChildAt(0).performClick()
        d.settle()
        val camera = d.follow() as MatisseActivity
        d.click(R.id.tv_take_photo)
        val shot = shadowOf(d.app).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.elrotia.seller.provider", output.authority)
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        d.app.contentResolver.openOutputStream(output)!!.use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(camera).receiveResult(shot, android.app.Activity.RESULT_OK, null)
        d.settle()
        d.follow()
        d.render("j52-capture")
        d.click(R.id.tv_select_complete)
        d.afterFinish()
        d.waitUntil("the capture kept", 50) { camera.isFinishing }
        d.afterFinish()
        val taken = white.mediaFileList.single()
        assertTrue(taken.path!!, taken.path!!.endsWith(".jpg"))

        // The product's video, picked from the device's videos.
        DeviceMedia.putVideo("mat-weaving.mp4", 8000)
        val video = d.view<SellerPictureSelectView>(R.id.lv_product_video).mediaSelector
        video.getChildAt(0).performClick()
        d.settle()
        pick(d.follow() as MatisseActivity, 0)
        d.afterFinish()
        assertEquals(2, video.mediaFileList.single().mediaType)
        assertEquals("mat-weaving.mp4", File(video.mediaFileList.single().path!!).name)
        d.render("j52-boxes")
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Holds the grid's item at this position down until it lifts, moves it onto the other and lets go. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        d.layOut()
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) {
            val e = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(e)
            e.recycle()
        }
        val (ax, ay) = a.left + a.width / 2f to a.top + a.height / 2f
        val (bx, by) = b.left + b.width / 2f to b.top + b.height / 2f
        send(MotionEvent.ACTION_DOWN, ax, ay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Lifted: the finger moves across in steps (the list takes over the touch at the first),
        // until the held item's edge passes the other's.
        for (step in 1..5) {
            send(MotionEvent.ACTION_MOVE, ax + (bx - ax) * step / 4, ay + (by - ay) * step / 4)
            d.layOut()
        }
        send(MotionEvent.ACTION_UP, bx + (bx - ax) / 4, by + (by - ay) / 4)
        d.settle(1)
    }

    /** The dialog on screen (the screens' loading dialogs come and go after it). */
    private fun dialog() = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }

    private fun grantMedia() = shadowOf(d.app).grantPermissions(
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** Picks the grid's item at this position and completes the pick. */
    private fun pick(picker: MatisseActivity, position: Int) {
        val grid = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        d.waitUntil("the pictures listed", 50) { (grid.adapter?.itemCount ?: 0) > 0 }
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
}
