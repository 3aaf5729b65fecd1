/*
 * Builds and shows the seller app's modal dialogs: confirm prompts, text-input prompts, notices,
 * reason viewers, a single-button prompt, an after-sale link prompt and a permission prompt that
 * leads to the app's system settings page. Most methods follow one pattern: inflate a layout, fill
 * its views, and wire click listeners that report the user's choice through a callback and close
 * the dialog. Each then creates and shows an AlertDialog. The listeners capture a dialog variable
 * that create() assigns only afterwards, and this works because no click can arrive before show().
 * The object holds no state, and each call builds a new dialog.
 */
package com.elrotia.seller.glib.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gx.glib.common.definitions.CallBack
import com.gx.glib.utils.DeviceUtils
import com.elrotia.seller.R
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.glib.views.NormalDialogFragment
import com.elrotia.widgets.ToastUtil

object GDialogUtils {
    /**
     * DialogFragment 两个按钮，取消，确定
     * @param fragmentManager 在Activity中使用 {@code supportFragmentManager}；
     *           在Fragment中使用 {@code childFragmentManager}
     */
    fun showNormalDialog(fragmentManager: FragmentManager, title: String, message: String, confirmText: String,
                         cancelText: String): DialogFragment {
        val newInstance = NormalDialogFragment.newInstance(title, message, confirmText, cancelText)
        // The fragment is shown under the fixed tag "tags", and the shown instance itself is
        // returned.
        newInstance.show(fragmentManager, "tags")
        return newInstance
    }

