/*
 * Runs the third step of seller registration: it collects the legal name, ID type and number, tax
 * number, business address, and photos of the ID front and back and the tax card. onCreate reads a
 * SellerInfo from the intent, fills in any missing parts, and pre-fills the form from it. Picker
 * results arrive in onActivityResult and are added to the three media boxes. Tapping Next uploads
 * any files not yet uploaded, and uploadStatusObserver swaps their local URIs for server URLs.
 * submitBeforeCheck then copies the form into sellerInfo and asks the view model to verify the ID.
 * Once the ID is accepted the step is saved, and a successful save opens step 4 with the same
 * sellerInfo object.
 */
package com.elrotia.seller.ui.user.register.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.setPadding

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.SellerAddress
import com.elrotia.seller.bean.SellerBasicInfo
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterStep3Binding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GPicUtils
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

import java.util.ArrayList

@Suppress("DEPRECATION")
class RegisterStep3Activity : BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterStep3Binding>() {

    /**
     * The seller record is mutated in place and later handed to saveStep and to step 4. If the
     * intent has no "sellerInfo" extra it stays null, and every ?. write into it is skipped.
     */
    private var sellerInfo: SellerInfo? = null

    /**
     * Set in initData and passed to the region page. It is also used as the country part of the
     * business address in setRegionList.
     */
    private var sellerRegionId: Int? = null

    /**
     * Holds the area chain returned by the region page. setRegionList reads index 0 as the state
     * and later entries as the city.
     */
    var regionList: MutableList<OrderSenderArea> = ArrayList()

    // 1 = national id, 2 = passport (spinner index + 1)
    private var idType: Int = 1

    /**
     * Rebuilt on every Next tap with the paths of media whose status is not 2. The whole list is
     * passed to uploadFiles.
     */
    val waitUploadPathList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // The cast is to a nullable type, so a missing extra leaves sellerInfo null and the
            // default-filling below does nothing.
            sellerInfo = it.getSerializableExtra("sellerInfo") as SellerInfo?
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

