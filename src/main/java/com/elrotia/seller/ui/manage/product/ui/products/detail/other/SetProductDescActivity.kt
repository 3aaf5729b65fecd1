package com.elrotia.seller.ui.manage.product.ui.products.detail.other

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.utils.ScreenUtils
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductContentBean
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivitySetDescBinding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.matisse.internal.entity.Item
import java.io.Serializable
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Entities
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements

class SetProductDescActivity : BaseAppViewBindingActivity<UploadFileModel, ActivitySetDescBinding>() {

    /**
     * Product passed in through the "product" extra. On save its detailContent list is rebuilt
     * from the editor and sent back to the caller in the result.
     */
    var productEditInfo: ProductEditBean? = null
    /**
     * Screen width in dp, read in onCreate. It is used as the display width of every image placed
     * in the editor.
     */
    private var screenWidth: Int? = null

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a missing extra leaves productEditInfo null and every
        // later ?. call on it does nothing.
        productEditInfo =
            intent.getSerializableExtra("product") as ProductEditBean?
        screenWidth = ScreenUtils.getScreenWidthDp(this)
        // This must run after screenWidth is set, because initDisplayView writes that value into
        // each img tag.
        initDisplayView()
        initListener()
    }

    /**
     * Turns the editor's HTML into the flat content list. The result is returned to the caller
     * only if the content passes validation.
     */
    private fun changeFilterData(htmlStr: String) {
        // The list is created or emptied first, so saving twice does not append the earlier
        // entries again.
        if (productEditInfo?.detailContent == null) {
            productEditInfo?.detailContent = arrayListOf()
        } else {
            productEditInfo?.detailContent?.clear()
        }
        val parse = Jsoup.parse(htmlStr)
        // Only the body's direct children are walked here, and each one becomes at most one entry.
        val childNodes = parse.body().childNodes()
        saveNode(childNodes)
        // The result is set and the activity closed only when checkProductDesc passes. Otherwise
        // the user stays in the editor.
        if (ProductCheckUtils.checkProductDesc(this, productEditInfo, true)) {
            val intent = Intent()
            intent.putExtra("product", productEditInfo)
            // The result code is CommonCode.rqSetProductDesc rather than RESULT_OK, so the caller
            // has to test for that value.
            setResult(CommonCode.rqSetProductDesc, intent)
            finish()
        }
    }

    /**
     * Adds one ProductContentBean per node, in document order. For example, a body of "Hello<img
     * src='a.png'><p>Bye</p>" gives text "Hello", then image "a.png", then text "Bye".
     */
    private fun saveNode(nodeList: MutableList<Node>) {
        for (node in nodeList) {
            when (node) {
                is TextNode -> {
                    productEditInfo?.detailContent?.add(ProductContentBean("text", node.text()))
                }

                is Elements -> {
                    @Suppress("UNCHECKED_CAST")
                    val childNodes = node as MutableList<Node>
                    saveNode(childNodes)
                }

                is Element -> {
                    // An img element becomes an image entry holding its src. Any other element,
                    // such as p or div, becomes one text entry of its combined text, so images
                    // nested inside it are not recorded.
                    if (node.tagName() == "img") {
                        println("Image src: ${node.attr("src")}")
                        productEditInfo?.detailContent?.add(
                            ProductContentBean("image", node.attr("src") ?: "")
                        )
                    } else {
                        println("Text: ${node.text()}")
                        productEditInfo?.detailContent?.add(
                            ProductContentBean(
                                "text", node.text()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns the saved entries back into HTML. Text content is escaped before it is appended, so
     * it is shown as plain text in the editor. Other entry types are skipped.
     */
    private fun initDisplayView() {
        // Entries whose type is neither "text" nor "image" add nothing to the HTML.
        var htmlStr = ""
        productEditInfo?.detailContent?.forEach {
            when (it.type) {
                "text" -> {
                    htmlStr += Entities.escape(it.content ?: "")
                }

                "image" -> {
                    // The image URL goes into the src attribute unescaped. The width comes from
                    // screenWidth.
                    htmlStr += "<img src=\"${it.content}\" alt=\"\" width=\"${screenWidth}\">"
                }
            }
        }
        // Assigning html replaces the editor's whole content, including anything typed before.
        mBinding.editor.html = htmlStr
    }

    private fun initListener() {
        //撤销
        mBinding.actionUndo.setOnClickListener { mBinding.editor.undo() }
        //插入图片
        mBinding.actionInsertImage.setOnClickListener {
            choicePicture()
        }

        mBinding.tvSave.setOnClickListener {
            val html = mBinding.editor.html
            // Save reads the editor's current HTML, and changeFilterData may finish the activity.
            changeFilterData(html)
        }
    }

    private fun uploadImg(picItem: Item) {
        showLoading()
        // Only the picked item's path is uploaded, under "goods-image". The outcome arrives
        // through uploadStatusObserver in createObserver, which dismisses the loading shown here.
        mViewModel.uploadFiles("goods-image", arrayListOf(picItem.path))
    }

    fun getNeedPermissionList(): Array<String> {
        // From API 33 the storage permissions are replaced by media-specific ones. Camera is
        // requested in both branches because the picker allows capture.
        return if (Build.VERSION.SDK_INT >= 33) {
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
    }

    private fun choicePicture() {
        // The picker opens only once the listed permissions are granted, and a permission dialog
        // is shown on denial. The picker allows one compressed image, with camera capture stored
        // through the packageName + ".provider" file provider.
        PermissionsUtil.requestPermission(this, object : PermissionListener {
            override fun permissionGranted(permission: Array<String>) {
                //选择图片
                Matisse.from(this@SetProductDescActivity)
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
                            true, application.packageName + ".provider"
                        )
                    )
                    .forResult(CommonCode.rqImage)
            }

            override fun permissionDenied(permission: Array<String>) {
                GDialogUtils.showPermissionDialog(this@SetProductDescActivity)
            }

        }, getNeedPermissionList(), false, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the image request is handled, so a cancelled picker changes
        // nothing.
        if (requestCode == CommonCode.rqImage && resultCode == Activity.RESULT_OK) {
            val selectFiles: MutableList<Item>? = Matisse.obtainItemResult(data)
            // Only the first item is uploaded. maxSelectable(1) means the picker returns at most
            // one item.
            if (null != selectFiles && selectFiles.size > 0) {
                uploadImg(selectFiles[0])
            }
        }
    }

    override fun createObserver() {
        // Each successful upload inserts its server URL as an image at screenWidth, or 0 if that
        // is unset. Each failed entry shows its own toast, so two failures show two toasts.
        mViewModel.uploadStatusObserver.observe(this) { list: MutableList<UploadStatus> ->
            dismissLoading()
            val iterator: MutableIterator<UploadStatus> = list.iterator()
            while (iterator.hasNext()) {
                val status = iterator.next()
                if (status.uploadStatus == GUploadStatus.SUCCESS) {
                    mBinding.editor.insertImage(
                        status.serveUrl, "", screenWidth ?: 0
                    )
                } else {
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
        }
    }
}
