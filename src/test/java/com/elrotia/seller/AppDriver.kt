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

    /** The launcher activity, started as the host starts it. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return open(app.packageManager.queryIntentActivities(intent, 0)[0].activityInfo.name, intent)
    }

    /** The activity the app started last; fails if it started none. */
    fun follow(): Activity {
        val next = shadowOf(app).nextStartedActivity ?: error("no activity was started from ${current.javaClass.simpleName}")
        return open(next.component!!.className, next)
    }

    /** Like follow, but only if the app started one. */
    fun followIfStarted(): Activity? =
        shadowOf(app).peekNextStartedActivity()?.let { follow() }

    private fun open(className: String, intent: Intent): Activity {
        val cls = Class.forName(className).asSubclass(Activity::class.java)
        val ctl = Robolectric.buildActivity(cls, intent)
        controllers.add(ctl)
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
        return (found.firstOrNull { it.isShown } ?: found.firstOrNull()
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
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $name (${activity.javaClass.simpleName})")
    }

    /** The dialog shown last (AlertDialog or a DialogFragment's), while it is showing. */
    fun dialog(): android.app.Dialog =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: error("no dialog is showing")

    /** Taps the on-screen view (of the dialog showing, else the screen) whose text is this, or the
     * nearest ancestor that takes taps (a list row). */
    fun clickText(text: String) {
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: current.window.decorView
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no \"$text\" on ${current.javaClass.simpleName}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        check(v!!.performClick()) { "nothing handled the tap on \"$text\"" }
        settle()
    }

    /** The current activity has finished: back to the one below it, handing it the result it set
     * (as Android does for startActivityForResult). */
    fun returnResult(): Activity {
        val done = current
        check(done.isFinishing) { "${done.javaClass.simpleName} has not finished" }
        val shadow = shadowOf(done)
        controllers.removeAt(controllers.size - 1)
        shadowOf(current).receiveResult(done.intent, shadow.resultCode, shadow.resultIntent)
        settle()
        return current
    }

    /** Back to the topmost activity that is still open, past those that finished. */
    fun pop(): Activity {
        while (current.isFinishing) controllers.removeAt(controllers.size - 1)
        settle()
        return current
    }

    /** From the launcher, the way a seller goes (welcome, guide, role, login), signed in with this
     * account, to the main screen. */
    fun signIn(account: String, password: String): Activity {
        launch()
        settle(3)
        follow()
        // The guide and the role choice show until a seller has signed in once.
        if (current.findViewById<View>(R.id.bt_next) != null) {
            repeat(3) { click(R.id.bt_next) }
            follow()
        }
        if (current.findViewById<View>(R.id.et_account) == null) {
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

    /** Selects a tab of the main screen's bottom bar. */
    fun tab(itemId: Int) {
        current.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_view).selectedItemId = itemId
        settle()
    }

    // ---- windows, rows and the end of a test ----

    /** Every window's root view, the newest last: the activities', dialogs' and drop-downs'. */
    private fun windows(): List<View> =
        ArrayList(org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews"))

    /**
     * Taps the row or button showing this text in the newest window that shows it (a dialog's row,
     * a drop-down entry, a list row), or, with an id, the view with that id in the same row.
     */
    fun tapText(text: String, id: Int = 0) {
        for (root in windows().asReversed()) {
            if (!root.isShown) continue
            if (root !== current.window.decorView) {
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            val shown = findText(root, text) ?: continue
            var v: View = shown
            while (true) {
                val parent = v.parent as? View ?: error("nothing handles a tap on \"$text\"")
                if (id != 0) {
                    parent.findViewById<View>(id)?.let { check(it.performClick()) { "nothing handled the tap" }; settle(); return }
                } else if (parent is android.widget.AdapterView<*>) {
                    val position = parent.getPositionForView(v)
                    parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                    settle()
                    return
                } else if (v.hasOnClickListeners()) {
                    v.performClick()
                    settle()
                    return
                }
                v = parent
            }
        }
        error("\"$text\" is not on screen")
    }

    private fun findText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