        // injectData, called from initData, assigns idType directly, so the spinner listener
        // attached in initListener is not needed for the pre-filled value.
        initData()
        initListener()
    }

    private fun initData() {
        val userInfo = SellerDataManager.getUserInfo()
        // Falls back to 0 when there is no stored user or seller, so after this line
        // sellerRegionId is non-null.
        sellerRegionId = userInfo?.seller?.sellerRegionId ?: 0

        // The entry order fixes the mapping: index 0 is national ID and index 1 is passport,
        // matching idType = position + 1.
        val spinnerList = listOf(getString(R.string.seller_nation_id),getString(R.string.seller_passport_id))
        mBinding.spinnerIdNumber.attachDataSource(spinnerList)
        mBinding.spinnerIdNumber.setPadding(resources.getDimension(R.dimen.dp_10).toInt())
        injectData()
    }

    private fun injectData() {
        sellerInfo?.basicInfo?.let { basicInfo ->

            mBinding.etIdCard.setText(basicInfo.name ?: "")

            mBinding.etLegalId.setText(basicInfo.idNumber ?: "")

            mBinding.etTaxNumber.setText(basicInfo.taxNumber ?: "")

            mBinding.etSetAddress.setText(basicInfo.businessEntityAddress?.detail ?: "")

            val taxIdentificationFiles = basicInfo.taxIdentificationFiles
            // Only the first tax file is shown, and only if GPicUtils reports it as an image;
            // otherwise the tax box stays empty.
            if (taxIdentificationFiles?.isNotEmpty() == true) {
                val isPic = GPicUtils.isImageFile(taxIdentificationFiles[0])
                if (isPic == true) {
                    addDefaultImage(mBinding.lvTaxCard.getMediaSelector(), false, arrayListOf(taxIdentificationFiles[0]))
                }
            }

            basicInfo.images?.let {
                // images holds the front photo then the back photo, the same order
                // submitBeforeCheck appends them in. One entry fills only the front box, and more
                // than two entries shows nothing.
                if (it.size == 2) {
                    addDefaultImage(mBinding.lvPhotoFront.getMediaSelector(), false, arrayListOf(it[0]))
                    addDefaultImage(mBinding.lvPhotoBack.getMediaSelector(), false, arrayListOf(it[1]))
                } else if (it.size == 1) {
                    addDefaultImage(mBinding.lvPhotoFront.getMediaSelector(), false, arrayListOf(it[0]))
                }
            }

            // A stored idType of 2 selects spinner index 1, the passport entry.
            if (basicInfo.idType != null) {
                idType = basicInfo.idType!!
                mBinding.spinnerIdNumber.setSelectedIndex(idType - 1)
            }

            with(basicInfo) {
                // Shows the saved address label; setDefaultAddress leaves the label unchanged when
                // the city is empty.
                if (businessEntityAddress != null) {
                    setDefaultAddress(businessEntityAddress!!)
                }
            }

        }

    }

    private fun setDefaultAddress(address: SellerAddress) {
        if(!TextUtils.isEmpty(address.city))
            // For example, region X, state Y and city Z are shown as "X > Y > Z".
            mBinding.tvSetRegion.text = "${address.region} > ${address.state} > ${address.city}"
    }

    // Shows already uploaded files; media type 2 = video, 1 = photo; status 2 = uploaded
    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        // Only an empty box is filled, so calling this again does not add duplicates. The stored
        // string goes into uri while path stays unset, and status 2 makes calculateUpdatePic skip
        // these entries.
        if (mediaBox.getMediaFileList().isEmpty()) {
            val list: ArrayList<MediaViewBean> = ArrayList()
            if (imgsList != null) {
                for (filepath in imgsList) {
                    val media = MediaViewBean()
                    media.mediaType = if (isVideo) 2 else 1
                    media.uri = Uri.parse(filepath)
                    media.status = 2
                    list.add(media)
                }
            }
            mediaBox.addMediaFile(list)
        }
    }

    /**
     * Builds a fresh address that replaces businessEntityAddress, so any earlier detail is dropped
     * until submitBeforeCheck sets it from the text field. For example, the list [S, C] gives
     * state S, city C and the label "Country > S > C". regionCode is set to an empty string.
     */
    private fun setRegionList() {

        val address = SellerAddress()
        var regionAddress = ""
        sellerRegionId?.let {
            address.region = RegionUtils.getCountryName(it);
            address.regionCode = ""
            address.regionId = it.toLong();
            regionAddress = RegionUtils.getCountryName(it);
        }

        val size = regionList.size
        var index: Int

        // Every entry after the first overwrites the city, so with three entries the third becomes
        // the city and the second is lost.
        for (i in 0 until size) {
            val area: OrderSenderArea = regionList[i]
            index = i
            regionAddress += " > ${area.name}"

            if (index == 0) {
                address.state = area.name
                address.stateId = area.id;
            } else {
                address.city = area.name;
                address.cityId = area.id;
            }
        }

        sellerInfo?.basicInfo?.businessEntityAddress = address
        mBinding.tvSetRegion.text = regionAddress
    }

    // Queues every file not yet uploaded (status != 2) and marks it as uploading (status 1)
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        // An entry marked 1 stays at 1 if its upload fails. Because only status 2 is skipped, the
        // next tap queues it again; a null path is queued as "".
        val mediaFileList: List<MediaViewBean>? = mediaBox.getMediaFileList()
        if (mediaFileList != null) {
            for (mediaViewBean: MediaViewBean in mediaFileList) {
                if (mediaViewBean.status != 2) {
                    val filepath = mediaViewBean.path ?: ""
                    waitUploadPathList.add(filepath)
                    mediaViewBean.status = 1
                }
            }
        }
    }

    /**
     * New picks get status 0, which calculateUpdatePic treats as not uploaded. Their path is the
     * key that uploadPushUpdate later matches against upload results.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val list: ArrayList<MediaViewBean> = ArrayList()
        for (item in uriList) {
            val media = MediaViewBean()
            media.mediaType = if (item.isVideo) 2 else 1
            media.uri = item.uri
            media.path = item.path
            media.status = 0
            list.add(media)
        }
        mediaBox.addMediaFile(list)
    }

    private fun initListener() {

        mBinding.llSetRegion.setOnClickListener {
            // The chosen areas come back in onActivityResult under the result code rqSellerRegion.
            PageManager.toSetRegionByRegister(this@RegisterStep3Activity, sellerRegionId!!)
        }

        mBinding.spinnerIdNumber.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            idType = position + 1
        }

        // Each box accepts one pick and uses its own request code, which onActivityResult uses to
        // route the result back to the same box.
        mBinding.lvPhotoBack.initPictureSelect(this,1, CommonCode.rqSellerBlackSize)
        mBinding.lvPhotoFront.initPictureSelect(this,1, CommonCode.rqSellerFrontSize)
        mBinding.lvTaxCard.initPictureSelect(this,1, CommonCode.rqSellerTax)

        // If nothing is pending, the form is validated right away. Otherwise validation waits
        // until uploadStatusObserver confirms that every upload succeeded.
        mBinding.btNext.setOnClickListener {
            // Clearing first stops a retry from resending paths queued by the previous tap.
            waitUploadPathList.clear()
            calculateUpdatePic(mBinding.lvPhotoBack.getMediaSelector())
            calculateUpdatePic(mBinding.lvPhotoFront.getMediaSelector())
            calculateUpdatePic(mBinding.lvTaxCard.getMediaSelector())
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }
        mBinding.etLegalId.filters = arrayOf(GFilterUtils.getFilter2())
    }

    /**
     * Re-reads every field on each call, so edits made after a failed attempt are picked up. The
     * file lists are rebuilt from the boxes' current URIs, which are server URLs after upload or
     * the stored strings restored by injectData.
     */
    private fun submitBeforeCheck() {

        sellerInfo?.basicInfo?.name = GTextUtils.getEdittextInput(mBinding.etIdCard)

        sellerInfo?.basicInfo?.idNumber = GTextUtils.getEdittextInput(mBinding.etLegalId)

        sellerInfo?.basicInfo?.taxNumber = GTextUtils.getEdittextInput(mBinding.etTaxNumber)

        sellerInfo?.basicInfo?.idType = idType

        sellerInfo?.basicInfo?.businessEntityAddress?.detail = GTextUtils.getEdittextInput(mBinding.etSetAddress)

        val taxCardImgList: MutableList<String>? = sellerInfo?.basicInfo?.taxIdentificationFiles
        if (taxCardImgList != null) {
            taxCardImgList.clear()
            val taxCardMediaList: List<MediaViewBean>? = mBinding.lvTaxCard.getMediaSelector().getMediaFileList()
            if (taxCardMediaList != null) {
                for (mediaViewBean: MediaViewBean in taxCardMediaList) {
                    if (!TextUtils.isEmpty("${mediaViewBean.uri}")) {
                        taxCardImgList.add("${mediaViewBean.uri}")
                    }
                }
            }
        }

        val shopFrontImgList: MutableList<String>? = sellerInfo?.basicInfo?.images
        if (shopFrontImgList != null) {
            // Front entries are added before back entries, which gives the index 0 front, index 1
            // back order that injectData relies on.
            shopFrontImgList.clear()

            val frontImgMediaList: List<MediaViewBean>? = mBinding.lvPhotoFront.getMediaSelector().getMediaFileList()
            if (frontImgMediaList != null) {
                for (mediaViewBean: MediaViewBean in frontImgMediaList) {
                    if (!TextUtils.isEmpty("${mediaViewBean.uri}")) {
                        shopFrontImgList.add("${mediaViewBean.uri}")
                    }
                }
            }
            val backImgMediaList: List<MediaViewBean>? = mBinding.lvPhotoBack.getMediaSelector().getMediaFileList()
            if (backImgMediaList != null) {
                for (mediaViewBean: MediaViewBean in backImgMediaList) {
                    if (!TextUtils.isEmpty("${mediaViewBean.uri}")) {
                        shopFrontImgList.add("${mediaViewBean.uri}")
                    }
                }
            }
        }

        // Runs only when RegisterCheckUtils accepts the record. For idType 1, the toast fires
        // unless the ID is 18 characters with region chinaCode, or passes the Kenya check with
        // region kenyaCode. Passport IDs skip this format check. The server's answer arrives in
        // checkContentSuccess.
        if (RegisterCheckUtils.checkRegisterStep1(this, sellerInfo)) {
            // A national id must be a valid Chinese (18 chars) or Kenyan id for the seller's region
            if (sellerInfo?.basicInfo?.idType == 1 && (sellerInfo?.basicInfo?.idNumber?.length != 18 || SellerDataManager.getUserInfo()?.seller?.sellerRegionId != RegionUtils.chinaCode) && (RegionUtils.checkKenyaPersonalIdNumber(sellerInfo?.basicInfo?.idNumber ?: "") != true || SellerDataManager.getUserInfo()?.seller?.sellerRegionId != RegionUtils.kenyaCode)) {
                ToastUtil.toast(getString(R.string.seller_legal_id_error))
                return
            }
            mViewModel.checkIdCanRegisterByIdentifier(this, sellerInfo?.basicInfo?.idNumber!!, sellerInfo?.basicInfo?.taxNumber!!)
        }

    }

    override fun onBackPressed() {
        // Clears the stored user info before leaving this page by back navigation.
        SellerDataManager.setUserInfo(null)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Branches are tested in order: the region result is matched by resultCode, and the picker
        // results by requestCode.
        when {
            // region chosen on the set-region page
            resultCode == CommonCode.rqSellerRegion -> {
                val regionList = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>
                regionList?.let {
                    this.regionList = regionList
                    setRegionList()
                }
            }

            requestCode == CommonCode.rqSellerFrontSize -> {
                // An empty selection leaves the box untouched.
                val uriList: List<Item> = Matisse.obtainItemResult(data)
                if (!uriList.isEmpty()) {
                    handlePictureSelect(mBinding.lvPhotoFront.getMediaSelector(), uriList)
                }
            }
            requestCode == CommonCode.rqSellerBlackSize -> {
                val uriList: List<Item> = Matisse.obtainItemResult(data)
                if (!uriList.isEmpty()) {
                    handlePictureSelect(mBinding.lvPhotoBack.getMediaSelector(), uriList)
                }
            }
            requestCode == CommonCode.rqSellerTax -> {
                val uriList: List<Item> = Matisse.obtainItemResult(data)
                if (!uriList.isEmpty()) {
                    handlePictureSelect(mBinding.lvTaxCard.getMediaSelector(), uriList)
                }
            }
        }

    }

    /**
     * Sets the server URL and status 2 on every entry whose path equals the result's path; a null
     * filePath matches nothing. The observer calls this on all three boxes because a status does
     * not say which box it came from.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.getMediaFileList().forEachIndexed { index, mediaViewBean ->
            if (uploadState.filePath != null && uploadState.filePath == mediaViewBean.path) {
                mediaViewBean.uri = Uri.parse(uploadState.serveUrl)
                mediaViewBean.status = 2
            }
        }
    }

    override fun createObserver() {
        // Loading is dismissed for any result. Each failed file shows a toast and stops
        // submission, but files that succeeded are already marked 2, so the next tap uploads only
        // the rest.
        mViewModel.uploadStatusObserver.observe(this) {
            dismissLoading()
            var isAllDataUploadSuccess = true
            if (it != null) {
                it.forEachIndexed { index, status ->
                    if (status.uploadStatus == GUploadStatus.SUCCESS) {
                        uploadPushUpdate(mBinding.lvTaxCard.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvPhotoFront.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvPhotoBack.getMediaSelector(), status)
                    } else {
                        isAllDataUploadSuccess = false
                        ToastUtil.toast(getString(R.string.seller_upload_error))
                    }
                }
            }

            if (!isAllDataUploadSuccess) {
                return@observe
            }

            submitBeforeCheck()
        }

        mViewModel.checkContentSuccess.observe(this) {
            // The step is saved only when the ID check reports the ID as available.
            if(it.isAvailable == true){
                mViewModel.saveStep(sellerInfo)
            }
        }
        mViewModel.updateSuccess.observe(this) {
            if (it == true) {
                // Passes the same mutated sellerInfo to step 4. finish() removes this page, so
                // going back from step 4 does not return here.
                PageManager.toRegisterStep4(this, sellerInfo!!)
                finish()
            }
        }
    }

    override fun getToolbar(): MaterialToolbar? = null

    /**
     * With no toolbar, the custom title bar is the view that receives the status-bar inset.
     */
    override fun getViewsForStatusInsets(): List<View> {
        return mutableListOf(mBinding.llTitleBar)
    }

}