    /**
     * AlertDialog 两个按钮，取消，确定
     */
    fun showNormalDialog(context: Context, content: String, confirmText: String, cancelText: String,
                         callback: KBooleanCallback?) {
        val normalDialog = AlertDialog.Builder(context)
        normalDialog.setMessage(content)
        normalDialog.setCancelable(true)
        // Only the positive button reports, with true. The negative button, the back key or an
        // outside tap (the dialog is cancelable) close it with no callback, so callers never
        // receive false.
        normalDialog.setPositiveButton(confirmText) { dialog, which ->
            callback?.onCall(true)
            dialog.cancel()
        }
        normalDialog.setNegativeButton(cancelText) { dialog, which ->
            dialog.cancel()
        }
        val dialog = normalDialog.create()
        dialog.show()
        // getButton is read after show() because the buttons are created while the dialog is
        // shown. Turning off all-caps keeps confirmText and cancelText in the case the caller
        // gave.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }

    /**
     * 输入内容弹窗，备注which Dialog
     */
    fun showContentInputDialog(ac: Context, defaultText: String?, callback: CallBackString) {
        // Assigned only after the listeners below are wired; they read it at click time, when it
        // already holds the shown dialog.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = LayoutInflater.from(ac).inflate(R.layout.dialog_normal_input, null)
        builder.setView(view)
        val et_input = view.findViewById<TextView>(R.id.et_input)
        et_input.text = defaultText ?: ""
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog?.dismiss() }
        view.findViewById<AppCompatButton>(R.id.bt_cancel).setOnClickListener { dialog?.dismiss() }
        view.findViewById<AppCompatButton>(R.id.bt_submit).setOnClickListener {
            // isEmpty checks length only, so a field holding just " " is still delivered. An empty
            // field shows a toast and keeps the dialog open.
            if (!TextUtils.isEmpty(et_input.text.toString())) {
                callback.onStringClick(et_input.text.toString())
                dialog?.dismiss()
            } else {
                ToastUtil.toast(ac.getString(R.string.seller_comment_not_null))
            }
        }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * 输入内容弹窗
     */
    fun showInputDialog(
        ac: Activity,
        title: String,
        hintText: String,
        etDefaultText: String?,
        etPreText: String,
        callback: CallBackString,
        inputFilter: InputFilter?
    ) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_input, null)
        builder.setView(view)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        tv_title.text = title
        val tv_pre_input = view.findViewById<TextView>(R.id.tv_pre_input)
        // With an empty etPreText the prefix label is taken out of the layout (GONE), not left as
        // blank space.
        if (TextUtils.isEmpty(etPreText)) {
            tv_pre_input.visibility = View.GONE
        } else {
            tv_pre_input.text = etPreText
        }
        val et_input = view.findViewById<TextView>(R.id.et_input)
        et_input.hint = hintText
        et_input.text = etDefaultText ?: ""
        // Setting filters replaces any filters the layout gave et_input. They are installed after
        // the default text, so etDefaultText itself is not run through inputFilter; only later
        // edits are.
        if (inputFilter != null){
            et_input.filters = arrayOf(inputFilter)
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirming with an empty field does nothing: there is no callback and no toast, and
            // the dialog stays open. It closes only after a non-empty string is delivered.
            if (!TextUtils.isEmpty(et_input.text.toString())) {
                callback.onStringClick(et_input.text.toString())
                dialog?.dismiss()
            }
        }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * 通知弹窗
     */
    fun showNoticeDialog(ac: Activity, content: String) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_notice, null)
        builder.setView(view)

        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        tv_content.text = content
        // This button only dismisses; no result is reported.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog?.dismiss()
        }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * 关闭商铺理由弹窗
     */
    fun showCloseStoreReasonDialog(ac: Activity, content: String) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_store_close_reason, null)
        builder.setView(view)
        val tvReason = view.findViewById<TextView>(R.id.tv_reason)
        val btCloseDialog = view.findViewById<ImageButton>(R.id.closeButton)

        // Safe call: if the layout has no closeButton view, only tv_confirm or the back key closes
        // the dialog.
        btCloseDialog?.setOnClickListener { dialog?.dismiss() }
        tvReason.text = content
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog?.dismiss()
        }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * 订单取消原因
     */
    fun showOrderCancelReason(ac: Activity, operator: String, reason: String) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_order_cancel_reason, null)
        builder.setView(view)

        // The title is always the fixed reason string, whatever operator and reason hold.
        view.findViewById<TextView>(R.id.tv_title).text = ac.getString(R.string.seller_reason)
        view.findViewById<TextView>(R.id.tv_opetor).text = operator
        view.findViewById<TextView>(R.id.tv_reason).text = reason
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dialog?.dismiss()
        }
        dialog = builder.create()
        dialog.show()
    }

    /**
     * 自定义弹窗，两个按钮，取消，确定
     */
    fun showKMStyle1(
        ac: Activity,
        content: String,
        bt1Text: String,
        bt2Text: String,
        callback: KBooleanCallback?
    ) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_km_style_1, null)
        builder.setView(view)
        view.findViewById<TextView>(R.id.text_content).text = content
        val tv_top = view.findViewById<TextView>(R.id.tv_top)
        tv_top.text = bt1Text
        // Three outcomes reach the caller. tv_top gives true, tv_bottom gives false, and fl_close,
        // back or an outside tap close the dialog with no callback at all.
        tv_top.setOnClickListener {
            callback?.onCall(true)
            dialog?.dismiss()
        }
        val tv_bottom = view.findViewById<TextView>(R.id.tv_bottom)
        tv_bottom.text = bt2Text
        tv_bottom.setOnClickListener {
            callback?.onCall(false)
            dialog?.dismiss()
        }
        view.findViewById<FrameLayout>(R.id.fl_close).setOnClickListener { dialog?.dismiss() }

        dialog = builder.create()
        dialog.show()
    }

    /**
     * Same flow as showKMStyle1 (top reports true, bottom reports false, close stays silent), but
     * inflates the change-phone layout.
     */
    fun showChangePhone(
        ac: Activity,
        content: String,
        bt1Text: String,
        bt2Text: String,
        callback: KBooleanCallback?
    ) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_change_phone, null)
        builder.setView(view)
        view.findViewById<TextView>(R.id.text_content).text = content
        val tv_top = view.findViewById<TextView>(R.id.tv_top)
        tv_top.text = bt1Text
        tv_top.setOnClickListener {
            callback?.onCall(true)
            dialog?.dismiss()
        }
        val tv_bottom = view.findViewById<TextView>(R.id.tv_bottom)
        tv_bottom.text = bt2Text
        tv_bottom.setOnClickListener {
            callback?.onCall(false)
            dialog?.dismiss()
        }
        view.findViewById<FrameLayout>(R.id.fl_close).setOnClickListener { dialog?.dismiss() }

        dialog = builder.create()
        dialog?.show()
    }

    /**
     * 单按钮弹窗
     */
    fun showSingleButtonDialog(ac: Activity, title: String, content: String, bt1Text: String, callback: CallBack?) {
        val context = ac
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(context)
        val view = ac.layoutInflater.inflate(R.layout.dialog_apply_settlement, null)
        builder.setView(view)
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.text_content).text = content
        val tv_top = view.findViewById<TextView>(R.id.tv_top)
        tv_top.text = bt1Text
        tv_top.setOnClickListener {
            // The callback runs before the dismiss; with a null callback the button just closes
            // the dialog.
            callback?.onCall()
            dialog?.dismiss()
        }
        // The layout's second button is removed, leaving tv_top as the only choice besides
        // fl_close.
        view.findViewById<TextView>(R.id.tv_bottom).visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.fl_close).setOnClickListener { dialog?.dismiss() }
        dialog = builder.create()
        dialog?.show()
        // The window is adjusted after show(). A transparent background lets the layout's own
        // background show through. The width is three quarters of the screen using integer
        // division, e.g. 1080 px gives 3240 / 4 = 810 px, and the height wraps the content.
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.setLayout(
                (DeviceUtils.getScreenWidthInPx(context) * 3) / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 去售后
     * @param url 售后链接
     */
    fun showToAfterSale(ac: Activity, url: String) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(ac)
        val view = ac.layoutInflater.inflate(R.layout.dialog_glib_fragment_normal, null)
        builder.setView(view)
        view.findViewById<TextView>(R.id.text_content).text = ac.getString(R.string.seller_after_sale_notice)
        val tv_left = view.findViewById<TextView>(R.id.tv_left)
        tv_left.text = ac.getString(R.string.seller_aware)
        tv_left.setOnClickListener {
            dialog?.dismiss()
        }
        val tv_right = view.findViewById<TextView>(R.id.tv_right)
        tv_right.text = ac.getString(R.string.seller_to_web)
        tv_right.setOnClickListener {
            // The url goes to whatever app handles ACTION_VIEW for it, then the dialog closes;
            // tv_left and fl_close only close it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            ac.startActivity(intent)
            dialog?.dismiss()
        }
        view.findViewById<FrameLayout>(R.id.fl_close).setOnClickListener { dialog?.dismiss() }

        dialog = builder.create()
        dialog.show()
    }

    /**
     * 申请权限
     */
    fun showPermissionDialog(ac: Activity) {
        // Standard AlertDialog buttons close the dialog after their handler runs, so the positive
        // button both opens settings and removes the prompt.
        AlertDialog.Builder(ac)
            .setTitle(ac.getString(R.string.seller_permission_notice_title))
            .setMessage(ac.getString(R.string.seller_permission_notice)) // 提示文本
            .setPositiveButton(ac.getString(R.string.seller_permission_go)) { _, _ ->
                openSettings(ac) // 调用我们的方法
            }
            .setNegativeButton(ac.getString(R.string.seller_cancel)) { dialog, _ ->
                dialog.dismiss() // 关闭弹窗
            }
            .create()
            .show()
    }

    // 辅助方法：打开应用权限设置页面
    private fun openSettings(ac: Activity) {
        // A "package" URI carrying this app's package name opens the settings screen on this app's
        // own details page, where permissions can be granted by hand.
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", ac.packageName, null)
        }
        ac.startActivity(intent)
    }
}
