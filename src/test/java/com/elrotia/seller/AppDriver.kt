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

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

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
            if (v is TextView && v.text.toString() == text && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())) return v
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
     * account, to the main screen. A seller still signed in from before (the app's statics outlive
     * a test) signs out first, from the Account tab. */
    fun signIn(account: String, password: String): Activity {
        launch()
        settle(3)
        follow()
        if (current is com.elrotia.seller.ui.MainActivity) {
            tab(R.id.navigation_account)
            click(R.id.bt_logout)
            dialog().findViewById<View>(R.id.tv_alert_positive).performClick()
            settle()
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

    /** Selects a tab of the main screen's bottom bar. */
    fun tab(itemId: Int) {
        current.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_view).selectedItemId = itemId
        settle()
    }
}
