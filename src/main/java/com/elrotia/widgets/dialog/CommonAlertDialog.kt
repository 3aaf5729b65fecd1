/*
 * Shows a centred confirm dialog with a message and positive and negative buttons. newInstance
 * stores the texts and the single-button choice in the fragment's arguments. onCreateView reads
 * them back to fill the inflated layout and wire the clicks, and onStart sizes the window once the
 * dialog exists. Click callbacks come from the two setters and are held only in fields.
 */
package com.elrotia.widgets.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.elrotia.widgets.databinding.DialogFragmentCommonAlertBinding
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth

/**
 * 通用确认弹窗：内容 + 确认/取消按钮；singleButton 为 true 时只显示确认按钮
 */
class CommonAlertDialog : DialogFragment() {

    private var mBinding: DialogFragmentCommonAlertBinding? = null
    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(content: String?, positive: String?, negative: String?, singleButton: Boolean): CommonAlertDialog {
            val fragment = CommonAlertDialog()
            // Arguments survive the fragment being recreated; the callback fields do not, so a
            // recreated instance starts without them.
            fragment.arguments = Bundle().apply {
                putString("content", content)
                putString("positive", positive)
                putString("negative", negative)
                putBoolean("single_button", singleButton)
            }
            return fragment
        }
    }

    fun setOnPositiveClickListener(listener: () -> Unit) {
        onPositiveClick = listener
    }

    fun setOnNegativeClickListener(listener: () -> Unit) {
        onNegativeClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentCommonAlertBinding.inflate(inflater, container, false)
        mBinding = binding
        val args = requireArguments()
        binding.tvAlertContent.text = args.getString("content")
        // A null or empty label leaves the button's text from the layout unchanged.
        args.getString("positive")?.takeIf { !TextUtils.isEmpty(it) }?.let { binding.tvAlertPositive.text = it }
        args.getString("negative")?.takeIf { !TextUtils.isEmpty(it) }?.let { binding.tvAlertNegative.text = it }
        if (args.getBoolean("single_button")) {
            binding.tvAlertNegative.visibility = View.GONE
            binding.viewButtonDivider.visibility = View.GONE
        }
        binding.tvAlertPositive.setOnClickListener {
            // The dialog is dismissed first and the callback runs after; if no callback is set,
            // the click only dismisses.
            dismiss()
            onPositiveClick?.invoke()
        }
        binding.tvAlertNegative.setOnClickListener {
            dismiss()
            onNegativeClick?.invoke()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Leaves a 40dp margin on each side: on a 1080px-wide screen at density 3, 80dp is 240px,
        // so the dialog is 840px wide.
        lp.width = window.context.getScreenWidth() - window.context.dp2px(80)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
