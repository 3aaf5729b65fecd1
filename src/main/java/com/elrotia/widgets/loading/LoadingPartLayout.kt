/*
 * Shows one of four status children (a small loading indicator, a try-again text, an error image
 * and an empty text) inside a FrameLayout, or hides the whole layout. The constructor reads
 * loading_gravity from XML, then inflates the children with data binding and places them with that
 * gravity. After that, callers switch states through setLoadingStatus, which toggles visibility so
 * that at most one child shows. setLoadingGravity(Int) can place the children again later.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.elrotia.widgets.R
import com.elrotia.widgets.databinding.LayoutPartLoadingBinding
import com.elrotia.widgets.ext.dp2px

class LoadingPartLayout : FrameLayout {
    /**
     * Gravity given to all four children. It is Gravity.CENTER unless the XML attribute or
     * setLoadingGravity(Int) sets another value.
     */
    private var loadingGravity = Gravity.CENTER
    /**
     * Assigned by init as the constructor's last step; the public methods check it and do nothing
     * while it is null.
     */
    private var mBinding: LayoutPartLoadingBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingPartLayout).let { typedArray: TypedArray ->
            loadingGravity = typedArray.getInteger(R.styleable.LoadingPartLayout_loading_gravity, Gravity.CENTER)
            // The TypedArray is released right after its only read, so it must not be touched
            // after this point.
            typedArray.recycle()
        }
        init()
    }


    private fun init() {
        // Inflated with attachToRoot true, so the children are added to this FrameLayout before
        // setLoadingGravity gives them FrameLayout params.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_part_loading, this, true)
        setLoadingGravity()
    }

    fun setLoadingColor(color: Int) {
        mBinding?.loading?.setIndicatorColor(color)
    }

    private fun setLoadingGravity() {
        if (mBinding == null) return
        // New params are built on every call, so margins from an earlier gravity do not carry
        // over. The indicator is fixed at 26 dp square, and the other three children wrap their
        // content.
        val loadingParams = LayoutParams(context.dp2px(26), context.dp2px(26))
        val tryAgainParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val errorParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val emptyParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Only exact matches add a margin: CENTER_VERTICAL gives a 10 dp left margin and
        // CENTER_HORIZONTAL a 10 dp top margin. Any other value, including the default CENTER or a
        // combination such as CENTER_VERTICAL|LEFT, gets no margin.
        when (loadingGravity) {
            Gravity.CENTER_VERTICAL -> {
                loadingParams.leftMargin = context.dp2px(10)
                tryAgainParams.leftMargin = context.dp2px(10)
                errorParams.leftMargin = context.dp2px(10)
                emptyParams.leftMargin = context.dp2px(10)
            }
            Gravity.CENTER_HORIZONTAL -> {
                loadingParams.topMargin = context.dp2px(10)
                tryAgainParams.topMargin = context.dp2px(10)
                errorParams.topMargin = context.dp2px(10)
                emptyParams.topMargin = context.dp2px(10)
            }
        }

        // Every child gets the same gravity, so they all sit in the same spot and only their
        // visibility tells them apart.
        loadingParams.gravity = loadingGravity
        tryAgainParams.gravity = loadingGravity
        errorParams.gravity = loadingGravity
        emptyParams.gravity = loadingGravity

        mBinding?.apply {
            smallLoadingView.layoutParams = loadingParams
            tvTryAgain.layoutParams = tryAgainParams
            ivLoadingError.layoutParams = errorParams
            tvEmpty.layoutParams = emptyParams
        }
    }

    fun setTryAgainListener(clickListener: View.OnClickListener) {
        mBinding?.let {
            it.tvTryAgain.setOnClickListener(clickListener)
        }
    }

    /**
     * Takes a LoadingStatus ordinal. Each known state makes this layout visible and shows exactly
     * one child; for example, 2 (ERROR) shows only ivLoadingError.
     */
    fun setLoadingStatus(status: Int) {
        if (mBinding == null) return
        when (status) {
            LoadingStatus.LOADING.ordinal -> {
                visibility = VISIBLE
                mBinding?.apply {
                    smallLoadingView.visibility = VISIBLE
                    tvTryAgain.visibility = GONE
                    ivLoadingError.visibility = GONE
                    tvEmpty.visibility = GONE
                }
            }
            LoadingStatus.TRY_AGAIN.ordinal -> {
                visibility = VISIBLE
                mBinding?.apply {
                    smallLoadingView.visibility = GONE
                    tvTryAgain.visibility = VISIBLE
                    ivLoadingError.visibility = GONE
                    tvEmpty.visibility = GONE
                }
            }
            LoadingStatus.ERROR.ordinal -> {
                visibility = VISIBLE
                mBinding?.apply {
                    smallLoadingView.visibility = GONE
                    tvTryAgain.visibility = GONE
                    ivLoadingError.visibility = VISIBLE
                    tvEmpty.visibility = GONE
                }
            }
            LoadingStatus.EMPTY.ordinal -> {
                visibility = VISIBLE
                mBinding?.apply {
                    smallLoadingView.visibility = GONE
                    tvTryAgain.visibility = GONE
                    ivLoadingError.visibility = GONE
                    tvEmpty.visibility = VISIBLE
                }
            }
            else -> {
                // Any other value, such as 4 (HIDE), a negative number or one past the enum's end,
                // hides the whole layout and leaves the children's own visibility unchanged.
                visibility = GONE
            }
        }
    }

    fun setLoadingStatus(status: LoadingStatus) {
        setLoadingStatus(status.ordinal)
    }

    /**
     * Stores the new gravity and rebuilds the layout params of all four children.
     */
    fun setLoadingGravity(gravity: Int) {
        loadingGravity = gravity
        setLoadingGravity()
    }

    fun setIndicatorColor(color: Int) {
        mBinding?.smallLoadingView?.setIndicatorColor(color)
    }

    fun setLoadingBackground(color: Int) {
        mBinding?.root?.setBackgroundColor(color)
    }

    enum class LoadingStatus {
        LOADING,
        TRY_AGAIN,
        ERROR,
        EMPTY,
        HIDE
    }

}
