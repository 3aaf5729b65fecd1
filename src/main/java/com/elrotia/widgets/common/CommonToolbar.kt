/*
 * A Toolbar subclass that inflates a title layout into itself, reads a title from XML attributes
 * and paints itself white. Construction runs initView, which inflates the binding, applies the
 * styleable title and makes this view the back icon's click handler. That default onClick finishes
 * the activity that WidgetsUtils finds for the context. The public setters write the title, the
 * right-hand text, its visibility and its click listener straight through the binding.
 */
package com.elrotia.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.elrotia.widgets.R
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.databinding.LayoutCommonTitleBinding

class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds the inflated layout. It is set once in initView, and every setter uses safe calls, so
     * they do nothing while it is null.
     */
    private var mBinding: LayoutCommonTitleBinding? = null

    init {
        initView(attrs)
    }

    protected fun initView(attr: AttributeSet?) {
        // Passing this as parent attaches the title layout's views as children of the toolbar.
        mBinding = LayoutCommonTitleBinding.inflate(LayoutInflater.from(context), this)

        tag = resources.getString(R.string.title_bar_tag)

        //获取自定义属性的值  标题字符串。
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.CommonToolbar)
        // getString returns null when the attribute is absent, and setTitle then leaves the title
        // view empty.
        val title = typedArray.getString(R.styleable.CommonToolbar_title)
        //用于回收TypedArray，以便后面重用。TypedArray是一个共享的资源，这样可以提高性能。
        typedArray.recycle()
        setBackgroundColor(resources.getColor(R.color.color_white))
        tag = resources.getString(R.string.title_bar_tag)
        setTitle(title)
        // Registers this view as the back icon's click handler; setBackListener can replace it
        // later.
        setListener()
    }

    private fun setListener() {
        mBinding?.ivCommonBack?.setOnClickListener(this)
    }

    fun setBackListener(clickListener: OnClickListener?) {
        // A null listener is ignored, so the default finish-on-back handler stays in place.
        if (clickListener != null)
            mBinding?.ivCommonBack?.setOnClickListener(clickListener)
    }

    fun setTitle(title: String?) {
        mBinding?.tvCommonTitle?.text = title
    }

    fun setRightVisible(visible: Int) {
        mBinding?.tvCommonRight?.visibility = visible
    }

    fun setRightText(right: String?) {
        mBinding?.tvCommonRight?.text = right
    }

    /**
     * Unlike setBackListener, passing null here removes the right text's listener.
     */
    fun setRightClickListener(clickListener: OnClickListener?) {
        mBinding?.tvCommonRight?.setOnClickListener(clickListener)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_common_back -> {
                // If no activity is found, the safe call skips finish and the tap does nothing.
                val activity = WidgetsUtils.getAppCompActivity(context)
                activity?.finish()
            }
        }
    }
}
