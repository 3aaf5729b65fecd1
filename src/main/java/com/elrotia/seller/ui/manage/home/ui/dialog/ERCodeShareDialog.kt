/*
 * Shows a bottom sheet that offers the seller's bundled code image for saving to the photo album
 * or for sharing, and closes itself after any of its three buttons is tapped. The save and share
 * handlers both load the same mipmap drawable, unwrap its bitmap and pass it to GPicUtils or
 * GShareUtils. The sheet keeps no state of its own.
 */
package com.elrotia.seller.ui.manage.home.ui.dialog

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.elrotia.seller.R
import com.elrotia.seller.glib.utils.GPicUtils
import com.elrotia.seller.glib.utils.GShareUtils
import com.elrotia.widgets.ToastUtil

/**
 * Description:卖家二维码分享
 */
class ERCodeShareDialog : BottomSheetDialogFragment()  {

    companion object {
        /**
         * Takes no arguments, since the sheet always shows the same bundled image.
         */
        fun newInstance(): ERCodeShareDialog {
            return ERCodeShareDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = this
        val view = inflater.inflate(R.layout.dialog_bottom_share_er_code, container, false)
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }

        // The success toast follows the save call directly, and nothing from that call is read
        // before the toast or the dismiss.
        view.findViewById<MaterialButton>(R.id.bt_save).setOnClickListener {
            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.seller_code)!!
            GPicUtils.saveBitmapToAlbum(requireContext(), (drawable as BitmapDrawable).bitmap)
            ToastUtil.toast( getString( R.string.seller_save_success))
            dialog.dismiss()
        }

        //分享功能
        view.findViewById<MaterialButton>(R.id.bt_share).setOnClickListener {
            val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.seller_code)!!
            GShareUtils.sharePicByDrawable(requireContext(), (drawable as BitmapDrawable).bitmap)
            dialog.dismiss()
        }
        return view
    }

}
