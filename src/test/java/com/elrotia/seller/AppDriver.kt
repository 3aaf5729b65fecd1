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
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        drawWindowsOver(canvas, root, w, h)
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $name (${activity.javaClass.simpleName})")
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

    /** Taps the text: a list item is picked as its list picks it, else its nearest clickable view. */
    fun tapText(text: String) {
        var v: View = withText(text)
        while (true) {
            val parent = v.parent
            if (parent is android.widget.AdapterView<*>) {
                val pos = parent.getPositionForView(v)
                check(parent.performItemClick(v, pos, parent.getItemIdAtPosition(pos))) { "nothing handled the pick" }
                break
            }
            if (v.isClickable || parent !is View) {
                check(v.performClick()) { "nothing handled the tap" }
                break
            }
            v = parent
        }
        settle()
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
}
