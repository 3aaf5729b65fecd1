/*
 * Edits one product listing: a new product started from a category, a saved draft, or an existing
 * listing picked by its listing id. The view model loads a ProductEditBean into productEditInfo,
 * and a deep copy is kept in originProductEditInfo. The set* methods draw each row from that bean
 * and make the row open a sub-screen with the bean as the "product" extra. onActivityResult swaps
 * in the bean each sub-screen returns and redraws the rows that depend on it. Publishing or saving
 * a draft first uploads any media not yet on the server; uploadStatusObserver then writes in the
 * server URLs and calls submitBeforeCheck.
 */
package com.elrotia.seller.ui.manage.product.ui.products.detail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.gx.glib.utils.CopyUtils
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductSpecBean
import com.elrotia.seller.bean.ProductUpdateBean
import com.elrotia.seller.bean.ProductUpdateSpecBean
import com.elrotia.seller.bean.SetProductPaymentBean
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityProductEditBinding
import com.elrotia.seller.event.SpecAddEvent
import com.elrotia.seller.glib.service.img.ImgUtils
import com.elrotia.seller.glib.service.language.LanguageUtils
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetBrandActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetCategoryActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetInventoryActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetOtherVariantActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetPaymentActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetPriceActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetProductDescActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetShippingActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetSpecActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetThumbnailActivity
import com.elrotia.seller.ui.manage.product.ui.products.detail.other.SetVariationActivity
import com.elrotia.seller.ui.manage.product.vm.products.ProductEditModel
import com.elrotia.seller.utils.GToastNormalUtils
import com.elrotia.seller.utils.ProductCheckUtils
import com.elrotia.widgets.SpinnerCallback
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.callback.EmptyCallBack
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.imagebox.listener.MediaItemClickListener
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.internal.entity.Item

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Edit state lives in the fields below and is shared by the row builders, the result handler and
 * the submit path. mViewModel and mBinding come from the base class.
 */
class ProductEditActivity : BaseAppViewBindingActivity<ProductEditModel, ActivityProductEditBinding>() {

    /**
     * Read from the intent only in create mode and passed to every saveDraft call.
     */
    var firstCategoryId = 0L
    /**
     * A nonzero value means the screen resumed a draft. Such a product cannot change category, and
     * the id goes to newProduct and saveDraft.
     */
    var draftId = 0L

    /**
     * 0 selects create mode in onCreate; any other value loads that listing.
     */
    var goodsListingId = 0L
    var isCreateProduct = false
    /**
     * Category id from the intent. getUpdateInfo writes it into the request only when creating.
     */
    var newProductByCategoryId: Long? = null

    /**
     * Working copy shown on screen. Every sub-screen result replaces the whole object, so
     * references to an older bean go stale.
     */
    var productEditInfo: ProductEditBean? = null
    /**
     * Deep copy taken when the product loads, so later edits to productEditInfo do not reach it.
     * gatAutoFillSkuId looks up existing SKU ids here.
     */
    var originProductEditInfo: ProductEditBean? = null
    var canEdit: Boolean = true//商品默认为可编辑状态


    /**
     * 等待上传的图片路径集合
     */
    val waitUploadPathList: ArrayList<String> = arrayListOf()

    /**
     * True collapses groupExpand and hides the optional size chart and package rows; tvHide
     * toggles it.
     */
    var isHide = true

    /**
     * 是否属于发布，false就是保存草稿
     */
    var isPublish: Boolean = true

    /**
     * Replaced by the loaded brandId when one exists. setBrandInfo uses it to pick a brand only
     * when the product has no brand name.
     */
    var defaultBrandId: Int = 1207

