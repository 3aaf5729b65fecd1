package com.elrotia.seller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app as a person would under Robolectric: from the launcher intent, one started
 * activity after another, against the stand-ins; taps, types, waits for the backend and draws
 * each screen to target/screens/<name>.png.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()

    init {
        // Screens of earlier tests (Robolectric leaves them alive) would still answer the app's
        // events on the static bus, each reloading its page: only screens register there.
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val subscribers = bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
    }

    /** The launcher activity, started as the host starts it. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return open(app.packageManager.queryIntentActivities(intent, 0)[0].activityInfo.name, intent)
    }

    /** The activity the app started last; fails if it started none. */
    fun follow(): Activity {
        val next = shadowOf(app).nextStartedActivity ?: error("no activity was started from ${current.javaClass.simpleName}")
        closeFinished()
        return open(next.component!!.className, next)
    }

    /** Like follow, but only if the app started one. */
    fun followIfStarted(): Activity? =
        shadowOf(app).peekNextStartedActivity()?.let { follow() }

    private fun open(className: String, intent: Intent): Activity {
        val cls = Class.forName(className).asSubclass(Activity::class.java)
        val ctl = Robolectric.buildActivity(cls, intent)
        controllers.add(ctl)
        intents.add(intent)
        ctl.setup()
        // The app sets Constant's hosts when it starts (WelcomeActivity, PushTransferActivity).
        StandIns.pointApp()
        settle()
        return ctl.get()
    }

    /** Runs the main looper and waits for the backend's answers until nothing is left to do. */
    fun settle(seconds: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (seconds > 0) looper.idleFor(Duration.ofSeconds(seconds))
        if (quick && quiet(looper)) return
        repeat(20) {
            looper.idle()
            Thread.sleep(100)
        }
        looper.idle()
    }

    /** The view with this id that is on screen (hidden fragments keep theirs). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        // A pager keeps the pages beside the current one laid out off the screen.
        return (found.firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
            ?: found.firstOrNull { it.isShown } ?: found.firstOrNull()
            ?: error("no view ${app.resources.getResourceEntryName(id)} on ${current.javaClass.simpleName}")) as T
    }

    fun click(id: Int) {
        check(view<View>(id).performClick()) { "nothing handled the tap" }
        settle()
    }

    fun type(id: Int, text: String) {
        val v = view<View>(id)
        val edit = v as? EditText ?: (v as android.view.ViewGroup).let { findEdit(it) } ?: error("no text field in ${app.resources.getResourceEntryName(id)}")
        edit.setText(text)
    }

    private fun findEdit(group: android.view.ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val c = group.getChildAt(i)
            if (c is EditText) return c
            if (c is android.view.ViewGroup) findEdit(c)?.let { return it }
        }
        return null
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** The text of the last toast, also when the toast shows a view of its own. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
        ?: (ShadowToast.getLatestToast()?.view as? android.view.ViewGroup)?.let { v ->
            (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString()
        }

    /** Draws the current screen to target/screens/<name>.png and prints its name. */
    fun render(name: String) {
        val activity = current
        val root = activity.window.decorView
        val w = 720
        val h = 1440
        layOut()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        drawWindowsOver(canvas, root, w, h)
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $name (${activity.javaClass.simpleName})")
    }

    // ---- lists, dialogs, tabs and returning from a screen ----

    /** Taps the item at this position of the list with this id (or of the first list inside it). */
    fun tapItem(id: Int, position: Int) {
        val v = view<View>(id)
        val list = v as? androidx.recyclerview.widget.RecyclerView ?: findList(v as android.view.ViewGroup)
            ?: error("no list in ${app.resources.getResourceEntryName(id)}")
        layOut()
        val holder = list.findViewHolderForAdapterPosition(position) ?: error("no item $position on screen")
        check(holder.itemView.performClick()) { "nothing handled the tap" }
        settle()
    }

    private fun findList(group: android.view.ViewGroup): androidx.recyclerview.widget.RecyclerView? {
        for (i in 0 until group.childCount) {
            val c = group.getChildAt(i)
            if (c is androidx.recyclerview.widget.RecyclerView) return c
            if (c is android.view.ViewGroup) findList(c)?.let { return it }
        }
        return null
    }

    /** Measures and lays out the current screen at the size render draws it. */
    fun layOut() {
        val root = current.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1440)
    }

    /** Taps the view with this id in the dialog on top. */
    fun clickInDialog(id: Int) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: error("no dialog")
        check(dialog.findViewById<View>(id).performClick()) { "nothing handled the tap" }
        settle()
    }

    /** Picks the entry with this text from the list that the last dialog or drop-down shows. */
    fun pick(text: String) {
        val popup = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow()
        val list: android.widget.ListView = popup?.takeIf { it.isShowing }?.listView
            ?: findListView(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView)
            ?: error("no list shown")
        val adapter = list.adapter
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == text }
            ?: error("no entry $text")
        list.performItemClick(list, position, adapter.getItemId(position))
        settle()
    }

    private fun findListView(v: View): android.widget.ListView? {
        if (v is android.widget.ListView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findListView(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Selects the tab with this label on screen. */
    fun selectTab(label: String) {
        fun tabs(v: View): List<com.google.android.material.tabs.TabLayout> = when (v) {
            is com.google.android.material.tabs.TabLayout -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { tabs(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        val tab = tabs(current.window.decorView).flatMap { t -> (0 until t.tabCount).mapNotNull { t.getTabAt(it) } }
            .firstOrNull { it.text?.toString() == label || label in texts(it.customView) } ?: error("no tab $label")
        tab.select()
        settle()
    }

    /**
     * Goes back to the screen below once the ones on top finished, as Android does: each hands its
     * result to the screen that started it for one, and the screen below resumes.
     */
    fun afterFinish(): Activity {
        closeFinished()
        controllers.last().pause().resume()
        settle()
        return current
    }

    /** Destroys the screens that finished (their dialogs and timers end with them), results handed on. */
    private fun closeFinished() {
        for (i in controllers.indices.reversed()) {
            val done = controllers[i].get()
            if (i == 0 || !done.isFinishing) continue
            val result = shadowOf(done)
            runCatching { shadowOf(controllers[i - 1].get()).receiveResult(intents[i], result.resultCode, result.resultIntent) }
            intents.removeAt(i)
            controllers.removeAt(i).pause().stop().destroy()
        }
    }

    /**
     * Makes the app a fresh install again: Robolectric gives each test a new app, but what the
     * app's own statics hold (its key-value store, the signed-in user) outlives a test in this JVM.
     */
    fun freshInstall() {
        val values = com.tencent.mmkv.MMKV::class.java.getDeclaredField("values").apply { isAccessible = true }
        (values.get(com.elrotia.seller.manager.mmkv) as java.util.Properties).clear()
        com.elrotia.seller.manager.SellerDataManager.initUserInfo()
        com.elrotia.seller.manager.SellerDataManager.hasSettlement = null
    }

    // ---- windows, taps on texts, going back ------------------------------------------------------
    private val intents = ArrayList<Intent>()

    /** The windows on screen (activity, dialogs, sheets, pop-ups), the top-most last. */
    fun windows(): List<View> = android.view.WindowManagerGlobal.getInstance().windowViews.filter {
        it.isShown && (it === current.window.decorView ||
            (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
    }

    /** The view showing exactly this text in the top-most window that shows it. */
    fun withText(text: String): View {
        for (w in windows().reversed()) {
            val found = ArrayList<View>()
            fun walk(v: View) {
                if (v is TextView && v.text.toString() == text && v.isShown) found.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(w)
            if (found.isNotEmpty()) return found[0]
        }
        error("no \"$text\" on screen")
    }

    /** The view with this id in the top-most window that holds one (dialogs first). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> top(id: Int): T =
        windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } } as T?
            ?: error("no view ${app.resources.getResourceEntryName(id)} on screen")

    /**
     * Taps the row or button showing this text in the newest window that shows it (a dialog's row,
     * a drop-down entry, a list row), or, with an id, the view with that id in the same row.
     */
    fun tapText(text: String, id: Int = 0) {
        frame()
        for (root in windows().asReversed()) {
            if (!root.isShown) continue
            if (root !== current.window.decorView) {
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            val shown = findText(root, text) ?: continue
            var v: View = shown
            while (true) {
                val parent = v.parent as? View ?: error("nothing handles a tap on \"$text\" (${shown.javaClass.simpleName} ${runCatching { app.resources.getResourceEntryName(shown.id) }.getOrNull()})")
                if (id != 0) {
                    parent.findViewById<View>(id)?.let { check(it.performClick()) { "nothing handled the tap" }; settle(); return }
                } else if (parent is android.widget.AdapterView<*>) {
                    val position = parent.getPositionForView(v)
                    parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                    settle()
                    return
                } else if (v.hasOnClickListeners() || v.isClickable) {
                    v.performClick()
                    settle()
                    return
                }
                v = parent
            }
        }
        error("\"$text\" is not on screen; it shows: " + windows().asReversed().filter { it.isShown }.map { texts(it) })
    }

    private fun findText(root: View, text: String): View? {
        fun find(v: View): View? {
            if (!v.isShown || !onScreen(root, v)) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root)
    }

    /** Whether the window shows the view across (not on another page of a pager); below the fold counts. */
    private fun onScreen(root: View, v: View): Boolean {
        if (v === root || v.width == 0 || root.width == 0) return true
        // The view's bounds in its own (scrolled) coordinates, taken up to the window's.
        val r = android.graphics.Rect(v.scrollX, v.scrollY, v.scrollX + v.width, v.scrollY + v.height)
        (root as android.view.ViewGroup).offsetDescendantRectToMyCoords(v, r)
        return r.right > 0 && r.left < root.width
    }

    /** Lays out and draws the current screen as render does, so that pagers and scrolls have moved. */
    private fun frame() {
        val root = current.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1440)
        root.draw(Canvas(Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888)))
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether a view on screen shows this text, in any window. */
    fun shows(text: String): Boolean {
        frame()
        return windows().any { it.isShown && findText(it, text) != null }
    }

    /** This view and every view under it. */
    fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    private fun inSight(v: View) = v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())

    /** The texts of the current screen in sight. */
    fun shownTexts(): List<String> =
        views(current.window.decorView).filter { it is TextView && inSight(it) }.map { (it as TextView).text.toString() }

    /** The text in sight that holds every part (waiting a little for the backend's answer). */
    fun shownText(vararg parts: String): TextView {
        repeat(10) {
            val found = views(current.window.decorView).firstOrNull { v -> v is TextView && inSight(v) && parts.all { v.text.contains(it) } }
            if (found != null) return found as TextView
            settle()
        }
        error("no text with ${parts.toList()} on ${current.javaClass.simpleName}")
    }

    /** Settles until done holds, at most tries times; fails naming what it waited for. */
    fun waitUntil(what: String, tries: Int = 30, done: () -> Boolean) {
        repeat(tries) { if (done()) return; settle() }
        org.junit.Assert.assertTrue("waited for $what", done())
    }

    /** Ends every screen this driver opened, so that nothing of this test listens on. */
    fun finishAll() {
        for (ctl in controllers.asReversed()) if (!ctl.get().isDestroyed) runCatching { ctl.pause().stop().destroy() }
        controllers.clear()
    }

    /** The row of a list (RecyclerView) on screen that shows this text. */
    fun row(text: String): View {
        var v: View = withText(text)
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? View ?: error("\"$text\" is not in a list")
        return v
    }

    /** Leaves the current activity as Back does (or as it finished itself), handing its result to the one below. */
    fun back(): Activity {
        val ctl = controllers.removeAt(controllers.size - 1)
        val done = ctl.get()
        if (!done.isFinishing) done.finish()
        val started = intents.removeAt(intents.size - 1)
        val result = shadowOf(done)
        try {
            shadowOf(current).receiveResult(started, result.resultCode, result.resultIntent)
        } catch (e: NullPointerException) {
            // Only an activity started for a result hands one back.
            if (e.message?.startsWith("No intent matches") != true) throw e
        }
        ctl.pause().stop().destroy()
        settle()
        return current
    }

    /**
     * settle() stops as soon as the app is quiet (main looper idle, no call of the seller client
     * running) rather than after its full two seconds.
     */
    var quick = false

    private fun quiet(looper: org.robolectric.shadows.ShadowLooper): Boolean {
        var rounds = 0
        repeat(60) {
            looper.idle()
            rounds = if (looper.isIdle && !sellerCallsRunning()) rounds + 1 else 0
            if (rounds >= 3) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun sellerCallsRunning(): Boolean = try {
        val client = Class.forName("com.elrotia.seller.http.SellerApiKt").getDeclaredField("sellerClient\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        client.isInitialized() && (client.value as okhttp3.OkHttpClient).dispatcher().let { it.runningCallsCount() + it.queuedCallsCount() > 0 }
    } catch (e: ReflectiveOperationException) {
        false
    }

    // ---- the main screen's tabs, signing in ------------------------------------------------------

    /** Selects a tab of the main screen's bottom bar. */
    fun tab(itemId: Int) {
        current.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_view).selectedItemId = itemId
        settle()
    }

    /** From the launcher, the way a seller goes (welcome, guide, role, login), signed in with this
     * account, to the main screen. A seller still signed in from before (the app's statics outlive
     * a test) signs out first, from the Account tab. */
    fun signIn(account: String, password: String): Activity {
        launch()
        settle(3)
        follow()
        if (current is com.elrotia.seller.ui.MainActivity) {
            tab(R.id.navigation_account)
            click(R.id.bt_logout)
            clickInDialog(R.id.tv_alert_positive)
            follow()
        }
        if (current.javaClass.simpleName == "GuideActivity") {
            repeat(3) { click(R.id.bt_next) }
            follow()
        }
        if (current.javaClass.simpleName == "RoleSelectActivity") {
            click(R.id.bt_login)
            follow()
        }
        type(R.id.et_account, account)
        type(R.id.et_password, password)
        click(R.id.bt_login)
        settle(1)
        while (current !is com.elrotia.seller.ui.MainActivity) follow()
        return current
    }

    /** Dialogs, sheets and pop-ups over the activity, dimmed behind, where their windows ask to be. */
    private fun drawWindowsOver(canvas: Canvas, root: View, w: Int, h: Int) {
        for (v in windows().filter { it !== root }) {
            val lp = v.layoutParams as? android.view.WindowManager.LayoutParams ?: continue
            fun spec(size: Int, max: Int) = View.MeasureSpec.makeMeasureSpec(max,
                if (size == android.view.ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
            v.measure(spec(lp.width, w), spec(lp.height, h))
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            if (lp.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawARGB(96, 0, 0, 0)
            val vertical = lp.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK
            val x = (w - v.measuredWidth) / 2f
            val y = when (vertical) {
                android.view.Gravity.BOTTOM -> (h - v.measuredHeight).toFloat()
                android.view.Gravity.TOP -> 0f
                else -> (h - v.measuredHeight) / 2f
            }
            canvas.save()
            canvas.translate(x, y)
            v.draw(canvas)
            canvas.restore()
        }
    }

    /** After the current screen finished itself: drops it and hands its result to the screen below, as Android does. */
    fun returned(): Activity {
        check(current.isFinishing) { "${current.javaClass.simpleName} did not finish" }
        return back()
    }
}
