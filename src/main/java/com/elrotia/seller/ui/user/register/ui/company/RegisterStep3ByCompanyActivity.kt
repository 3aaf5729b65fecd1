/*
 * Runs the company version of the third registration step. It fills the form from the SellerInfo
 * passed in the intent, lets the user pick a region and five document images, and on Next uploads
 * any images not yet on the server before it checks and saves. Tapping Next collects pending local
 * paths with calculateUpdatePic. If there are none, submitBeforeCheck runs at once; otherwise
 * uploadFiles runs, and uploadStatusObserver swaps each uploaded item's uri for its server URL
 * before calling submitBeforeCheck. submitBeforeCheck copies fields and image URIs into
 * sellerInfo, validates them and asks the view model whether the ID and tax number may register;
 * checkContentSuccess then triggers saveStep, and updateSuccess opens step 4. MediaViewBean.status
 * links these steps: 0 marks a fresh pick, 1 an item queued for upload and 2 an item holding a
 * remote URL.
 */
package com.elrotia.seller.ui.user.register.ui.company

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.SellerAddress
import com.elrotia.seller.bean.SellerBasicInfo
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterCompanyStep3Binding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.register.vm.RegisterStepModel
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.utils.RegisterCheckUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.internal.entity.Item

class RegisterStep3ByCompanyActivity :
    BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterCompanyStep3Binding>() {
    /**
     * Object edited in place through the whole step and handed on to step 4; if the intent lacks
     * the extra it stays null and every ?. write below does nothing.
     */
    private var sellerInfo: SellerInfo? = null

    override fun getViewsForStatusInsets(): MutableList<View> {
        return mutableListOf(mBinding.llTitleBar)
    }

    /**
     * Taken from the logged-in seller in initData, with 0 when absent; it drives distinctCountry,
     * the region picker and the country name in setRegionList.
     */
    private var sellerRegionId: Int? = null
    /**
     * Filled from the region picker result; setRegionList treats the first entry as the state and
     * later entries as the city.
     */
    var regionList: List<OrderSenderArea> = ArrayList()

    /** 证件类型选择 1:id 2:passport*/
    private var idType = 1

    override fun getToolbar(): MaterialToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取其他页面的数据
        intent?.apply {
            // Missing lists are created here so later code can fill them without null checks.
            sellerInfo = getSerializableExtra("sellerInfo") as SellerInfo?
            if (sellerInfo?.basicInfo == null) {
                sellerInfo?.basicInfo = SellerBasicInfo()
            }
            if (sellerInfo?.basicInfo?.images == null) {
                sellerInfo?.basicInfo?.images = ArrayList()
            }
            if (sellerInfo?.basicInfo?.taxIdentificationFiles == null) {
                sellerInfo?.basicInfo?.taxIdentificationFiles = ArrayList()
            }
        }
        // initData must run first, because it fills the media boxes before the pickers are set up
        // in initListener.
        initData()
        initListener()
    }

    /**
     * Rebuilt on each Next tap and passed to uploadFiles; it holds only local paths of items whose
     * status is not 2.
     */
    val waitUploadPathList = ArrayList<String>()

    private fun initData() {
        //设置默认选择的国家
        val seller = SellerDataManager.getUserInfo()
        sellerRegionId = seller?.seller?.sellerRegionId ?: 0
        //证件号类型数据源
        val dataSet = listOf(getString(R.string.seller_nation_id), getString(R.string.seller_passport_id))
        mBinding.spinnerCompanyIdNumber.attachDataSource(dataSet)
        val padding = resources.getDimension(R.dimen.dp_10).toInt()
        mBinding.spinnerCompanyIdNumber.setPadding(padding, padding, padding, padding)
        // Runs before injectData, so the sections stay hidden even when saved data fills them.
        distinctCountry()
        injectData()
    }

    private fun injectData() {
        sellerInfo?.basicInfo?.apply {
            //公司类型的基本信息
            mBinding.etCompanyName.setText(name ?: "")
            mBinding.etCompanyCertificateNumber.setText(idNumber ?: "")
            mBinding.etCompanyTaxNumber.setText(taxNumber ?: "")
            //地址
            var address = businessEntityAddress?.detail ?: ""
            mBinding.etSetAddress.setText(address)
            //pin证件
            taxIdentificationFiles?.apply {if (isNotEmpty()){addDefaultImage(mBinding.lvCompanyTaxPin.mediaSelector, false, this)} }
            //公司证件
            images?.apply {if (isNotEmpty()){addDefaultImage(mBinding.lvCompanyCertificate.mediaSelector, false, this)} }
            //初始化地址
            businessEntityAddress?.apply {  setDefaultAddress(this) }
        }

        sellerInfo?.legalPerson?.apply {
            //法人的基本信息
            mBinding.etCompanyCr12Number.setText(name ?: "")
            mBinding.etCompanyLegalId.setText(idNumber ?: "")
            //c12证件
            cr12Files?.apply {  if (isNotEmpty()){ addDefaultImage(mBinding.lvCompanyC12Photo.mediaSelector, false, this) }  }
            //法人证件
            idPhotoMajor?.apply { addDefaultImage(mBinding.lvCompanyPhotoFront.mediaSelector, false, arrayListOf(this)) }
            idPhotoMinor?.apply {addDefaultImage(mBinding.lvCompanyPhotoBack.mediaSelector, false, arrayListOf(this)) }
            //证件类型
            if (idType != null) {
                this@RegisterStep3ByCompanyActivity.idType = idType!!
                mBinding.spinnerCompanyIdNumber.selectedIndex = (this@RegisterStep3ByCompanyActivity.idType - 1)
            }
        }
    }

    private fun setDefaultAddress(sellerAddress: SellerAddress) {
        if (!TextUtils.isEmpty(sellerAddress.city)) {
            // Produces a label of the form "region > state > city" from the three stored names.
            val region = "${sellerAddress.region} > ${sellerAddress.state} > ${sellerAddress.city}"
            mBinding.tvSetRegion.text = region
        }
    }


    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        // Fills the box only when it is empty, so running it again never duplicates images.
        if (mediaBox.getMediaFileList().size == 0) {
            var mediaViewList = ArrayList<MediaViewBean>()
            imgsList?.forEach { imgUrl ->
                var mediaViewBean = MediaViewBean()
                mediaViewBean.mediaType = if (isVideo) 2 else 1
                var uri = Uri.parse(imgUrl)
                mediaViewBean.uri = uri
                // Status 2 marks the URL as already on the server, so calculateUpdatePic skips it
                // and submitBeforeCheck submits it as is.
                mediaViewBean.status = 2
                mediaViewList.add(mediaViewBean)
            }
            mediaBox.addMediaFile(mediaViewList)
        }
    }

    /**
     * Hides the tax PIN and C12 sections for region 2.
     */
    private fun distinctCountry() {
        if (sellerRegionId == 2) {
            mBinding.tvTaxPin.visibility = View.GONE
            mBinding.llUploadCompanyTaxPin.visibility = View.GONE
            mBinding.llUploadCompanyC12Photo.visibility = View.GONE
            mBinding.tvC12File.visibility = View.GONE
        }
    }

    private fun setRegionList() {
        // A fresh address is built on each pick, with a blank regionCode and regionId taken from
        // sellerRegionId.
        var sellerAddress = SellerAddress()
        var regionStr = ""
        sellerRegionId?.apply {
            sellerAddress.region = RegionUtils.getCountryName(this)
            sellerAddress.regionCode = ""
            sellerAddress.regionId = this.toLong()
            regionStr = RegionUtils.getCountryName(this)
        }
        // With entries A and B the state becomes A, the city becomes B and the label reads
        // "country > A > B"; with more entries the city ends as the last one, while the label
        // lists all of them.
        regionList.forEachIndexed { index, orderSenderArea ->
            regionStr += " > ${orderSenderArea.name}"
            if (index == 0) {
                sellerAddress.state = orderSenderArea.name
                sellerAddress.stateId = orderSenderArea.id
            } else {
                sellerAddress.city = orderSenderArea.name
                sellerAddress.cityId = orderSenderArea.id
            }
        }
        // This replaces the whole address, including any stored detail; submitBeforeCheck fills
        // the detail again from etSetAddress.
        if (sellerInfo?.basicInfo != null) {
            sellerInfo?.basicInfo?.businessEntityAddress = sellerAddress
        }
        mBinding.tvSetRegion.text = regionStr
    }

    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        // Any status other than 2 counts, so items left at 1 after a failed upload are queued
        // again on the next tap; a null path is queued as an empty string.
        mediaBox.getMediaFileList()?.forEach { item ->
            if (item.status != 2) {
                //未上传的图片加入待上传列表
                var itemSelectPath = item.path ?: ""
                waitUploadPathList.add(itemSelectPath)
                item.status = 1
            }
        }
    }

    /**
     * Null items are skipped. The local path is kept so that uploadPushUpdate can match the upload
     * result back to this item.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, resultList: List<Item?>) {
        var mediaViewList = ArrayList<MediaViewBean>()
        resultList.forEach {
            var mediaViewBean = MediaViewBean()
            it?.apply {
                mediaViewBean.mediaType = if (it.isVideo()) 2 else 1
                mediaViewBean.uri = it.uri
                mediaViewBean.path = it.path
                mediaViewBean.status = 0
                mediaViewList.add(mediaViewBean)
            }
        }
        mediaBox.addMediaFile(mediaViewList)
    }

    private fun initListener() {
        //点击国家选择
        mBinding.llSetRegion.setOnClickListener {
            // Opens the region picker; its result comes back through onActivityResult.
            PageManager.toSetRegionByRegister(this, sellerRegionId!!)
        }
        //证件类型的监听
        mBinding.spinnerCompanyIdNumber.setOnSpinnerItemSelectedListener { spinner, view, position, id ->
            idType = position + 1
        }
        //添加资质证件
        mBinding.lvCompanyPhotoBack.initPictureSelect(
            this,
            1,
            CommonCode.rqSellerBlackSize
        )
        mBinding.lvCompanyPhotoFront.initPictureSelect(
            this,
            1,
            CommonCode.rqSellerFrontSize
        )
        mBinding.lvCompanyTaxPin.initPictureSelect(
            this,
            1,
            CommonCode.rqSellerTax
        )
        mBinding.lvCompanyC12Photo.initPictureSelect(
            this,
            1,
            CommonCode.rqSellerC12Photo
        )
        mBinding.lvCompanyCertificate.initPictureSelect(
            this,
            1,
            CommonCode.rqSellerC12Certicate
        )
        //进行下一步操作
        mBinding.btNext.setOnClickListener {
            // Cleared first so that only this tap's pending paths are uploaded.
            waitUploadPathList.clear()
            calculateUpdatePic(mBinding.lvCompanyPhotoBack.mediaSelector)
            calculateUpdatePic(mBinding.lvCompanyPhotoFront.mediaSelector)
            calculateUpdatePic(mBinding.lvCompanyTaxPin.mediaSelector)
            calculateUpdatePic(mBinding.lvCompanyC12Photo.mediaSelector)
            calculateUpdatePic(mBinding.lvCompanyCertificate.mediaSelector)
            // Nothing left to upload, so the form goes straight to checking and submission.
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                // Upload results arrive in uploadStatusObserver, which calls submitBeforeCheck
                // only if every file succeeded.
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }
        //设置身份证输入框的过滤器
        mBinding.etCompanyLegalId.filters = arrayOf<InputFilter>(GFilterUtils.filter2)
    }


    private fun submitBeforeCheck() {
        // Text fields are copied into sellerInfo before validation so that RegisterCheckUtils sees
        // the current input.
        sellerInfo?.basicInfo?.name = GTextUtils.getEdittextInput(mBinding.etCompanyName)
        sellerInfo?.basicInfo?.idNumber = GTextUtils.getEdittextInput(mBinding.etCompanyCertificateNumber)
        sellerInfo?.basicInfo?.taxNumber = GTextUtils.getEdittextInput(mBinding.etCompanyTaxNumber)

        sellerInfo?.legalPerson?.name = GTextUtils.getEdittextInput(mBinding.etCompanyCr12Number)
        sellerInfo?.legalPerson?.idType = idType
        sellerInfo?.legalPerson?.idNumber = GTextUtils.getEdittextInput(mBinding.etCompanyLegalId)

        //认证项
        if (sellerInfo?.basicInfo?.images.isNullOrEmpty()) {
            sellerInfo?.basicInfo?.images = ArrayList()
        }
        sellerInfo?.basicInfo?.images?.clear()
        for (item in mBinding.lvCompanyCertificate.mediaSelector.getMediaFileList()) {
            if (!TextUtils.isEmpty(item.uri.toString())) {
                sellerInfo?.basicInfo?.images?.add(item.uri.toString())
            }
        }
        if (sellerInfo?.basicInfo?.taxIdentificationFiles.isNullOrEmpty()) {
            sellerInfo?.basicInfo?.taxIdentificationFiles = ArrayList()
        }
        sellerInfo?.basicInfo?.taxIdentificationFiles?.clear()
        for (item in mBinding.lvCompanyTaxPin.mediaSelector.getMediaFileList()) {
            if (!TextUtils.isEmpty(item.uri.toString())) {
                sellerInfo?.basicInfo?.taxIdentificationFiles?.add(item.uri.toString())
            }
        }
        if (sellerInfo?.legalPerson?.cr12Files.isNullOrEmpty()) {
            sellerInfo?.legalPerson?.cr12Files = ArrayList()
        }
        sellerInfo?.legalPerson?.cr12Files?.clear()
        for (item in mBinding.lvCompanyC12Photo.mediaSelector.getMediaFileList()) {
            if (!TextUtils.isEmpty(item.uri.toString())) {
                sellerInfo?.legalPerson?.cr12Files?.add(item.uri.toString())
            }
        }
        // The loop overwrites the field for each item, so the last item wins; if the box is empty
        // the loop never runs and the earlier value stays.
        for (item in mBinding.lvCompanyPhotoFront.mediaSelector.getMediaFileList()) {
            sellerInfo?.legalPerson?.idPhotoMajor = null
            if (!TextUtils.isEmpty(item.uri.toString())) {
                sellerInfo?.legalPerson?.idPhotoMajor = item.uri.toString()
            }
        }
        for (item in mBinding.lvCompanyPhotoBack.mediaSelector.getMediaFileList()) {
            sellerInfo?.legalPerson?.idPhotoMinor = null
            if (!TextUtils.isEmpty(item.uri.toString())) {
                sellerInfo?.legalPerson?.idPhotoMinor = item.uri.toString()
            }
        }
        // The detail is stored only if an address object already exists from saved data or a
        // region pick.
        sellerInfo?.basicInfo?.businessEntityAddress?.detail = GTextUtils.getEdittextInput(mBinding.etSetAddress)
        if (RegisterCheckUtils.checkRegisterStepByCompany3(this, sellerInfo)) {
            // A national ID passes if it is 18 characters long and the seller region is chinaCode,
            // or if it passes the Kenya check and the region is kenyaCode. For example, an
            // 18-character ID with region kenyaCode fails the first test and falls through to the
            // Kenya check.
            if (sellerInfo?.legalPerson?.idType == 1) {
                //说明是身份证
                var canRegister = false
                var id = sellerInfo?.legalPerson?.idNumber ?: ""
                var seller = SellerDataManager.getUserInfo()?.seller
                if (id.length == 18 && seller != null && seller.sellerRegionId == RegionUtils.chinaCode) {
                    canRegister = true
                }
                //肯尼亚身份证
                if (!canRegister) {
                    id = sellerInfo?.legalPerson?.idNumber ?: ""
                    seller = SellerDataManager.getUserInfo()?.seller
                    if (RegionUtils.checkKenyaPersonalIdNumber(id) && seller != null && seller.sellerRegionId == RegionUtils.kenyaCode) {
                        canRegister = true
                    }
                }
                if (!canRegister) {
                    ToastUtil.toast(getString(R.string.seller_legal_id_error))
                    return
                }
                // The server-side check result arrives in checkContentSuccess, which then saves
                // the step.
                mViewModel.checkIdCanRegisterByIdentifierByCompany(this, sellerInfo?.legalPerson?.idNumber!!, sellerInfo?.basicInfo?.taxNumber!!)
            } else {
                // A passport number skips the local format check and goes straight to the server
                // check.
                mViewModel.checkIdCanRegisterByIdentifierByCompany(this, sellerInfo?.legalPerson?.idNumber!!, sellerInfo?.basicInfo?.taxNumber!!)
            }
        }
    }

    override fun onBackPressed() {
        // The cached user info is cleared when leaving this step with back.
        SellerDataManager.setUserInfo(null)
        super.onBackPressed()
    }

    /**
     * Items are matched by local path; on a match the uri becomes the server URL and status
     * becomes 2, so submitBeforeCheck reads the remote address.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.getMediaFileList()?.forEach { item ->
            if (uploadState.filePath != null) {
                if (uploadState.filePath.equals(item.path)) {
                    item.uri = Uri.parse(uploadState.serveUrl)
                    item.status = 2
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.uploadStatusObserver.observe(this) { uploadBatchStatus ->
            dismissLoading()
            //所有选中的图片 都监听是否上传失败
            var uploadStatus = true
            uploadBatchStatus?.forEach { uploadState ->
                if (uploadState.uploadStatus == GUploadStatus.SUCCESS) {
                    // Each result is pushed to all five boxes because any one of them may own the
                    // path.
                    uploadPushUpdate(mBinding.lvCompanyTaxPin.mediaSelector, uploadState)
                    uploadPushUpdate(mBinding.lvCompanyPhotoBack.mediaSelector, uploadState)
                    uploadPushUpdate(mBinding.lvCompanyC12Photo.mediaSelector, uploadState)
                    uploadPushUpdate(mBinding.lvCompanyCertificate.mediaSelector, uploadState)
                    uploadPushUpdate(mBinding.lvCompanyPhotoFront.mediaSelector, uploadState)
                } else {
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                    uploadStatus = false
                }
            }
            if (!uploadStatus) {
                return@observe
            }
            submitBeforeCheck()
        }
        mViewModel.checkContentSuccess.observe(this) { success ->
            //校验通过后保存
            if (success.isAvailable == true) {
                // The step is saved only when the server reports the ID as available.
                mViewModel.saveStep(sellerInfo)
            }
        }
        mViewModel.updateSuccess.observe(this) { success ->
            if (success == true) {
                // The updated sellerInfo is passed on, and this page finishes so that back does
                // not return to it.
                PageManager.toRegisterStep4ByCompany(this, sellerInfo!!)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The region result is recognised by its resultCode, and its area list then rebuilds the
        // address and label.
        if (resultCode == CommonCode.rqSellerRegion) {
            regionList = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>
            setRegionList()
        } else if (requestCode == CommonCode.rqSellerBlackSize) {
            // An empty selection leaves the box unchanged.
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyPhotoBack.mediaSelector, mSelected)
            }
        } else if (requestCode == CommonCode.rqSellerFrontSize) {
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyPhotoFront.mediaSelector, mSelected)
            }
        } else if (requestCode == CommonCode.rqSellerTax) {
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyTaxPin.mediaSelector, mSelected)
            }
        } else if (requestCode == CommonCode.rqSellerC12Photo) {
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyC12Photo.mediaSelector, mSelected)
            }
        } else if (requestCode == CommonCode.rqSellerC12Certicate) {
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyCertificate.mediaSelector, mSelected)
            }
        }
    }
}
