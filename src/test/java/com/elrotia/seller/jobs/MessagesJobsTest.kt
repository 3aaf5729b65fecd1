package com.elrotia.seller.jobs

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.DeviceMedia
import com.elrotia.base.socket.SocketManager
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.db.AppDatabase
import com.elrotia.seller.db.entity.MsgInfoEntity
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.message.MsgSellerTalkActivity
import com.elrotia.seller.ui.manage.order.ui.detail.OrderDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The message centre, system notifications and buyer chat from the start (J38-J40), signed in as
 * amani (store 101), against the backend and chat stand-ins; a buyer of the chat stand-in's data
 * talks to the app through a socket.io client of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesJobsTest {
    private val buyers = ArrayList<Buyer>()
    private var driver: AppDriver? = null

    /**
     * Screens of earlier tests in this JVM stay subscribed to the app's event bus (a static): each
     * socket connection would add their chat listeners again, and a message would count unread
     * once for each of them. The app's socket and its Room database are statics too: the socket
     * of an earlier test is closed and the chats it stored are dropped, as on a fresh install.
     */
    @Before
    fun forgetEarlierScreens() {
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
        SocketManager.getInstance().disconnect()
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
    }

    @After
    fun closeBuyers() {
        buyers.forEach { it.close() }
        driver?.finishAll()
        forgetEarlierScreens()
    }

    @Test
    fun `J38 the Messages tab lists the store's chats, the system-message count and the tab's unread sum`() {
        val d = signIn()
        d.openMessages()
        d.waitFor("the seeded chats") { d.rowWith("Wanjiku M.") != null && d.rowWith("Kamau J.") != null }
        d.render("J38-1-messages")
        val wanjiku = d.rowWith("Wanjiku M.")!!
        assertEquals("Can you deliver to Westlands tomorrow?", wanjiku.text(R.id.tv_talk_content))
        assertTrue(wanjiku.text(R.id.tv_msg_time).isNotEmpty())
        assertEquals(View.VISIBLE, wanjiku.findViewById<View>(R.id.iv_red_circle).visibility)
        val kamau = d.rowWith("Kamau J.")!!
        assertEquals("Glad you like it!", kamau.text(R.id.tv_talk_content))
        assertEquals(View.GONE, kamau.findViewById<View>(R.id.iv_red_circle).visibility)
        // Store 102's chat is not this store's.
        assertEquals(null, d.rowWith("Does the radio take batteries?"))
        // The store's unread system notifications, as the backend counts them (two of store 101
        // until the notifications test reads them).
        val notices = runBlocking { sellerApiService.getMessageUnReadCount(6) }.data.unreadCount
        d.waitFor("the system-message count") {
            val count = d.view<TextView>(R.id.tv_unread_num)
            if (notices > 0) count.isShown && count.text.toString() == notices.toString() else !count.isShown
        }
        // The tab's sum of the chats' unread messages, as Room keeps them (Wanjiku's at least).
        d.waitFor("the unread badge") {
            val sum = runBlocking { AppDatabase.getInstance().msgRoomDao().getAllUnRead("101") }
            sum > 0 && d.badge() == sum.toString()
        }
        val unread = d.badge().toInt()

        // A buyer writes to the store for the first time: the chat comes in at the top, unread.
        val otieno = buyer("buyer-880002")
        val room = otieno.openRoom(101)
        otieno.send(room, "Is the sisal bag still in stock?")
        d.waitFor("Otieno's chat") { d.rowWith("Otieno K.") != null }
        assertEquals("Is the sisal bag still in stock?", d.rowWith("Otieno K.")!!.text(R.id.tv_talk_content))
        d.waitFor("the unread badge") { d.badge() == (unread + 1).toString() }
        d.render("J38-2-new-chat")
    }

    @Test
    fun `J39 system notifications page, are marked read when opened and open the order or the after-sale case`() {
        val zone = TimeZone.getDefault()
        val d = signIn()
        d.openMessages()
        d.waitFor("the system-message count") { d.text(R.id.tv_unread_num) == "2" }
        d.tap(d.rowWith("System messages")!!)
        d.follow()
        val list = d.view<RecyclerView>(R.id.recyclerView)
        d.waitFor("the first page") { list.adapter!!.itemCount == 20 }
        d.render("J39-1-system-messages")
        // Dated in the store's zone, with the device's zone left as it was.
        assertEquals(zone, TimeZone.getDefault())
        // The second page, as the list is pulled up at its end: 23 of store 101 in all.
        d.view<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore(0)
        d.waitFor("the second page") { list.adapter!!.itemCount == 23 }

        val order = d.rowWith("Order KE2405000010 is waiting for dispatch")!!
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.view_point).visibility)
        d.tap(order)
        val detail = shadowOf(d.app).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(700010L, detail.getLongExtra(PageManager.sellerPageParamId, 0))
        assertFalse(d.rowWith("Order KE2405000010 is waiting for dispatch")!!.findViewById<View>(R.id.view_point).isShown)

        d.tap(d.rowWith("Return request for order KE2405000006")!!)
        val afterSale = (d.current as FragmentActivity).supportFragmentManager.findFragmentByTag("system afterSale") as DialogFragment
        assertTrue(afterSale.dialog!!.isShowing)
        d.render("J39-2-after-sale")
        // Both are read now, on the backend too: the Messages tab shows none unread.
        d.waitFor("no unread notification") {
            !d.rowWith("Return request for order KE2405000006")!!.findViewById<View>(R.id.view_point).isShown
        }
        d.waitFor("both read on the backend") { runBlocking { sellerApiService.getMessageUnReadCount(6) }.data.unreadCount == 0 }
        afterSale.dismiss()
        d.back()
        d.waitFor("the count to clear") { d.view<TextView>(R.id.tv_unread_num).visibility == View.GONE }
    }

    @Test
    fun `J40 chat with a buyer, the room made from an order, text, product, order and voucher cards and a picture, the answer and read receipts kept in Room`() {
        val achieng = buyer("buyer-880003")
        val d = signIn()
        // The Orders tab: contact the buyer of order KE2405000003; the app makes the room.
        d.tab(R.id.navigation_order)
        d.tap(d.scrolledTo("the order", "KE2405000003").findViewById(R.id.bt_contact))
        val talk = d.follow() as MsgSellerTalkActivity
        // The room is stored and the chat screen has it (set on the main thread) before a message goes.
        d.waitFor("the room") { talk.mViewModel.roomIdData.value.isNotEmpty() && storedRooms().any { it.store_name == "Achieng O." } }
        val room = storedRooms().first { it.store_name == "Achieng O." }.id
        assertEquals(room, talk.mViewModel.roomIdData.value)

        d.type(R.id.et_message, "Hello Achieng, your order leaves today.")
        d.click(R.id.tv_send)
        d.waitFor("the sent text") { d.rowWith("Hello Achieng, your order leaves today.") != null }
        // The buyer, not in the room yet, hears of it; joins and answers.
        val news = d.heard(achieng, "new_room") { it.getString("room_id") == room }
        assertEquals("Hello Achieng, your order leaves today.", news.getJSONArray("last_message").getString(3))
        assertEquals(room, achieng.openRoom(101))
        achieng.send(room, "Thank you! Which courier?")
        d.waitFor("the buyer's answer") { d.rowWith("Thank you! Which courier?") != null }
        // The app read it (display): the buyer gets the receipt for her messages.
        assertEquals("880003", d.heard(achieng, "new_status") { it.getInt("user_type") == 1 }.getString("user_id"))

        // A product card, picked from the store's listings.
        d.click(R.id.iv_add)
        d.click(R.id.rl_product)
        d.follow()
        val product = d.scrolledTo("the store's products", "Maasai Beaded Bracelet")
        d.render("J40-1-products")
        d.sendFromPicker(product.findViewById(R.id.tv_goods_send))
        d.waitFor("the product card") { d.rowWith("Maasai Beaded Bracelet") != null }
        val goods = d.heard(achieng, "new_message") { it.getJSONArray("data").getString(2) == "3" }
        assertEquals("Maasai Beaded Bracelet", JSONObject(goods.getJSONArray("data").getString(3)).getString("goodsName"))

        // An order card, picked from the buyer's orders at this store.
        d.click(R.id.iv_add)
        d.click(R.id.rl_order)
        d.follow()
        d.waitFor("the buyer's orders") { d.rowWith("KE2405000003") != null }
        assertEquals(null, d.rowWith("KE2405000001"))
        d.render("J40-2-orders")
        d.sendFromPicker(d.rowWith("KE2405000003")!!.findViewById(R.id.tv_order_send))
        d.waitFor("the order card") { d.rowWith("KE2405000003") != null }
        val order = d.heard(achieng, "new_message") { it.getJSONArray("data").getString(2) == "4" }
        assertEquals("KE2405000003", JSONObject(order.getJSONArray("data").getString(3)).getString("orderSerial"))

        // A voucher card, from the store's running vouchers (the ended one is not offered).
        d.click(R.id.iv_add)
        d.click(R.id.rl_voucher)
        d.follow()
        val offer = d.scrolledTo("the store's vouchers", "KSh 200 off KSh 1,500")
        assertEquals(null, d.rowWith("KSh 50 off"))
        d.sendFromPicker(offer.findViewById(R.id.tv_voucher_send))
        d.waitFor("the voucher card") { d.rowWith("KSh 200 off KSh 1,500") != null }
        val voucher = d.heard(achieng, "new_message") { it.getJSONArray("data").getString(2) == "7" }
        assertEquals(6101, JSONObject(voucher.getJSONArray("data").getString(3)).getInt("genId"))

        // A picture from the phone, uploaded (service talk) and sent as its URL.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        DeviceMedia.install()
        DeviceMedia.putPicture("stall.jpg", Color.rgb(200, 120, 40))
        d.click(R.id.iv_add)
        d.click(R.id.rl_gallery)
        val picker = d.follow()
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerview)
        d.waitFor("the phone's pictures") { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.check_view).performClick()
        d.click(R.id.tv_select_complete)
        d.afterFinish()
        val image = d.heard(achieng, "new_message") { it.getJSONArray("data").getString(2) == "2" }
        // The stand-in serves the uploaded file there.
        assertTrue(image.getJSONArray("data").getString(3).startsWith(StandIns.backendUrl + "files/talk/"))
        d.render("J40-3-chat")

        // The buyer reads them all (once the app keeps all six): the app marks its messages read in Room.
        d.waitFor("the conversation in Room") { storedMessages(room).size == 6 }
        assertEquals(200, achieng.ask("display", JSONObject().put("room_id", room)).getInt("code"))
        d.waitFor("the read receipt") { storedMessages(room).filter { it.msg_user_type == 2 }.all { it.is_readed == 1 } }
        val stored = storedMessages(room)
        assertEquals(listOf(1, 1, 3, 4, 7, 2), stored.sortedBy { it.msg_id.removePrefix("m").toInt() }.map { it.msg_type })

        // Reopened from the Messages tab, the conversation is there.
        d.back()
        d.openMessages()
        d.waitFor("the chat in the list") { d.rowWith("Achieng O.") != null }
        d.tap(d.rowWith("Achieng O.")!!)
        d.follow()
        d.waitFor("the stored conversation") {
            d.rowWith("Hello Achieng, your order leaves today.") != null && d.rowWith("Thank you! Which courier?") != null
        }
        d.render("J40-4-reopened")
    }

    @Test
    fun `a blank message is not sent, and another buyer's message stays out of the open chat, unread on its own`() {
        val liNa = buyer("buyer-880005")
        val d = signIn()
        d.openMessages()
        d.waitFor("Kamau's chat") { d.rowWith("Kamau J.") != null }
        d.tap(d.rowWith("Kamau J.")!!)
        d.follow()
        d.waitFor("the conversation") { d.rowWith("Glad you like it!") != null }
        val kamau = storedRooms().first { it.store_name == "Kamau J." }.id
        val before = storedMessages(kamau).size
        d.type(R.id.et_message, "   ")
        d.click(R.id.tv_send)

        // Li Na writes to the store meanwhile: her chat is stored, unread, and not shown here.
        val room = liNa.openRoom(101)
        liNa.send(room, "Do you ship to Nakuru?")
        d.waitFor("Li Na's chat") { storedRooms().any { it.id == room && it.unread_num == 1 } }
        assertEquals(before, storedMessages(kamau).size)
        assertEquals(null, d.rowWith("Do you ship to Nakuru?"))
        d.back()
        d.waitFor("Li Na's row") { d.rowWith("Li Na") != null }
        assertEquals(View.VISIBLE, d.rowWith("Li Na")!!.findViewById<View>(R.id.iv_red_circle).visibility)
        // Opened, it is read.
        d.tap(d.rowWith("Li Na")!!)
        d.follow()
        d.waitFor("her message") { d.rowWith("Do you ship to Nakuru?") != null }
        d.waitFor("the chat read") { storedRooms().first { it.id == room }.unread_num == 0 }
        // Kamau's chat, closed, took its socket listeners with it.
        val socket = SocketManager::class.java.getDeclaredField("socketConnect").apply { isAccessible = true }.get(SocketManager.getInstance()) as Socket
        assertEquals(1, socket.listeners("new_message").size)
    }

    // ---- the app, as the seller uses it ----

    /** Taps a picker row's send button; the picker closes and hands its pick to the chat. */
    private fun AppDriver.sendFromPicker(send: View) {
        tap(send)
        assertTrue(current.isFinishing)
        back()
    }

    private fun storedRooms(): List<MsgRoomEntity> =
        runBlocking { AppDatabase.getInstance().msgRoomDao().getAllMsgRoom().first().filterNotNull() }

    private fun storedMessages(room: String): List<MsgInfoEntity> =
        runBlocking { AppDatabase.getInstance().msgInfoDao().getAllMsgInfo(room).first() }

    private fun AppDriver.tap(v: View) {
        check(v.performClick()) { "nothing handled the tap" }
        settle()
    }

    /** Signed in as amani from a fresh install, once the app is connected to the chat server. */
    private fun signIn(): AppDriver = AppDriver().apply {
        driver = this
        quick = true
        freshInstall()
        signIn("amani", "Amani#2024")
        waitFor("the chat connection") { SocketManager.getInstance().isConnected }
    }

    private fun AppDriver.openMessages() = tab(R.id.navigation_message)

    /**
     * Runs the app until the condition holds (socket answers come on their own threads); the
     * bound is only there to fail, generous for a loaded machine.
     */
    private fun AppDriver.waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + PATIENCE_MS
        while (true) {
            layOut()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle(1)
        }
    }

    /** The list row showing this text, the lists on screen scrolled down to it as the seller would. */
    private fun AppDriver.scrolledTo(what: String, text: String): View {
        waitFor(what) {
            val found = rowWith(text) != null
            if (!found) lists(current.window.decorView).forEach { it.scrollBy(0, 600) }
            found
        }
        return rowWith(text)!!
    }

    private fun lists(v: View): List<RecyclerView> = when {
        !v.isShown -> emptyList()
        v is RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown list row (a child of a RecyclerView) holding a text view showing this text. */
    private fun AppDriver.rowWith(text: String): View? {
        fun find(v: View, row: View?): View? {
            val r = if (v.parent is RecyclerView) v else row
            if (v is TextView && v.text.contains(text) && v.isShown) return r
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), r)?.let { return it }
            return null
        }
        return find(current.window.decorView, null)
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The unread count on the Messages tab, or "" when none shows. */
    private fun AppDriver.badge(): String =
        current.findViewById<TextView>(R.id.tv_badge)?.takeIf { it.isShown }?.text?.toString() ?: ""

    // ---- the buyer, on a socket.io client of its own ----

    /** The first event of this name the buyer received that matches, the app run until it comes. */
    private fun AppDriver.heard(buyer: Buyer, event: String, match: (JSONObject) -> Boolean): JSONObject {
        var found: JSONObject? = null
        waitFor("the buyer's $event") { buyer.heard(event, match).also { found = it } != null }
        return found!!
    }

    private fun buyer(token: String): Buyer = Buyer(token).also { buyers.add(it) }

    class Buyer(token: String) {
        private val socket: Socket = IO.socket("${StandIns.chatUrl}?type=1&token=$token",
            IO.Options().apply { transports = arrayOf("websocket"); reconnection = false })
        val received = CopyOnWriteArrayList<Pair<String, JSONObject>>()

        init {
            val connected = LinkedBlockingQueue<Boolean>()
            socket.on(Socket.EVENT_CONNECT) { connected.add(true) }
            socket.on(Socket.EVENT_CONNECT_ERROR) { connected.add(false) }
            for (event in listOf("new_message", "new_status", "new_room", "join_room_status")) {
                socket.on(event) { args -> (args.firstOrNull() as? JSONObject)?.let { received.add(event to it) } }
            }
            socket.connect()
            check(connected.poll(PATIENCE_MS, TimeUnit.MILLISECONDS) == true) { "the buyer could not connect" }
        }

        /** Emits the event and waits for the server's answer. */
        fun ask(event: String, body: JSONObject): JSONObject {
            val answer = LinkedBlockingQueue<JSONObject>()
            socket.emit(event, arrayOf(body)) { args -> answer.add(args[0] as JSONObject) }
            return answer.poll(PATIENCE_MS, TimeUnit.MILLISECONDS) ?: error("no answer to $event")
        }

        /** The room with this store (made if new), joined. */
        fun openRoom(storeId: Long): String {
            val room = ask("room_info", JSONObject().put("chat_type", "1:2").put("target_id", storeId.toString())
                .put("store_info", JSONObject().put("store_id", storeId.toString())))
            assertEquals(200, room.getInt("code"))
            val id = room.getJSONObject("data").getString("id")
            assertEquals(200, ask("join", JSONObject().put("room_id", id)).getInt("code"))
            return id
        }

        /** The first event of this name received so far that matches, if any. */
        fun heard(event: String, match: (JSONObject) -> Boolean): JSONObject? =
            received.firstOrNull { it.first == event && match(it.second) }?.second

        fun send(room: String, text: String, type: Int = 1): JSONObject =
            ask("message", JSONObject().put("room_id", room).put("message_type", type).put("content", text))

        fun close() {
            socket.disconnect()
        }
    }

    private companion object {
        /** How long a wait may last before it fails; waits end as soon as their condition holds. */
        const val PATIENCE_MS = 60_000L
    }
}