    /**
     * Registers the three LiveData observers that move loaded data and upload results into the
     * screen.
     */
    override fun createObserver() {
        //出错时关闭页面
        mViewModel.closeApp.observe(this, Observer {
            // Only a true value closes the screen; false is ignored.
            if (it) {
                ToastUtil.toast(getString(R.string.seller_error))
                finish()
            }
        })

        //获取商品基本信息
        mViewModel.productInfo.observe(this, Observer {
            // The working bean is stored first, because every set* call below reads
            // productEditInfo as well as the parameter.
            productEditInfo = it
            if (it != null) {
                originProductEditInfo =
                    CopyUtils.deepCopySerializable(it) as ProductEditBean
            }

            // Copied before setBrandInfo runs, so the default-brand lookup uses the product's own
            // brand.
            it.brandId?.let {
                defaultBrandId = it
            }
            // setVariation runs before setInformation so that, in create mode, the required specs
            // are in place before setThumbnail builds SKU names from them.
            setCategoryInfo(it.categoryName)
            setBrandInfo(it.brandName)
            setSpec(it)
            setVariation(it.specs)

            setPrice(it)

            setInventory()
            setInformation(it)
            setProductType(it)
            setStoreCategory(it)

            setProductImages(it)

            setTax(it)

            // Applies the size chart and package rules with the current collapse state now that
            // expandBean is known.
            controlByServer(isHide)
        })

        //上传结果
        mViewModel.uploadStatusObserver.observe(this, Observer {
            // Each emission is a batch of results for the files sent by uploadProductImages.
            dismissLoading()
            var isSuccess = true
            // A result does not say which box its file came from, so every successful result is
            // matched by path against all four boxes.
            it?.forEach {
                if (it.uploadStatus == GUploadStatus.SUCCESS) {
                    uploadPushUpdate(mBinding.mediaProductImages, it)
                    uploadPushUpdate(mBinding.lvProductVideo.mediaSelector, it)
                    uploadPushUpdate(mBinding.lvWhiteImage.mediaSelector, it)
                    uploadPushUpdate(mBinding.lvChartImage.mediaSelector, it)
                } else {
                    isSuccess = false
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
            // On any failure nothing is submitted. Failed items keep status 1, and
            // calculateUpdatePic only skips status 2, so the next tap queues them again.
            if (!isSuccess) {
                return@Observer
            }
            // Runs once all files in the batch have server URLs in their boxes.
            submitBeforeCheck(productEditInfo!!)
        })
    }

    /**
     * Registers the media listeners first, then picks the load mode from the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImageBox()

        intent?.let { intent ->
            goodsListingId = intent.getLongExtra("listingId", 0L)
            canEdit = intent.getBooleanExtra("canEdit", true)

            // With no listing id the product is new. A draftId loads that draft; otherwise the
            // category from the intent seeds an empty product.
            if (goodsListingId == 0L) {
                // 通过分类id获取新产品的信息
                isCreateProduct = true
                // 获取分类id
                val categoryId = intent.getLongExtra("categoryId", 0L)
                newProductByCategoryId = categoryId
                // 获取一级分类id
                firstCategoryId = intent.getLongExtra("firstCategoryId", 0L)
                // 获取分类名称
                val categoryName = intent.getStringExtra("categoryName")
                draftId = intent.getLongExtra("draftId", 0L)
                if (draftId == 0L) {
                    mViewModel.setCategoryInfo(categoryId, categoryName)
                } else {
                    mViewModel.getDraftInfo(draftId)
                }
            } else {
                isCreateProduct = false
                //获取商品基本信息
                mViewModel.getProductInfo(goodsListingId)
            }

            // Review mode hides the action bar with the publish and draft buttons and shows the
            // notice instead.
            if (intent.getBooleanExtra("isReview", false)) {
                mBinding.llOpe.visibility = View.GONE
                mBinding.tvNotice.visibility = View.VISIBLE
                mBinding.tvNotice.isSelected = true
            }
        }

        mBinding.lvWhiteImage.setMessageColor(resources.getColor(R.color.blue_2f))
        mBinding.lvCategory.setTextEllipsize(TextUtils.TruncateAt.START)
        // Only new products can be saved as drafts.
        if (!isCreateProduct) {
            mBinding.btSaveDraft.visibility = View.GONE
        }
        initListener()
        // Runs before any data arrives; with productEditInfo still null it hides the inventory and
        // price rows.
        hideSwitchControl()
    }

    /**
     * On API 33 and up the granular media read permissions replace the storage permissions; camera
     * is requested on every level.
     */
    fun getNeedPermissionList(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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

    /**
     * Wires the multi-item product media box and the three single-item pickers, each with its own
     * request code for onActivityResult.
     */
    private fun initImageBox() {
        mBinding.mediaProductImages.setAddClickListener(object : MediaItemClickListener.AddClickListener {
            override fun onAddClick() {
                PermissionsUtil.requestPermission(
                    this@ProductEditActivity,
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            //选择商品图片或视频
                            Matisse.from(this@ProductEditActivity)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                .maxSelectable(10 - mBinding.mediaProductImages.mediaFileList.size)
                                .forResult(CommonCode.rqImage)
                        }

                        // A denied permission closes nothing and shows nothing; the add tap simply
                        // has no effect.
                        override fun permissionDenied(permission: Array<String>) {
                        }
                    },
                    getNeedPermissionList(), false, null
                )
            }
        })

        //删除图片
        mBinding.mediaProductImages.setDeleteClickListener(object : MediaItemClickListener.DeleteClickListener {
            override fun onDeleteClick(position: Int, mediaViewBean: MediaViewBean?) {
                mBinding.mediaProductImages.mediaDelete(position)
                // Refreshes the count label after removal, e.g. 4 items shown as (4/10) become
                // (3/10).
                mBinding.tvProductImageTotal.text = "(${mBinding.mediaProductImages.mediaFileList.size}/${10})"
            }
        })

        // Each picker holds one item. Results come back under rqProductVideo, rqWhiteImage and
        // rqChartImage.
        mBinding.lvProductVideo.initPictureSelect(this, 1, CommonCode.rqProductVideo)
        mBinding.lvWhiteImage.initPictureSelect(this, 1, CommonCode.rqWhiteImage)
        mBinding.lvChartImage.initPictureSelect(this, 1, CommonCode.rqChartImage)
    }

    /**
     * 设置分类信息
     */
    private fun setCategoryInfo(categoryName: String?) {
        mBinding.lvCategory.setDescription(categoryName ?: "")
        mBinding.lvCategory.setClickCallback(object : EmptyCallBack {
            override fun call() {
                //只有新建且非草稿的商品可以修改分类
                if (isCreateProduct && draftId == 0L) {
                    startActivity(Intent(this@ProductEditActivity, SetCategoryActivity::class.java))
                    finish()
                }
            }
        })
    }

    /**
     * 设置产品缩略图
     */
    private fun setThumbnail() {
        productEditInfo?.skus?.forEach {
            val keys = it.key?.split('|') ?: arrayListOf()
            var skuName = ""
            keys.forEach {
                val sku = it.split(':')
                if (sku.size >= 2) {
                    val specId = sku[0]
                    val specValueId = sku[1]
                    productEditInfo?.specs?.find { it.id.toString() == specId }?.values?.find { it.id.toString() == specValueId }
                        ?.let {
                            skuName = "$skuName${it.value} "
                        }
                }
            }
            it.name = skuName
        }
        mBinding.lvThumbnail.setDescription(getString(R.string.seller_set))
        mBinding.lvThumbnail.setOnClickListener {
            // Only a null SKU list is refused here; an empty list still opens the thumbnail
            // screen.
            if (productEditInfo?.skus != null) {
                val intent = Intent(this, SetThumbnailActivity::class.java)
                intent.putExtra("product", productEditInfo)
                intent.putExtra("is_create_product", isCreateProduct)
                startActivityForResult(intent, CommonCode.rqSetThumbnail)
            } else {
                GToastNormalUtils.noticeFillFirstText(this, R.string.seller_skus)
            }
        }
    }

    /**
     * 设置品牌信息
     */
    private fun setBrandInfo(brandName: String?) {
        // When the product has no brand name, the brand whose id is defaultBrandId is written into
        // the bean as well as shown. If no such brand exists, the row stays blank.
        var brand = brandName
        if (brand.isNullOrEmpty()) {
            productEditInfo?.expandBean?.brands?.find {
                it.id == defaultBrandId
            }?.let {
                productEditInfo?.brandId = it.id
                productEditInfo?.brandName = it.name
                brand = it.name
            }
        }
        mBinding.lvBrand.setDescription(brand ?: "")
        mBinding.lvBrand.setClickCallback(object : EmptyCallBack {
            override fun call() {
                // The brand list depends on the category, so a product without categoryId gets a
                // notice instead.
                if (productEditInfo?.categoryId != null) {
                    val intent = Intent(this@ProductEditActivity, SetBrandActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    startActivityForResult(intent, CommonCode.rqSetBrand)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_product_category)
                }
            }
        })
    }

    /**
     * 设置商品规格
     */
    private fun setSpec(data: ProductEditBean) {
        // Copies selection flags from the product's props onto the full option list in
        // expandBean.props. That list then becomes data.props, so props afterwards holds every
        // option with its flag. A selected value missing from expandBean is dropped.
        data.expandBean?.props?.forEach { prop ->
            prop.values?.forEach { specItem ->
                var isSelected =
                    data.props?.find { it.id == prop.id }?.values?.find { it.id == specItem.id }?.isSelected
                specItem.isSelected = isSelected
            }
        }
        data.props = data.expandBean?.props

        // Counts props with at least one selected value. With 3 props, 2 of them having a
        // selection, the row shows "2".
        val specCount = data.props?.filter { it.values?.any { it.isSelected == true } == true }?.size ?: 0
        mBinding.lvSpec.setDescription(specCount.toString())
        mBinding.lvSpec.setClickCallback(object : EmptyCallBack {
            override fun call() {
                if (productEditInfo?.categoryId != null) {
                    val intent = Intent(this@ProductEditActivity, SetSpecActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    startActivityForResult(intent, CommonCode.rqSetSpec)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_product_category)
                }
            }
        })
    }

    /**
     * 设置库存
     */
    private fun setInventory() {
        // Sums the three available counts over every SKU. SKU A (5, 0, 2) and SKU B (3, 1, 0) give
        // 11; missing stock counts as 0.
        var inventory = 0
        val skuSum = productEditInfo?.skus?.sumOf {
            (it.frontStock?.ds_available ?: 0) + (it.frontStock?.gs_available ?: 0) + (it.frontStock?.fbk_available ?: 0)
        }
        inventory = skuSum ?: 0
        // The number is shown only when checkInventory accepts the bean; otherwise the row reads
        // "set".
        if (ProductCheckUtils.checkInventory(this, productEditInfo, false)) {
            mBinding.lvInventory.setDescription(inventory.toString())
        } else {
            mBinding.lvInventory.setDescription(getString(R.string.seller_set))
        }
        mBinding.lvInventory.setClickCallback(object : EmptyCallBack {
            override fun call() {
                // Inventory, price and other-variant screens all need at least one SKU.
                if (productEditInfo?.skus != null && productEditInfo?.skus?.isNotEmpty() == true) {
                    val intent = Intent(this@ProductEditActivity, SetInventoryActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    intent.putExtra("is_create_product", isCreateProduct)
                    intent.putExtra("canEdit", canEdit)
                    startActivityForResult(intent, CommonCode.rqSetInventory)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_skus)
                }
            }
        })
    }

    /**
     * 设置价格
     */
    private fun setPrice(data: ProductEditBean) {
        // SKUs without a sale price are ignored. Prices 12.5, 9 and 20 show "9 - 20".
        val priceList = data.skus?.mapNotNull { it.salePrice }
        val minValue = priceList?.minOrNull()
        val maxValue = priceList?.maxOrNull()

        mBinding.lvPrice.setTitle(getString(R.string.seller_price) + "(${SellerDataManager.currentStoreRegion?.currencySymbol})")
        // The range is shown only when checkPrice accepts the bean; otherwise the row reads "set".
        if (ProductCheckUtils.checkPrice(this, data, false)) {
            mBinding.lvPrice.setDescription("$minValue - $maxValue")
        } else {
            mBinding.lvPrice.setDescription(getString(R.string.seller_set))
        }
        mBinding.lvPrice.setClickCallback(object : EmptyCallBack {
            override fun call() {
                if (productEditInfo?.skus != null && productEditInfo?.skus?.isNotEmpty() == true) {
                    val intent = Intent(this@ProductEditActivity, SetPriceActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    intent.putExtra("is_create_product", isCreateProduct)
                    intent.putExtra("canEdit", canEdit)
                    startActivityForResult(intent, CommonCode.rqSetPrice)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_skus)
                }
            }
        })
    }

    /**
     * 设置配送信息
     */
    private fun initShippingInformation() {
        // Shipping and description rows always read "set" and open without any precondition.
        mBinding.lvShipping.setDescription(getString(R.string.seller_set))
        mBinding.lvShipping.setClickCallback(object : EmptyCallBack {
            override fun call() {
                val intent = Intent(this@ProductEditActivity, SetShippingActivity::class.java)
                intent.putExtra("product", productEditInfo)
                startActivityForResult(intent, CommonCode.rqSetShipping)
            }
        })
    }

    /**
     * 产品描述编辑
     */
    private fun initProductDescEdit() {
        mBinding.lvDesc.setDescription(getString(R.string.seller_set))
        mBinding.lvDesc.setClickCallback(object : EmptyCallBack {
            override fun call() {
                val intent = Intent(this@ProductEditActivity, SetProductDescActivity::class.java)
                intent.putExtra("product", productEditInfo)
                startActivityForResult(intent, CommonCode.rqSetProductDesc)
            }
        })
    }

    /**
     * 支付信息
     */
    private fun initPaymentInformation() {
        mBinding.lvPayment.setDescription(getString(R.string.seller_set))
        mBinding.lvPayment.setClickCallback(object : EmptyCallBack {
            override fun call() {
                // Needs a non-empty warehouse list. Only the first warehouse goes to the payment
                // screen together with the current payment methods.
                if (productEditInfo?.warehouse?.isNullOrEmpty() == false) {
                    val intent = Intent(this@ProductEditActivity, SetPaymentActivity::class.java)
                    intent.putExtra("warehouse", SetProductPaymentBean(productEditInfo?.warehouse?.get(0), productEditInfo?.paymentMethods))
                    // Launched without a request code, so onActivityResult has no branch for this
                    // screen.
                    startActivity(intent)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_shipping_information)
                }
            }
        })
    }

