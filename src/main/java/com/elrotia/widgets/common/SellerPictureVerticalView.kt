/*
 * A stacked variant of the seller media field that shares the same pick-and-delete flow as a grid
 * of images or videos. initView reads the CommonLabelView attributes but passes only the title on
 * to the views. initPictureSelect installs the add and delete listeners: add requests permissions
 * and then opens Matisse with the remaining capacity, and delete removes the tapped item.
 * initPictureSelectOnlyView instead turns off deletion and installs no listeners, leaving a
 * display-only grid.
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
import com.elrotia.widgets.databinding.LayoutSellerPictureSelectVerticalBinding
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy

class SellerPictureVerticalView : BaseConstraintLayout<LayoutSellerPictureSelectVerticalBinding> {

    private var title: String? = null
    private var description: String? = null
    private var hasDivider = false
    private var showRequire = false
    /**
     * Read from can_video with a default of false. initPictureSelect uses it for the MIME types,
     * the add icon and the takeVideo flag.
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
     * hasDivider and showRequire are only stored in fields here, because this layout's binding is
     * touched only through the title and media grid.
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
    }

    fun setTitle(title: String?) {
        // A null or empty title hides the title view. A later non-empty title sets the text and
        // makes the view visible again.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvLabelTitle.text = title
            mBinding.tvLabelTitle.visibility = View.VISIBLE
        } else {
            mBinding.tvLabelTitle.visibility = View.GONE
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with getMediaSelector(). Both give the same view.
     */
    val mediaSelector: KiliMediaBox @JvmName("mediaSelector") get() = getMediaSelector()

    fun getMediaSelector(): KiliMediaBox {
        return mBinding.mediaSelector
    }

    /**
     * This only calls bindDelete(false) and sets no add or delete listener, so it is meant to be
     * called instead of initPictureSelect when the grid should just show media.
     */
    fun initPictureSelectOnlyView(activity: AppCompatActivity, maxCount: Int, rqCode: Int) {
        mBinding.mediaSelector.bindDelete(false)
    }

    /**
     * API 33+ requests audio, video, image and camera permissions. Older versions request
     * read/write external storage and camera.
     */
    fun getNeedPermissionList():Array<String> {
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
     * Call this once the view is attached to an activity. rqCode becomes the request code of the
     * picker launch, and maxCount caps the total items in the grid.
     */
    fun initPictureSelect(activity: AppCompatActivity, maxCount: Int, rqCode: Int) {
        val mimeTypes : Set<MimeType> = if (canSelectVideo){
            MimeType.ofVideo()
        }else MimeType.ofImage()
        // The add tile's icon follows the same flag as the MIME types, so video mode shows the
        // video icon.
        if (canSelectVideo) mBinding.mediaSelector.setDefaultAddPicture(R.mipmap.ic_add_video)
        else mBinding.mediaSelector.setDefaultAddPicture(R.mipmap.ic_add_picture)

        mBinding.mediaSelector.setAddClickListener(object : MediaItemClickListener.AddClickListener {
            override fun onAddClick() {
                PermissionsUtil.requestPermission(
                    activity,
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            // maxSelectable is computed when permission is granted, not when the
                            // listener is set. With maxCount 6 and 2 existing items the picker
                            // allows 4.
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

                        // Nothing is opened on denial. The user sees the permissions hint and can
                        // tap add again.
                        override fun permissionDenied(permission: Array<String>) {
                            ToastUtil.toast(R.string.permissionsHintContent)
                        }
                    }, getNeedPermissionList(), false, null
                )
            }

        })
        // Deletion goes straight through mediaDelete with the tapped position, and the bean
        // argument is not consulted.
        mBinding.mediaSelector.setDeleteClickListener(object : MediaItemClickListener.DeleteClickListener {
            override fun onDeleteClick(position: Int, mediaViewBean: MediaViewBean?) {
                mBinding.mediaSelector.mediaDelete(position)
            }

        })
    }


}
