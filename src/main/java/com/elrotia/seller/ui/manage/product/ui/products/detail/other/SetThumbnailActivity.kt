/*
 * Lets a seller set a thumbnail image for each SKU of a product, or one image for all SKUs at
 * once, uploads newly picked files, and returns the edited product to the caller. onCreate reads
 * the product from the intent, marks each SKU's current main image as already uploaded, then
 * builds the list. Picking goes through a permission request and the Matisse picker, and
 * onActivityResult stores the file on one SKU or in the batch panel depending on selectSkuKey.
 * Save uploads every pending path through the view model, and createObserver writes the server
 * URLs back and finishes once every SKU reaches status 2.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetThumbnailAdapter
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.callback.SelectPictureCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetThumbnailBinding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.matisse.internal.entity.Item

class SetThumbnailActivity : BaseAppViewBindingActivity<UploadFileModel, ActivitySetThumbnailBinding>() {
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    var productEditInfo: ProductEditBean? = null
    lateinit var specAdapter: SetThumbnailAdapter
    /**
     * Null means the next picked image goes to the batch panel; otherwise it holds the key of the
     * SKU whose image is being replaced.
     */
    var selectSkuKey: String? = null
    /**
     * Image picked inside the batch panel; it is reset to null each time the panel is opened.
     */
    var batchMediaViewBean: MediaViewBean? = null

    var isCreateProduct = false
    /**
     * A set, so SKUs sharing one picked file (all of them after a batch apply) upload it only
     * once; the observer then matches each result to every SKU by path.
     */
    var uniquePathList: MutableSet<String> = mutableSetOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, productEditInfo stays null and the list is shown empty.
        productEditInfo = intent.getSerializableExtra("product") as ProductEditBean?
        isCreateProduct = intent.getBooleanExtra("is_create_product", false)
        // initData must run before bindData so the adapter sees every SKU's localMedia already
        // filled in.
        initRV()
        initData()
        bindData()
        setListener()
    }

    private fun uploadImg() {
        // A fresh set on every save, so paths from an earlier failed attempt are not carried over.
        uniquePathList = mutableSetOf()
        productEditInfo?.skus?.forEach {
            //已经上传了，不需要再上传
            if (it.localMedia == null || it.localMedia?.status != 2) {
                uniquePathList.add(it.localMedia?.path ?: "")
            }
        }
        // When every SKU is already at status 2, for example when nothing new was picked, saving
        // skips the upload entirely.
        if (uniquePathList.size > 0) {
            showLoading()
            mViewModel.uploadFiles("goods-image", uniquePathList.toMutableList())
        } else {
            saveThumbnailInfo()
        }
    }

    private fun saveThumbnailInfo() {
        // localMedia is cleared before returning, so only mainImage carries the result back in the
        // serialized product.
        productEditInfo?.skus?.forEach {
            it.localMedia = null
        }
        // The result code is CommonCode.rqSetThumbnail rather than RESULT_OK, so the caller has to
        // check for that value.
        setResult(CommonCode.rqSetThumbnail, Intent().apply {
            putExtra("product", productEditInfo)
        })
        finish()
    }

    private fun initRV() {
        mBinding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.rv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        })
    }

    private fun initData() {
        // Existing main images count as already uploaded (status 2)
        productEditInfo?.skus?.forEach {
            it.localMedia = MediaViewBean().apply {
                mediaType = 1
                serverUrl = it.mainImage
                status = 2
            }
        }

    }

    /**
     * Back first closes the batch panel if it is open, and only leaves the screen when it is
     * already hidden.
     */
    override fun onBackPressed() {
        if (mBinding.clBatch.isVisible) {
            mBinding.clBatch.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (mBinding.clBatch.isVisible) {
            mBinding.clBatch.visibility = View.GONE
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    private fun setListener() {
        mBinding.clBatch.setOnClickListener {
            mBinding.clBatch.visibility = View.GONE
        }
        // A no-op handler makes llOpe clickable, so taps on it are consumed rather than passed on
        // to views beneath it.
        mBinding.llOpe.setOnClickListener { }
        mBinding.btSave.setOnClickListener {
            uploadImg()
        }
        mBinding.tvBatch.setOnClickListener {
            mBinding.ivGoods.setImageResource(R.mipmap.ic_goods_default)
            batchMediaViewBean = null
            mBinding.clBatch.visibility = View.VISIBLE
        }
        mBinding.ivBackBatch.setOnClickListener {
            mBinding.clBatch.visibility = View.GONE
        }
        mBinding.btSaveBatch.setOnClickListener {
            // The batch image is applied only if a file was picked; all SKUs then share the same
            // MediaViewBean instance, so one upload result updates all of them.
            if (batchMediaViewBean != null && batchMediaViewBean?.path != null) {
                productEditInfo?.skus?.forEach {
                    it.localMedia = batchMediaViewBean
                }
            }
            // Rebuilds the adapter so the list shows the newly assigned images.
            bindData()
            mBinding.clBatch.visibility = View.GONE
        }
        mBinding.ivGoods.setOnClickListener {
            // A null key sends the picker result to the batch preview instead of to a single SKU.
            selectSkuKey = null
            startSlectPic()
        }
    }

    private fun bindData() {
        // Creates a new adapter on each call instead of notifying the old one; the callback
        // records which SKU asked for a picture.
        val skuList = productEditInfo?.skus ?: mutableListOf()

        specAdapter = SetThumbnailAdapter(skuList)
        specAdapter.setCallback(object : SelectPictureCallback {
            override fun selectPicture(tmpSelectSkuKey: String?) {
                selectSkuKey = tmpSelectSkuKey
                startSlectPic()
            }
        })
        mBinding.rv.adapter = specAdapter
    }

    fun getNeedPermissionList(): Array<String> {
        // Android 13 and later need the granular media permissions, while older versions need
        // storage permissions; the camera is requested in both cases because capture is enabled.
        var list: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        return list
    }

    private fun startSlectPic() {
        PermissionsUtil.requestPermission(
            this,
            object : PermissionListener {
                override fun permissionGranted(permission: Array<out String>) {
                    // Opens the picker for a single image with camera capture, where the capture
                    // file is shared through the authority packageName + ".provider"; the result
                    // arrives under CommonCode.rqImage.
                    Matisse.from(this@SetThumbnailActivity)
                        .choose(MimeType.ofImage(), false)
                        .showSingleMediaType(true)
                        .capture(true)
                        .takeVideo(false)
                        .showMediaTypeRadioGroup(false)
                        .isSingleVideo(false)
                        .countable(true)
                        .isCompress(true)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.5f)
                        .imageEngine(GlideEngine())
                        .captureStrategy(
                            CaptureStrategy(
                                true,
                                application.packageName + ".provider"
                            )
                        )
                        .forResult(CommonCode.rqImage)
                }

                override fun permissionDenied(permission: Array<out String>) {
                    GDialogUtils.showPermissionDialog(this@SetThumbnailActivity)
                }
            },
            getNeedPermissionList(),
            false,
            null
        )
    }

    override fun createObserver() {
        mViewModel.uploadStatusObserver.observe(this, {
            dismissLoading()
            // A null emission would throw here.
            for (uploadStatus in it!!) {
                // Only pending SKUs whose path matches are updated, and a failed upload leaves the
                // SKU at status 0.
                productEditInfo?.skus?.filter {
                    it.localMedia?.path == uploadStatus.filePath && it.localMedia?.status != 2
                }?.forEach {
                    if (uploadStatus.uploadStatus == GUploadStatus.SUCCESS) {
                        it.mainImage = uploadStatus.serveUrl
                        it.localMedia?.status = 2
                    }
                }
            }
            var isAllSuccess = true
            productEditInfo?.skus?.forEach {
                // For example, if one of three SKUs failed, the toast is shown and the screen
                // stays open; pressing save again re-uploads only the failed path, because the
                // others are now at status 2.
                if (it.localMedia == null || it.localMedia?.status != 2) {
                    isAllSuccess = false
                }
            }
            if (!isAllSuccess) {
                ToastUtil.toast(getString(R.string.seller_upload_error))
                return@observe
            }
            saveThumbnailInfo()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == CommonCode.rqImage && resultCode == Activity.RESULT_OK && data != null) {
            val result: List<Item> = Matisse.obtainItemResult(data)
            val mediaViewBean = MediaViewBean().apply {
                mediaType = 1
                // Only the first item is read, since the picker allows just one selection.
                uri = result[0].uri
                path = result[0].path
                // Status 0 marks the image as a local file that still has to be uploaded.
                status = 0
            }
            if (selectSkuKey == null) {
                batchMediaViewBean = mediaViewBean
                // Decodes the whole file into a bitmap to show it as the batch preview.
                mBinding.ivGoods.setImageBitmap(BitmapFactory.decodeFile(batchMediaViewBean?.path))
            } else {
                // If no SKU has the recorded key, the picked image is dropped.
                productEditInfo?.skus?.find { it.key == selectSkuKey }?.localMedia =
                    mediaViewBean
            }
            bindData()
        }
    }
}