    /**
     * 其他变种
     */
    private fun setOtherVariantInformation() {
        mBinding.lvOtherVariant.setDescription(getString(R.string.seller_set))
        mBinding.lvOtherVariant.setClickCallback(object : EmptyCallBack {
            override fun call() {
                if (productEditInfo?.skus != null && productEditInfo?.skus?.isNotEmpty() == true) {
                    val intent = Intent(this@ProductEditActivity, SetOtherVariantActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    intent.putExtra("is_create_product", isCreateProduct)
                    startActivityForResult(intent, CommonCode.rqSetOtherVariant)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_skus)
                }
            }
        })
    }

    /**
     * Redraws every row that depends on the SKU list; it runs again after variation results change
     * the SKUs.
     */
    private fun setInformationBySku() {
        setThumbnail()
        setOtherVariantInformation()
        setInventory()
    }

    /**
     * 基础信息编辑
     */
    private fun setInformation(data: ProductEditBean) {
        // Rows that only open sub-screens are wired first, then the three text fields are filled
        // from the bean.
        initShippingInformation()//配送信息
        initPaymentInformation()//支付信息
        initProductDescEdit()//商品描述
        setInformationBySku()//SKU相关信息

        mBinding.lvProductName.setShowMessage(data.title ?: "")
        mBinding.lvShortDesc.setShowMessage(data.desc ?: "")
        mBinding.lvPackageList.setShowMessage(data.box ?: "")
    }

