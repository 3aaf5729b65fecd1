/*
 * Layout that tells taps apart from drags by tracking touch positions, and reports them through
 * MyClickCallBack as one click or a double click. It counts taps, and each tap posts a report 600
 * ms later. The first report to run picks the callback from the count and then clears the rest.
 * Any tap that comes less than 600 ms after the previous one also drops a heart image at the touch
 * point. The heart is animated with the companion's ObjectAnimator builders and then removed.
 */
package com.elrotia.widgets.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.elrotia.widgets.R
import java.util.Random

class VideoLikeAnimView : RelativeLayout {
    /**
     * Time in ms of the previous tap, kept to measure the gap to the next one.
     */
    private var lastClickTime: Long = 0
    /**
     * Taps since the last report, set back to 0 when the delayed report runs.
     */
    private var clickCount = 0
    private var isCallback = false

    private lateinit var mContext: Context

    var onClickListener: MyClickCallBack? = null//回调

    /**
     * x1/y1 hold the ACTION_DOWN point and x2/y2 the latest point of the same gesture.
     */
    private var x1 = 0f
    private var x2 = 0f
    private var y1 = 0f
    private var y2 = 0f

    private val INTERVAL: Long = 600//双击的事件间隔

    /**
     * For each heart, one of these angles in degrees is picked at random as its tilt.
     */
    var num = floatArrayOf(-30f, -20f, 0f, 20f, 30f)//旋转角度
    /**
     * Bound to the looper of the thread that builds the view, so the delayed reports run on that
     * thread.
     */
    private val mHandler: Handler = Handler()

    interface MyClickCallBack {
        fun oneClick()
        fun doubleClick()
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }


    private fun initView(context: Context) {
        mContext = context
        // An empty click listener makes the view clickable, so its own onTouchEvent claims
        // ACTION_DOWN and this touch listener keeps receiving the MOVE and UP events of the
        // gesture.
        setOnClickListener {

        }
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = event.x
                    y1 = event.y
                    x2 = event.x
                    y2 = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    x2 = event.x
                    y2 = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // A gesture is a tap only if it moved less than 25 px on both axes, e.g. down
                    // (100,100) and up (110,130) gives dy 30, which is not a tap.
                    if (Math.abs(x1 - x2) < 25 && Math.abs(y1 - y2) < 25) { //如果是点击事件，则记录触发次数

                        val secondClickTime = System.currentTimeMillis()
                        // On the first tap, lastClickTime is still 0, so the gap is huge and no
                        // heart is drawn.
                        val time = secondClickTime - lastClickTime

                        lastClickTime = secondClickTime
                        clickCount++

                        if (time < INTERVAL) {//双击
                            // Each gap is measured from the tap just before, so three quick taps
                            // draw two hearts.
                            val image = ImageView(mContext)
                            // The heart is 240 px square; for a touch at (500,800) the margins are
                            // left 380 and top 500, so it is centred horizontally and sits 60 px
                            // above the finger.
                            val layoutParams = LayoutParams(240, 240)
                            layoutParams.leftMargin = (event.x.toInt() - 120)
                            layoutParams.topMargin = (event.y.toInt() - 300)
                            image.setImageDrawable(
                                ResourcesCompat.getDrawable(resources, R.mipmap.ic_like_clicked, null)
                                )
                            image.layoutParams = layoutParams
                            addView(image)
                            val animatorSet = AnimatorSet()
                            // Timeline: from 0 to 100 ms it shrinks from 2.0 to 0.9 and fades in,
                            // with the tilt set instantly. From 150 to 200 ms it settles to 1.0.
                            // From 400 ms it rises 600 px over 800 ms, fades out over 300 ms and
                            // grows to 3x over 700 ms, so the set ends at 1200 ms.
                            animatorSet.play(scale(image, "scaleX", 2.0f, 0.9f, 100, 0))
                                .with(scale(image, "scaleY", 2.0f, 0.9f, 100, 0))
                                .with(rotation(image, 0, 0, num[Random().nextInt(num.size)]))
                                .with(alpha(image, 0f, 1f, 100, 0))
                                .with(scale(image, "scaleX", 0.9f, 1.0f, 50, 150))
                                .with(scale(image, "scaleY", 0.9f, 1.0f, 50, 150))

                                .with(translationY(image, 0f, -600f, 800, 400))
                                .with(alpha(image, 1f, 0f, 300, 400))
                                .with(scale(image, "scaleX", 1.0f, 3f, 700, 400))
                                .with(scale(image, "scaleY", 1.0f, 3f, 700, 400))
                            animatorSet.start()
                            // When the whole set ends, the heart is taken out of the layout so
                            // repeated double taps do not pile up views.
                            animatorSet.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    removeViewInLayout(image)
                                }
                            })
                        }

                        // Taps at 0 and 300 ms post reports due at 600 and 900 ms. The 600 ms
                        // report sees a count of 2, calls doubleClick, removes the 900 ms post and
                        // resets the count, so one gesture gives one callback.
                        mHandler.postDelayed(
                            {
                                when {
                                    clickCount == 1 -> onClickListener!!.oneClick()
                                    clickCount >= 2 -> onClickListener!!.doubleClick()
                                }
                                mHandler.removeCallbacksAndMessages(null)
                                clickCount = 0
                            },
                            INTERVAL
                        )
                    }

                    // Positions are cleared after every UP so the next gesture starts fresh.
                    x1 = 0f;
                    x2 = 0f;
                    y1 = 0f;
                    y2 = 0f;
                }
            }
            // Returning false lets the event continue to the view's own onTouchEvent.
            false
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    companion object {

        /**
         * Builds a linear, unstarted animator on the named float property with the given duration
         * and start delay; the caller starts it, here through an AnimatorSet.
         */
        fun scale(
            view: View,
            propertyName: String,
            from: Float,
            to: Float,
            time: Long,
            delayTime: Long
        ): ObjectAnimator {
            val objectAnimator = ObjectAnimator.ofFloat(view, propertyName, from, to)
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.startDelay = delayTime
            objectAnimator.duration = time
            return objectAnimator
        }

        fun translationX(view: View, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator {
            val objectAnimator = ObjectAnimator.ofFloat(view, "translationX", from, to)
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.startDelay = delayTime
            objectAnimator.duration = time
            return objectAnimator
        }

        fun translationY(view: View, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator {
            val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", from, to)
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.startDelay = delayTime
            objectAnimator.duration = time
            return objectAnimator
        }

        fun alpha(view: View, from: Float, to: Float, time: Long, delayTime: Long): ObjectAnimator {
            val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to)
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.startDelay = delayTime
            objectAnimator.duration = time
            return objectAnimator
        }

        /**
         * With a single value the rotation runs from the view's current angle to that value; the t
         * -> t interpolator is linear, like the other builders.
         */
        fun rotation(view: View, time: Long, delayTime: Long, vararg values: Float): ObjectAnimator {

            val objectAnimator = ObjectAnimator.ofFloat(view,"rotation",*values)
            objectAnimator.duration = time
            objectAnimator.startDelay = delayTime

            objectAnimator.interpolator =
                TimeInterpolator { t -> t }

            return objectAnimator
        }
    }
}
