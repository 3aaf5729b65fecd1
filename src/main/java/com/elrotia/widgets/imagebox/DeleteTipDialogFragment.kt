/*
 * Shows a confirmation dialog whose message and two button labels come from the arguments Bundle
 * built by newInstance. onCreateView inflates the layout and initView copies the non-empty strings
 * into it and wires the buttons. The right button asks the MediaBoxPreviewView passed to
 * setPreviewView to delete its media file, then closes the dialog, while the left button only
 * closes it. onStart then sizes the window to the screen width less 100 dp, centers it and gives
 * it a transparent background.
 */
package com.elrotia.widgets.imagebox

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elrotia.widgets.R
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth

class DeleteTipDialogFragment : DialogFragment() {
    private lateinit var contentView: View
    private var tvDialogContent: TextView? = null
    private var tvLeftButton: TextView? = null
    private var tvRightButton: TextView? = null
    /**
     * Kept as a plain field, not in the arguments, so it is only present if setPreviewView was
     * called on this instance.
     */
    private var mPreviewView: MediaBoxPreviewView? = null

    fun setPreviewView(previewView: MediaBoxPreviewView?) {
        mPreviewView = previewView
    }

    companion object {
        /**
         * Any of the three strings may be null; initView reads them back under the same keys and
         * leaves the layout's own text for null or empty values.
         */
        fun newInstance(content:String?, left:String?, right:String?): DeleteTipDialogFragment{
            val arguments = Bundle()
            arguments.putString("content", content)
            arguments.putString("left", left)
            arguments.putString("right",right)
            val fragment = DeleteTipDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.fragment_dialog_back_tip, null)
        initView()
        return contentView
    }

    private fun initView() {
        // Requires the fragment to have been created through newInstance; without arguments this
        // throws.
        val arguments = arguments!!
        val content = arguments.getString("content")
        val left = arguments.getString("left")
        val right = arguments.getString("right")
        tvDialogContent = contentView.findViewById(R.id.tv_dialog_content)
        tvLeftButton = contentView.findViewById(R.id.tv_left_button)
        tvRightButton = contentView.findViewById(R.id.tv_right_button)
        //设置文字
        if (!TextUtils.isEmpty(content)) {
            // Only non-empty strings replace the text defined in the layout, so passing null keeps
            // the defaults.
            tvDialogContent?.text = content
        }
        if (!TextUtils.isEmpty(left)) {
            tvLeftButton?.text = left
        }
        if (!TextUtils.isEmpty(right)) {
            tvRightButton?.text = right
        }
        tvRightButton?.setOnClickListener {
            //删除文件
            mPreviewView?.deleteMediaFile()
            dismiss()
        }
        tvLeftButton?.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, which is why sizing happens here rather than
        // in onCreateView.
        val window = dialog!!.window!!
        //获取屏幕宽
        val width = window.context.getScreenWidth()

        //设置间距和对齐方式
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        // For example, with a 1080 px screen and dp2px(100) returning 300, the dialog is 780 px
        // wide.
        layoutParams.width = width - context!!.dp2px( 100)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        //设置透明背景
        window.setBackgroundDrawable(ColorDrawable())
        // Taps outside do not close the dialog; the buttons and the back key still do.
        dialog!!.setCanceledOnTouchOutside(false)
    }
}
