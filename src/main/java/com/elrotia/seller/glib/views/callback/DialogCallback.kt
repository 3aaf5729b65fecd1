/*
 * Two button callbacks, each receiving the DialogFragment, so the implementer can act on the
 * dialog itself, for example dismiss it.
 */
package com.elrotia.seller.glib.views.callback

import androidx.fragment.app.DialogFragment

/**
 * NormalDialogFragment 左右按钮的回调，由宿主 Activity 实现
 */
interface DialogCallback {
    fun onLeftClick(dialog: DialogFragment)

    fun onRightClick(dialog: DialogFragment)
}
