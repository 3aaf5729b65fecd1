/*
 * A labelled form field that hosts a KiliMediaBox grid for picking images or videos. initView
 * reads the CommonLabelView attributes and applies the title, divider and required marker, and the
 * message setters change the message text. initPictureSelect must be called before the grid
 * responds to taps. Its add listener asks for storage and camera permissions on every tap and,
 * once they are granted, opens the Matisse picker with request code rqCode. Its delete listener
 * removes the tapped item, which frees a slot for the next pick.
 */
package com.elrotia.widgets.common

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.elrotia.widgets.R
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.databinding.LayoutSellerPictureSelectBinding
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy

class SellerPictureSelectView : BaseConstraintLayout<LayoutSellerPictureSelectBinding> {

    private var title: String? = null

    private var description: String? = null

    /**
     * Starts as false, but initView overwrites it from has_divider with a default of true, so the
     * divider shows unless the XML sets it to false.
     */
    private var hasDivider = false

    private var showRequire = false

    /**
     * Set from the can_video attribute (default false) or directly by code in the module.
     * initPictureSelect reads it once to fix the MIME types and add icon, but takeVideo reads it
     * again when permission is granted, so a later change only affects that flag.
     */
    internal var canSelectVideo = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * All four views' attributes come from the shared CommonLabelView styleable, and the array is
     * recycled before any setter runs. The setters only touch views, so the order of the three
     * calls does not matter.
     */
    override fun initView(attrs: AttributeSet?) {
        super.initView(attrs)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonLabelView)
        title = array.getString(R.styleable.CommonLabelView_label_title)
        description = array.getString(R.styleable.CommonLabelView_description)
        hasDivider = array.getBoolean(R.styleable.CommonLabelView_has_divider, true)
        showRequire = array.getBoolean(R.styleable.CommonLabelView_show_require, false)
        canSelectVideo = array.getBoolean(R.styleable.CommonLabelView_can_video, false)
        array.recycle()

        setTitle(title)
        setHasDivider(hasDivider)
        setShowRequire(showRequire)
    }

    /**
     * A null or empty title leaves whatever text the layout already shows. It does not hide the
     * title the way the vertical variant does.
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLabelTitle.text = title
        }
    }

    fun setShowRequire(showRequire: Boolean) {
        mBinding.tvRequire.visibility = if (showRequire) View.VISIBLE else View.GONE
    }

    fun setHasDivider(hasDivider: Boolean) {
        mBinding.viewDivider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    fun setMessageColor(color: Int) {
        mBinding.tvLabelMessage.setTextColor(color)
    }

    /**
     * Forces the message visible. Nothing in this class hides it again.
     */
    fun setShowMessage(message: String) {
        mBinding.tvLabelMessage.visibility = View.VISIBLE
        mBinding.tvLabelMessage.text = message
    }

    fun setMessageClickListener(clickListener: OnClickListener) {
        mBinding.tvLabelMessage.setOnClickListener(clickListener)
    }

    /**
     * The JvmName lets this getter sit beside the explicit getMediaSelector() function without
     * clashing on the JVM. Both return the same binding view.
     */
    val mediaSelector: KiliMediaBox @JvmName("mediaSelector") get() = getMediaSelector()

    fun getMediaSelector(): KiliMediaBox {
        return mBinding.mediaSelector
    }

    /**
     * On API 33 and above, the granular READ_MEDIA_* permissions replace the storage pair. CAMERA
     * is requested in both cases because the picker is opened with capture enabled.
     */
    fun getNeedPermissionList(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * maxCount is the total limit for the grid, not the number added per pick. rqCode is passed to
     * forResult, so the activity must handle that code to receive the chosen files.
     */
    fun initPictureSelect(activity: AppCompatActivity, maxCount: Int, rqCode: Int) {
        // The type set is fixed at this call: video only when canSelectVideo is true, otherwise
        // images only, never both.
        val mimeTypes: Set<MimeType> = if (canSelectVideo) {
            MimeType.ofVideo()
        } else {
            MimeType.ofImage()
        }
        if (canSelectVideo) mBinding.mediaSelector.setDefaultAddPicture(R.mipmap.ic_add_video)
        else mBinding.mediaSelector.setDefaultAddPicture(R.mipmap.ic_add_picture)

        // The permission request runs on each tap, so a denial can be retried by tapping add
        // again.
        mBinding.mediaSelector.setAddClickListener(object : MediaItemClickListener.AddClickListener {
            override fun onAddClick() {
                PermissionsUtil.requestPermission(
                    activity,
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            // The selectable count is what remains of the limit at tap time. For
                            // example, maxCount 9 with 3 items already in mediaFileList gives 6.
                            // The provider authority for captured files is the package name plus
                            // ".provider".
                            Matisse.from(activity)
                                .choose(mimeTypes, false)
                                .showSingleMediaType(true)
                                .capture(true)
                                .takeVideo(canSelectVideo)
                                .showMediaTypeRadioGroup(false)
                                .isSingleVideo(true)
                                .countable(true)
                                .isCompress(true)
                                .maxSelectable(
                                    maxCount -
                                            mBinding.mediaSelector.mediaFileList.size
                                )
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.5f)
                                .imageEngine(GlideEngine())
                                .captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        activity.application.packageName + ".provider"
                                    )
                                )
                                .forResult(rqCode)
                        }

                        // A denial only shows a toast. The picker is not opened and the grid is
                        // unchanged.
                        override fun permissionDenied(permission: Array<String>) {
                            ToastUtil.toast(R.string.permissionsHintContent)
                        }
                    }, getNeedPermissionList(), false, null
                )
            }

        })
        // Removal goes straight to mediaDelete by position, so the next maxSelectable calculation
        // sees one fewer item.
        mBinding.mediaSelector.setDeleteClickListener(object : MediaItemClickListener.DeleteClickListener {
            override fun onDeleteClick(position: Int, mediaViewBean: MediaViewBean?) {
                mBinding.mediaSelector.mediaDelete(position)
            }

        })
    }


}
