/*
 * Builds a confirmation dialog from four string arguments stored by newInstance. onCreateDialog
 * inflates the layout and fills in the title, the message and two buttons. Clicks on the buttons
 * go to the host context when it implements DialogCallback, which onAttach captures. The close
 * button dismisses the dialog itself, but the two buttons do not, so the callback must dismiss it.
 */
package com.elrotia.seller.glib.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.elrotia.seller.R
import com.elrotia.seller.glib.views.callback.DialogCallback

class NormalDialogFragment  : DialogFragment() {
    private var listener: DialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity;
        // activity!! throws if the fragment is detached. onAttach has already run by this point,
        // so listener is set.
        val builder = AlertDialog.Builder(
            activity!!
        )
        val inflater = activity.layoutInflater

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val view = inflater.inflate(R.layout.dialog_glib_fragment_normal, null)

        //标题设置
        val tv_title = view.findViewById<TextView>(R.id.title)
        val title = arguments?.getString("title","")
        // An empty or missing title makes the view INVISIBLE, so it still takes up its space in
        // the layout.
        if (TextUtils.isEmpty(title)) {
            tv_title.visibility = View.INVISIBLE
        } else {
            tv_title.text = title
        }
        //关闭按钮
        val fl_close = view.findViewById<FrameLayout>(R.id.fl_close)
        fl_close.setOnClickListener { dismiss() }

        val tv_content = view.findViewById<TextView>(R.id.text_content)
        tv_content.text = arguments?.getString("message","")

        val tv_left = view.findViewById<TextView>(R.id.tv_left)
        tv_left.text = arguments?.getString("cancelText","")
        // The fragment is passed to the callback so the receiver can dismiss it. A null listener
        // makes the click do nothing.
        tv_left.setOnClickListener {
            listener?.onLeftClick(this@NormalDialogFragment)
        }
        val tv_right = view.findViewById<TextView>(R.id.tv_right)
        tv_right.text = arguments?.getString("confirmText","")
        tv_right.setOnClickListener {
            listener?.onRightClick(this@NormalDialogFragment)
        }
        builder.setView(view)
        return builder.create()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a parent fragment that implements
        // DialogCallback is not found. The safe cast leaves listener null when the context does
        // not implement it.
        listener = context as? DialogCallback
    }
    companion object {
        fun newInstance(
            title: String,
            message: String,
            confirmText: String,
            cancelText: String
        ): NormalDialogFragment {
            // The texts are kept in the arguments Bundle, so they are restored when the fragment
            // is recreated. A fragment built without this method has no arguments, and its text
            // views are left empty.
            val fragment = NormalDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("confirmText", confirmText)
            args.putString("cancelText", cancelText)
            fragment.arguments = args
            return fragment
        }
    }
}
