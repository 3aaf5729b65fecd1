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

    /** Leaves the current screen as the back key does and returns to the one below it. */
    fun back(): Activity {
        val ctl = controllers.removeAt(controllers.size - 1)
        ctl.get().onBackPressed()
        ctl.pause().stop().destroy()
        settle()
        return current
    }

    /** After the current screen finished itself: drops it and hands its result to the screen below, as Android does. */
    fun returned(): Activity {
        val done = current
        check(done.isFinishing) { "${done.javaClass.simpleName} did not finish" }
        controllers.removeAt(controllers.size - 1).pause().stop().destroy()
        val result = shadowOf(done)
        if (result.resultIntent != null || result.resultCode != Activity.RESULT_CANCELED) {
            shadowOf(current).receiveResult(done.intent, result.resultCode, result.resultIntent)
        }
        settle()
        return current
    }
}