    /**
     * 设置税务类型
     */
    private fun setTax(data: ProductEditBean) {
        // taxType 1 to 4 maps to spinner index 0 to 3, and a null taxType gives -1.
        val text = listOf(
            //1，2，3，4
            getString(R.string.seller_tax_1),
            getString(R.string.seller_tax_2),
            getString(R.string.seller_tax_3),
            getString(R.string.seller_tax_4)
        )
        val pos = (data.taxType ?: 0) - 1
        mBinding.lvTax.setSpinnerData(text, pos)
        mBinding.lvTax.setSpinnerCallback(object : SpinnerCallback {
            override fun clickCallback(pos: Int) {
                // A position of 0 or below clears taxType; any other position is stored as the tax
                // type.
                productEditInfo?.taxType = if (pos <= 0) null else pos
            }
        })
    }

    /**
     * 产品类型
     */
    private fun setProductType(data: ProductEditBean) {
        val typeText =
            listOf(
                getString(R.string.seller_product_type_1),
                getString(R.string.seller_product_type_2),
                getString(R.string.seller_product_type_3)
            )
        data.expandBean?.let {
            if (!it.productTypes.isNullOrEmpty()) {
                // Keeps the type names whose 1-based number appears in productTypes. With
                // productTypes [1, 3], showTypes holds the first and third names.
                val showTypes = typeText.filterIndexed { index, _ -> data.expandBean?.productTypes?.contains(index + 1) == true }
                // A product with no type gets the first allowed type, e.g. 1 for [1, 3]. A stored
                // type 3 is shown at index 1 of showTypes.
                if (data.productType == null) {
                    productEditInfo?.productType = typeText.indexOf(showTypes[0]) + 1
                    mBinding.lvProductType.setSpinnerData(showTypes, 0)
                } else {
                    val indexOf = showTypes.indexOf(typeText[data.productType!! - 1])
                    mBinding.lvProductType.setSpinnerData(showTypes, indexOf)
                }
                mBinding.lvProductType.setSpinnerCallback(object : SpinnerCallback {
                    override fun clickCallback(pos: Int) {
                        // pos 0 is "please select"; the others count the allowed types only.
                        productEditInfo?.productType = if (pos > 0) typeText.indexOf(showTypes[pos - 1]) + 1 else pos
                    }
                })
            }
        }
    }

    /**
     * 商店分类
     */
    private fun setStoreCategory(data: ProductEditBean) {
        // If no store category is selected, the one named "Uncategorized" is marked. With neither,
        // the spinner gets position -1.
        var storeCategory = data.storeCategory

        if (storeCategory?.firstOrNull { it.isSelected } == null) {
            storeCategory?.find { it.name == "Uncategorized" }?.isSelected = true
        }

        val pos = storeCategory?.indexOfFirst { it.isSelected } ?: -1
        mBinding.lvStoreCategory.setSpinnerData(storeCategory?.map { it.name }, pos)
        mBinding.lvStoreCategory.setSpinnerCallback(object : SpinnerCallback {
            override fun clickCallback(pos: Int) {
                // The spinner position is 1-based against the list: position 2 selects the item at
                // index 1, and position 0 clears every selection.
                productEditInfo?.storeCategory?.forEachIndexed { index, item ->
                    item.isSelected = index + 1 == pos
                }
            }
        })
    }

