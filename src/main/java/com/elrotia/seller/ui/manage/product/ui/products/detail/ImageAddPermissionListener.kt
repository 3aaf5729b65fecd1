/*
 * Handles the result of an image permission request made from ProductEditActivity. When the
 * permission is granted, it opens the Matisse picker for images only, with camera capture and
 * compression, and the selection comes back to the activity under CommonCode.rqImage. When it is
 * denied, it shows the shared permission dialog instead.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail

import android.content.pm.ActivityInfo
import com.github.dfqin.grantor.PermissionListener
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy

class ImageAddPermissionListener(private val activity: ProductEditActivity) : PermissionListener {

    override fun permissionGranted(permission: Array<String>) {
        // The cap is 10 minus the images already in mediaProductImages, so with 3 present the user
        // can pick up to 7. Camera output uses an authority built from the package name plus
        // ".provider".
        Matisse.from(activity).choose(MimeType.ofImage(), false).showSingleMediaType(true)
            .capture(true).takeVideo(false).showMediaTypeRadioGroup(false).isSingleVideo(false)
            .countable(true).isCompress(true)
            //最多选择多少张图片 - 原已选择的数量
            .maxSelectable(
                10
                        - activity.mBinding.mediaProductImages.mediaFileList.size
            )
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.5f).imageEngine(GlideEngine())
            .captureStrategy(
                CaptureStrategy(
                    true, activity.application.packageName + ".provider"
                )
            )
            .forResult(CommonCode.rqImage)
    }

    override fun permissionDenied(permission: Array<String>) {
        GDialogUtils.showPermissionDialog(activity)
    }
}