    /**
     * Loads server media into a box only when it is empty, so a later emission does not add the
     * same items again. Status 2 makes calculateUpdatePic skip them.
     */
    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        if (mediaBox.mediaFileList.isEmpty()) {
            val videoList = arrayListOf<MediaViewBean>()
            imgsList?.forEach {
                MediaViewBean().apply {
                    // 1 - 图片，2 - 视频
                    mediaType = if (isVideo) 2 else 1
                    uri = Uri.parse(it)
                    // 已上传到服务器
                    status = 2
                    videoList.add(this)
                }
            }
            mediaBox.addMediaFile(videoList)
        }
    }

    /**
     * 商品图片信息
     *
     */
    private fun setProductImages(data: ProductEditBean) {
        //商品图片，上传后的图片都在这里面展示
        addDefaultImage(mBinding.mediaProductImages, false, data.images)
        //已经上传了数量-x张
        mBinding.tvProductImageTotal.text = "(${mBinding.mediaProductImages.mediaFileList.size}/${10})"
        mBinding.tvProductImageMessage.text = getString(R.string.seller_upload_video_notice)

        if (!data.sizeChartPicture.isNullOrEmpty()) {
            // Each single-slot box is filled only when the product has that URL.
            addDefaultImage(mBinding.lvChartImage.mediaSelector, false, arrayListOf(data.sizeChartPicture!!))
        }

        if (!data.standardImage.isNullOrEmpty()) {
            addDefaultImage(mBinding.lvWhiteImage.mediaSelector, false, arrayListOf(data.standardImage!!))
        }

        if (!data.video.isNullOrEmpty()) {
            addDefaultImage(mBinding.lvProductVideo.mediaSelector, true, arrayListOf(data.video!!))
        }
        mBinding.lvProductVideo.setShowMessage(getString(R.string.seller_product_video_hint))
        mBinding.lvWhiteImage.setShowMessage(getString(R.string.seller_product_white_image_hint))
        mBinding.lvWhiteImage.setMessageClickListener {
            // The help page opened depends on whether the app language is Chinese.
            if (LanguageUtils.isChineseLanguage(this)) {
                PageManager.toWeb(
                    this,
                    "https://helpcenter.example/help-center/detail/2419?mid=chinaseller&id=39",
                    ""
                )
            } else {
                PageManager.toWeb(
                    this,
                    "https://helpcenter.example/help-center/detail/2540?mid=1&id=35",
                    "introduce"
                )
            }
        }
    }


    /**
     * 根据variant初始化数据
     */
    private fun setVariation(variationList: List<ProductSpecBean>?) {
        // In create mode with no specs yet, the required specs from expandBean become the
        // product's starting specs.
        if (isCreateProduct && productEditInfo?.specs == null) {
            productEditInfo?.apply {
                specs = expandBean?.specs?.filter { it.isRequired == true }?.toMutableList()
            }
        }
        // Visibility is recalculated because the SKU list may have just changed.
        hideSwitchControl()
        // Shows the SKU count, or "set" when the product has no SKU list.
        val shownVariations = productEditInfo?.skus?.size?.toString() ?: getString(R.string.seller_set)
        mBinding.lvVariation.setDescription(shownVariations)
        mBinding.lvVariation.setClickCallback(object : EmptyCallBack {
            override fun call() {
                // Variations depend on the category, so a product without categoryId gets a
                // notice.
                if (productEditInfo?.categoryId != null) {
                    val intent = Intent(this@ProductEditActivity, SetVariationActivity::class.java)
                    intent.putExtra("product", productEditInfo)
                    intent.putExtra("is_create_product", isCreateProduct)
                    intent.putExtra("canEdit", canEdit)
                    startActivityForResult(intent, CommonCode.rqSetVariation)
                } else {
                    GToastNormalUtils.noticeFillFirstText(this@ProductEditActivity, R.string.seller_viariation)
                }
            }
        })
    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    //region 图片选择回调
    //商品图片结果
    private fun handleProductImage(uriList: List<Item>) {
        val mediaFileList = arrayListOf<MediaViewBean>()
        for (item in uriList) {
            val itemBean = MediaViewBean()
            itemBean.mediaType = if (item.isVideo()) {
                2
            } else {
                1
            }
            itemBean.uri = item.uri
            itemBean.path = item.path
            itemBean.status = 0
            mediaFileList.add(itemBean)
        }

        mBinding.mediaProductImages.addMediaFile(mediaFileList)
        mBinding.tvProductImageTotal.text = "(${mBinding.mediaProductImages.mediaFileList.size}/${10})"

    }

    /**
     * 把选择的图片或视频加入对应控件
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val mediaFileList = arrayListOf<MediaViewBean>()
        for (item in uriList) {
            val itemBean = MediaViewBean()
            itemBean.mediaType = if (item.isVideo()) {
                2
            } else {
                1
            }
            itemBean.uri = item.uri
            itemBean.path = item.path
            itemBean.status = 0
            mediaFileList.add(itemBean)
        }
        mediaBox.addMediaFile(mediaFileList)
    }

    // endregion

    /**
     * 各个页面保存回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择照片返回
        when (requestCode) {
            CommonCode.rqImage -> {
                if (resultCode == RESULT_OK) {
                    handleProductImage(Matisse.obtainItemResult(data))
                }
            }
            CommonCode.rqProductVideo -> {
                handlePictureSelect(mBinding.lvProductVideo.mediaSelector, Matisse.obtainItemResult(data))
            }
            CommonCode.rqWhiteImage -> {
                // Only the first picked item is checked for white corners, with 20 as the check's
                // argument. A rejected pick is not added to the box.
                val it = Matisse.obtainItemResult(data)
                if (it.isNotEmpty()) {
                    val areWhite = ImgUtils.areCornersWhite(it[0].path!!, 20)
                    if (areWhite) {
                        handlePictureSelect(mBinding.lvWhiteImage.mediaSelector, it)
                    } else {
                        ToastUtil.toast(getString(R.string.seller_upload_white_image))
                    }
                }
            }
            CommonCode.rqChartImage -> {
                handlePictureSelect(mBinding.lvChartImage.mediaSelector, Matisse.obtainItemResult(data))
            }
            CommonCode.rqSetBrand -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                        setBrandInfo(productEditInfo?.brandName ?: "")
                    }
                }
            }
            CommonCode.rqSetSpec -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                        setSpec(productEditInfo!!)
                    }
                }
            }
            // Shipping, description and thumbnail rows show a fixed "set", so only the bean is
            // replaced.
            CommonCode.rqSetShipping -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                    }
                }
            }
            CommonCode.rqSetProductDesc -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                    }
                }
            }

            CommonCode.rqSetThumbnail -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                    }
                }
            }

            // SKUs may have been rebuilt, so the SKU-based rows and the price range are redrawn.
            CommonCode.rqSetVariation, CommonCode.rqSetOtherVariant -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                        setInformationBySku()
                        setPrice(productEditInfo!!)
                    }
                }
                // Outside the data check, so the variation row and visibility refresh even when
                // the screen returned nothing.
                setVariation(productEditInfo?.specs)
            }

            CommonCode.rqSetInventory -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                        setInventory()
                    }
                }
            }
            CommonCode.rqSetPrice -> {
                data?.let {
                    it.getSerializableExtra("product")?.let { product ->
                        productEditInfo = product as ProductEditBean
                        setPrice(productEditInfo!!)
                    }
                }
            }
        }
    }

    /**
     * Publishing needs a loaded bean. Saving a draft needs only a product name; other checks are
     * not applied to drafts here.
     */
    private fun initListener() {
        mBinding.lvPackageList.setNoInputLimit()
        //发布到平台上
        mBinding.btPublish.setOnClickListener {
            if (productEditInfo == null) return@setOnClickListener
            isPublish = true
            uploadProductImages()
        }

        //保存草稿
        mBinding.btSaveDraft.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.lvProductName.inputText)) {
                GToastNormalUtils.noticeFillText(this, R.string.seller_product_name_lower)
            } else {
                isPublish = false
                uploadProductImages()
            }
        }

        //更多
        mBinding.tvHide.setOnClickListener {
            isHide = !isHide
            hideSwitchControl()
        }
    }

    /**
     * Collapsed hides the whole optional group. Expanded with no SKUs also hides thumbnail and
     * other-variant, since both need SKUs.
     */
    private fun hideSwitchControl() {
        //是否展示内容
        if (isHide) {
            mBinding.groupExpand.visibility = View.GONE
        } else {
            mBinding.groupExpand.visibility = View.VISIBLE
            if (productEditInfo?.skus == null || productEditInfo?.skus!!.size <= 0) {
                mBinding.lvThumbnail.visibility = View.GONE
                mBinding.lvOtherVariant.visibility = View.GONE
            }
        }

        controlByServer(isHide)

        //是否展示设置库存和定价
        if (productEditInfo?.skus != null && productEditInfo?.skus!!.size > 0) {
            mBinding.lvInventory.visibility = View.VISIBLE
            mBinding.lvPrice.visibility = View.VISIBLE
        } else {
            mBinding.lvInventory.visibility = View.GONE
            mBinding.lvPrice.visibility = View.GONE
        }


        mBinding.tvHide.text = if (isHide) {
            getString(R.string.seller_show_option)
        } else {
            getString(R.string.seller_hide_option)
        }
    }

    /**
     * sizeChart and isBox use 0 for not needed, 1 for optional and 2 for required. Required rows
     * always show with a required mark. Optional rows show only when expanded, e.g. sizeChart 1
     * with isHideScope true is hidden. A null value hides the row.
     */
    private fun controlByServer(isHideScope: Boolean) {
        //尺寸表
        productEditInfo?.expandBean?.sizeChart?.let {
            if (productEditInfo?.expandBean?.sizeChart == 0) {
                mBinding.lvChartImage.visibility = View.GONE
            } else {
                //展示该选项
                mBinding.lvChartImage.visibility = View.VISIBLE
                // 板块是否必填，0 - 不需要，1 -非必填内容，2 - 必填内容
                if (productEditInfo?.expandBean?.sizeChart == 2) {
                    mBinding.lvChartImage.setShowRequire(true)
                } else {
                    //非必填项
                    if (isHideScope) {
                        //隐藏
                        mBinding.lvChartImage.visibility = View.GONE
                    }
                    mBinding.lvChartImage.setShowRequire(false)
                }
            }
        } ?: kotlin.run {
            mBinding.lvChartImage.visibility = View.GONE
        }

        //是否需填写包裹清单（0 - 不需要，1 -非必填内容，2 - 必填内容）
        productEditInfo?.expandBean?.isBox?.let {
            if (productEditInfo?.expandBean?.isBox == null || productEditInfo?.expandBean?.isBox == 0) {
                mBinding.lvPackageList.visibility = View.GONE
            } else {
                //展示该选项
                mBinding.lvPackageList.visibility = View.VISIBLE

                // 板块是否必填，0 - 不需要，1 -非必填内容，2 - 必填内容
                if (productEditInfo?.expandBean?.isBox == 2) {
                    mBinding.lvPackageList.setShowRequire(true)
                } else {
                    //非必填项
                    if (isHideScope) {
                        //隐藏
                        mBinding.lvPackageList.visibility = View.GONE
                    }
                    mBinding.lvPackageList.setShowRequire(false)
                }
            }
        } ?: kotlin.run {
            mBinding.lvPackageList.visibility = View.GONE
        }
    }

    /**
     * MAIN表示主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecChange(specAddEvent: SpecAddEvent) {
        val value = productEditInfo?.props?.find { it.id == specAddEvent.specId }?.values as? MutableList ?: mutableListOf()
        value.add(0, specAddEvent.addSpec)
        productEditInfo?.props?.find { it.id == specAddEvent.specId }?.values = value
        setSpec(productEditInfo!!)
    }

    /**
     * 收集待上传的文件路径
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        mediaBox.mediaFileList?.forEach {
            // 2 - 已上传到服务器
            if (it.status == 2) {
                return@forEach
            }
            val path = it.path ?: ""
            waitUploadPathList.add(path)
            // 1 - 上传中
            it.status = 1
        }
    }


    /**
     * 保存草稿或发布到到平台上
     */
    private fun uploadProductImages() {
        //商品图片
        waitUploadPathList.clear()
        calculateUpdatePic(mBinding.mediaProductImages)
        //商品视频
        calculateUpdatePic(mBinding.lvProductVideo.mediaSelector)
        //白底图
        calculateUpdatePic(mBinding.lvWhiteImage.mediaSelector)
        //尺寸表
        calculateUpdatePic(mBinding.lvChartImage.mediaSelector)

        if (waitUploadPathList.isEmpty()) {
            submitBeforeCheck(productEditInfo!!)
        } else {
            showLoading()
            //上传结果通过uploadStatusObserver接收
            mViewModel.uploadFiles("goods-image", waitUploadPathList)
        }
    }

    /**
     * Matches by local path. A matched item's uri becomes the server URL and its status 2, so
     * later submits read server URLs and skip re-uploading it.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.mediaFileList.forEach {
            if (uploadState.filePath != null && uploadState.filePath == it.path) {
                it.uri = Uri.parse(uploadState.serveUrl)
                it.status = 2
            }
        }
    }

    /**
     * 提交前处理：发布或保存草稿
     */
    private fun submitBeforeCheck(productEditBean: ProductEditBean) {
        // Publishing hands the bean to submitUpdate unchanged. The draft branch first copies the
        // text fields and current media URLs into it.
        if (isPublish) {
            //点击发布
            submitUpdate(productEditBean)
        } else {
            //点击保存为草稿
            productEditInfo?.apply {
                title = mBinding.lvProductName.inputText
                desc = mBinding.lvShortDesc.inputText
                box = mBinding.lvPackageList.inputText
                video = getSingleMediaUrl(mBinding.lvProductVideo.mediaSelector)
                images = getProductImgsList()
                standardImage = getSingleMediaUrl(mBinding.lvWhiteImage.mediaSelector)
                sizeChartPicture = getSingleMediaUrl(mBinding.lvChartImage.mediaSelector)
            }
            // A draftId of 0 is sent as null, so a new draft is created; otherwise the same draft
            // is saved again.
            if (draftId == 0L) {
                //走保存草稿，没有生成草稿id流程
                mViewModel.saveDraft(this, null, firstCategoryId, productEditInfo)
            } else {
                //重新走保存草稿，已经生成草稿id流程
                mViewModel.saveDraft(this, draftId, firstCategoryId, productEditInfo)
            }
        }
    }


    /**
     * 创建或更新商品
     */
    fun saveProductReal(productEditBean: ProductEditBean) {
        // Both calls send the request built by getUpdateInfo. Creation also passes draftId, which
        // is 0 when the product did not start from a draft.
        if (isCreateProduct) {
            //创建产品
            mViewModel.newProduct(this, draftId, getUpdateInfo(productEditBean))
        } else {
            //更新商品信息
            mViewModel.updateProduct(this, getUpdateInfo(productEditBean))
        }
    }

    /**
     * 本地提交校验
     */
    fun localCheck(): Boolean {
        val productImgsList = getProductImgsList()
        if (productImgsList.isEmpty()) {
            GToastNormalUtils.noticeFillText(this, R.string.seller_product_image)
            return false
        }

        //尺寸图
        productEditInfo?.expandBean?.sizeChart?.let {
            // 板块是否必填，0 - 不需要，1 -非必填内容，2 - 必填内容
            if (productEditInfo?.expandBean?.sizeChart == 2) {
                // 必填内容
                if (mBinding.lvChartImage.mediaSelector == null ||
                    mBinding.lvChartImage.mediaSelector.mediaFileList.isNullOrEmpty()
                ) {
                    GToastNormalUtils.noticeFillText(this, R.string.seller_product_chart_image)
                    return false
                }
            }
        }

        productEditInfo?.expandBean?.isBox?.let {
            // 板块是否必填，0 - 不需要，1 -非必填内容，2 - 必填内容
            if (it == 2) {
                // 必填内容
                val packageInfo = mBinding.lvPackageList.inputText
                if (TextUtils.isEmpty(packageInfo)) {
                    GToastNormalUtils.noticeFillText(this, R.string.seller_package_list)
                    return false
                }
            }
        }

        if (!ProductCheckUtils.checkSku(this, productEditInfo, true)) {
            return false
        }
        return true
    }

    /**
     * Uses uri rather than path. After uploadPushUpdate these are server URLs; for server media
     * loaded at start they already were.
     */
    private fun getProductImgsList(): MutableList<String> {
        val images = arrayListOf<String>()
        mBinding.mediaProductImages.mediaFileList?.forEach {
            images.add(it.uri.toString())
        }
        return images
    }

    /**
     * Gives the first item's uri as a string, or "" when the box is empty.
     */
    private fun getSingleMediaUrl(mediaBox: KiliMediaBox): String {
        val url = arrayListOf<String>()
        mediaBox.mediaFileList?.forEach {
            url.add(it.uri.toString())
        }

        return if (url.size <= 0) {
            ""
        } else {
            url[0]
        }
    }


    /**
     * Builds the request from the bean, but takes the video, product images, white image and size
     * chart from the media boxes. skus is the bean's own list, so the per-SKU changes below also
     * change those SKU objects in the bean.
     */
    private fun getUpdateInfo(originBean: ProductEditBean): ProductUpdateBean {

        val productUpdateBean = ProductUpdateBean()
        productUpdateBean.run {
            id = originBean.id
            title = originBean.title
            desc = originBean.desc
            video = getSingleMediaUrl(mBinding.lvProductVideo.mediaSelector)
            images = getProductImgsList()
            // Only the selected warehouse and store category are sent; with none selected the ids
            // are null.
            warehouseId = originBean.warehouse?.find { it.isSelected == true }?.id
            online = originBean.online
            onlineByApp = originBean.onlineByApp
            storeCategoryId = originBean.storeCategory?.find { it.isSelected }?.id

            //特殊属性
            withBattery = originBean.withBattery
            withMagneto = originBean.withMagneto
            isPowder = originBean.isPowder
            isCompressed = originBean.isCompressed
            weight = originBean.weight

            //支付方式
            paymentMethods = originBean.paymentMethods
            //规格属性
            buildProps(originBean, this)
            //产品规格
            buildSpecs(originBean, this)
            //商品属性
            skus = originBean.skus
            skus?.forEach {
                // Sends total stock as the sum of the three stock counts, e.g. 4, 0 and 6 give 10.
                // Missing counts are 0.
                it.stock = (it.frontStock?.ds_stock ?: 0) + (it.frontStock?.gs_stock ?: 0) + (it.frontStock?.fbk_stock ?: 0)
                it.alertStock = it.frontStock?.alert_stock
                // A missing vendor id is sent as an empty string.
                it.idByVendor = if (it.idByVendor.isNullOrEmpty()) {
                    ""
                } else {
                    it.idByVendor
                }
            }
            detailContent = originBean.detailContent
            regionId = SellerDataManager.currentStore?.regionId

            liquid = originBean.liquid
            productType = originBean.productType
            standardImage = getSingleMediaUrl(mBinding.lvWhiteImage.mediaSelector)
            sizeChartPicture = getSingleMediaUrl(mBinding.lvChartImage.mediaSelector)
            this.shape = originBean.shape
            this.length = originBean.length
            this.width = originBean.width
            this.height = originBean.height

            // 是否易碎品
            this.isFragile = originBean.isFragile
            // 运输方式
            this.shippingType = originBean.shippingType
            // 包装清单
            this.box = originBean.box

            // 品牌ID
            this.brandId = originBean.brandId
            // 税务信息
            this.taxType = originBean.taxType
            this.hsCode = originBean.hsCode
            this.hsAttribute = originBean.hsAttribute
            this.hsTradeName = originBean.hsTradeName

            // New products always send payment method list [1] and the category taken from the
            // intent.
            if (isCreateProduct) {
                paymentMethods = arrayListOf(1)
                categoryId = newProductByCategoryId
            }


            // Only SKUs without an id get defaults. The main image falls back to the first product
            // image, and images falls back to that main image.
            skus?.forEach { originSku ->
                if (originSku.id == null) {
                    //新的sku，补全默认信息
                    originSku.mainImage = originSku.mainImage ?: getProductImgsList()[0]
                    originSku.images = originSku.images ?: listOfNotNull(originSku.mainImage)
                    // Title is built before the separator change: "Shirt - 3:11|5:20", and the key
                    // becomes "3:11;5:20".
                    originSku.title = "${title} - ${originSku.key}"
                    originSku.key = originSku.key?.replace('|', ';')
                    originSku.detailContent = detailContent
                    originSku.desc = desc

                    originSku.priceRegionId = SellerDataManager.currentStore?.regionId
                    originSku.warehouseId = originBean.warehouse?.find { it.isSelected == true }?.id
                    // When editing, a new SKU is marked not deleted, gets status -1 if it has
                    // none, and takes an id from an original SKU with the same key.
                    if (!isCreateProduct) {
                        originSku.isDeleted = false
                        originSku.status = originSku.status ?: -1

                        //注入skuID
                        originSku.id = gatAutoFillSkuId(originSku.key)
                    }
                }
            }
        }
        return productUpdateBean
    }

    /**
     * Compares each original key after turning '|' into ';' against the converted key. Returns -1
     * when no original SKU with an id matches.
     */
    private fun gatAutoFillSkuId(key: String?): Long {
        var id = -1L
        originProductEditInfo?.skus?.forEach {
            // The key asked for has ';' between its parts, the original keys '|'.
            if (it.key != null && it.id != null && it.key?.replace('|', ';') == key) {
                id = it.id!!
                return@forEach
            }
        }
        return id
    }

    /**
     * 产品规格只保留选中的规格值
     */
    private fun buildSpecs(originBean: ProductEditBean, updateBean: ProductUpdateBean) {
        // copy() keeps each spec but only its selected values, so the working bean's specs keep
        // their unselected values.
        val specs = originBean.specs?.map { productSpecBean ->
            //格式化
            productSpecBean.copy(
                values = productSpecBean.values?.filter { it.isSelected == true }?.toMutableList(),
            )
        }
        updateBean.specs = specs
    }

    /**
     * 规格属性及其选项，每个属性只提交最后一个选中的value
     */
    private fun buildProps(originBean: ProductEditBean, updateBean: ProductUpdateBean) {
        // Props with no selected value are left out. For values A (selected), B, C (selected),
        // both the id and the single value sent are C's.
        updateBean.props = arrayListOf()
        originBean.props?.forEach {
            val productUpdateSpecBean = ProductUpdateSpecBean(it.id, it.name, it.values?.lastOrNull { it.isSelected == true }?.id)
            productUpdateSpecBean.values = arrayListOf()
            val value = it.values?.lastOrNull { it.isSelected == true }
            if (value != null) {
                productUpdateSpecBean.values?.add(value)
                updateBean.props?.add(productUpdateSpecBean)
            }
        }
    }

    /**
     * Clears focus from every EditText in the window whenever the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        clearFocusFromAllEditTexts()
    }

    private fun clearFocusFromAllEditTexts() {
        val rootView = window.decorView.rootView
        clearFocusFromViewGroup(rootView as ViewGroup)
    }

    /**
     * Walks the view tree depth-first. An EditText is not a ViewGroup, so each child takes one
     * branch only.
     */
    private fun clearFocusFromViewGroup(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                clearFocusFromViewGroup(child)
            } else if (child is EditText) {
                child.clearFocus()
            }
        }
    }
}
