package com.elrotia.seller.ui.user.register.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.CreateStoreInfoRQ
import com.elrotia.seller.bean.LipaPayAgreement
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterStep5Binding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GPhoneUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.ui.user.register.vm.RegisterStepModel
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.utils.RegisterCheckUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.internal.entity.Item

/**
 * Last registration step: create the store. The seller enters the store name, logo, base
 * marketplace, store type (grade), contact email and phone; the store name is checked for
 * duplicates and then the store is created. The new store then waits for review in the store list.
 */
class RegisterStep5Activity :
    BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterStep5Binding>() {

    var sellerInfo: SellerInfo? = null

    // 当前卖家的站点id(国家id)
    private var sellerRegionId: Int? = null

    // 支持的基础网站国家数据
    var supportBaseStationList: MutableList<CountryInfo>? = null

    // 基础市场下拉框选中的位置，0 为未选择
    var baseStaionRegionPos = 0

    // Store grade codes as the edit screens use them: "C" basic, "B" professional, "B+" brand.
    var storeType = "C"

    private var lipaPayAgreement: LipaPayAgreement? = null

    private var createStoreInfo: CreateStoreInfoRQ? = null

    val waitUploadPathList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            sellerInfo = it.getSerializableExtra("sellerInfo") as SellerInfo?
        }

        initData()
        initListener()
        mViewModel.getBaseStation()
        mViewModel.getLipaPayAgreenment()
    }

    private fun initData() {
        // Falls back to 0 when no seller is logged in.
        sellerRegionId = SellerDataManager.userInfo?.seller?.sellerRegionId ?: 0
        mBinding.tvPhonePre.text =
            RegionUtils.getCountryName(sellerRegionId) + " +" + RegionUtils.getPhoneCode(sellerRegionId)
        mBinding.spinnerBasicMarketplace.apply {
            val padding = resources.getDimension(R.dimen.dp_10).toInt()
            setPadding(padding, padding, padding, padding)
        }
        injectData()
    }

    /**
     * A registration resumed from login may already hold store fields; they are shown again.
     */
    private fun injectData() {
        sellerInfo?.run {
            mBinding.etStoreName.setText(storeName ?: "")
            mBinding.etInputEmail.setText(email ?: "")
            mBinding.etInputPhone.setText(phone ?: "")
            (storeLogo ?: logo)?.let {
                addDefaultImage(mBinding.lvStoreLogo.getMediaSelector(), arrayListOf(it))
            }
            grade?.let { storeType = it }
        }
        setStoreType()
    }

    private fun initListener() {
        mBinding.etStoreName.filters = arrayOf(GFilterUtils.filter3, InputFilter.LengthFilter(30))
        mBinding.etInputPhone.filters = arrayOf(GFilterUtils.filter4)
        mBinding.etInputEmail.filters = arrayOf(GFilterUtils.filter5)
        // 1134：店铺logo, the same request code the edit screens use for the logo box.
        mBinding.lvStoreLogo.initPictureSelect(this, 1, CommonCode.rqSellerStoreLogo)
        mBinding.spinnerBasicMarketplace.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            baseStaionRegionPos = position
        }
        mBinding.clBasicStoreType.setOnClickListener {
            storeType = "C"
            setStoreType()
        }
        mBinding.clZhuanyeStoreType.setOnClickListener {
            storeType = "B"
            setStoreType()
        }
        mBinding.clPinpaiStoreType.setOnClickListener {
            storeType = "B+"
            setStoreType()
        }
        mBinding.tvSellerAgreement.setOnClickListener {
            showAgreement(lipaPayAgreement?.sellerAgreement)
        }
        mBinding.tvLipayAgreement.setOnClickListener {
            showAgreement(lipaPayAgreement?.lipaPayAgreement)
        }
        mBinding.btNext.setOnClickListener {
            // The logo is uploaded first when it is a local file; the upload observer then
            // submits. Otherwise the form is submitted at once.
            calculateUpdatePic(mBinding.lvStoreLogo.getMediaSelector())
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }
        mBinding.tvBack.setOnClickListener {
            GDialogUtils.showKMStyle1(this,
                getString(R.string.seller_register_back_notice),
                getString(R.string.seller_register_back_yes),
                getString(R.string.seller_register_back_no),
                object : KBooleanCallback {
                    override fun onCall(isCheck: Boolean) {
                        if (!isCheck) {
                            // Back to the settlement step of the seller's own type.
                            sellerInfo?.let {
                                if (it.basicInfo?.sellerType == 2) {
                                    PageManager.toRegisterStep4ByCompany(this@RegisterStep5Activity, it)
                                } else {
                                    PageManager.toRegisterStep4(this@RegisterStep5Activity, it)
                                }
                                finish()
                            }
                        }
                    }
                })
        }
    }

    private fun showAgreement(content: String?) {
        // The agreement text arrives with getLipaPayAgreenment; before that, or when the server
        // has none, the tap does nothing.
        if (!TextUtils.isEmpty(content)) {
            GDialogUtils.showNoticeDialog(this, content!!)
        }
    }

    /**
     * Clears all three cards first, then highlights the chosen grade.
     */
    private fun setStoreType() {
        mBinding.clZhuanyeStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_white_5)
        mBinding.clPinpaiStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_white_5)
        mBinding.clBasicStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_white_5)
        mBinding.ivBasicChecked.setBackgroundResource(R.mipmap.address_ic_grey_unchecked)
        mBinding.ivPinpaiChecked.setBackgroundResource(R.mipmap.address_ic_grey_unchecked)
        mBinding.ivZhuanyeChecked.setBackgroundResource(R.mipmap.address_ic_grey_unchecked)
        mBinding.tvBasicInfo.setTextColor(resources.getColor(R.color.black_33))
        mBinding.tvPinpaiInfo.setTextColor(resources.getColor(R.color.black_33))
        mBinding.tvZhuanyeInfo.setTextColor(resources.getColor(R.color.black_33))

        when (storeType) {
            "C" -> {
                mBinding.clBasicStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_red_5)
                mBinding.ivBasicChecked.setBackgroundResource(R.mipmap.address_ic_red_checked)
                mBinding.tvBasicInfo.setTextColor(resources.getColor(R.color.red_dd3131))
            }
            "B" -> {
                mBinding.clZhuanyeStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_red_5)
                mBinding.ivZhuanyeChecked.setBackgroundResource(R.mipmap.address_ic_red_checked)
                mBinding.tvZhuanyeInfo.setTextColor(resources.getColor(R.color.red_dd3131))
            }
            "B+" -> {
                mBinding.clPinpaiStoreType.setBackgroundResource(R.drawable.shape_corner_line_white_red_5)
                mBinding.ivPinpaiChecked.setBackgroundResource(R.mipmap.address_ic_red_checked)
                mBinding.tvPinpaiInfo.setTextColor(resources.getColor(R.color.red_dd3131))
            }
        }
    }

    private fun submitBeforeCheck() {
        val rq = CreateStoreInfoRQ()
        rq.storeName = GTextUtils.getEdittextInput(mBinding.etStoreName)
        rq.logo = if (mBinding.lvStoreLogo.getMediaSelector().getMediaFileList().isNotEmpty())
            mBinding.lvStoreLogo.getMediaSelector().getMediaFileList()[0].uri.toString() else null
        // 基础市场下拉框第0项为提示文字，所以这里需要减一
        rq.stationRegionId = if (baseStaionRegionPos > 0)
            supportBaseStationList?.getOrNull(baseStaionRegionPos - 1)?.id else null
        rq.grade = storeType
        rq.phone = if (TextUtils.isEmpty(mBinding.etInputPhone.text)) "" else
            GPhoneUtils.getFilterPhone(GTextUtils.getEdittextInput(mBinding.etInputPhone) ?: "")
        rq.email = if (TextUtils.isEmpty(mBinding.etInputEmail.text)) "" else
            GTextUtils.getEdittextInput(mBinding.etInputEmail)
        rq.callingCode = RegionUtils.getPhoneCode(sellerRegionId)
        // The store takes over the seller's qualification from the earlier steps.
        rq.inheritSeller = true
        if (RegisterCheckUtils.checkRegisterStep5(this, rq)) {
            createStoreInfo = rq
            // The name check posts storeNameSuccess only when the name is free; the store is
            // created there.
            mViewModel.checkIdCanRegisterByStoreName(this, rq.storeName ?: "")
        }
    }

    private fun addDefaultImage(mediaBox: KiliMediaBox, imgsList: List<String>) {
        // Saved images are added only to an empty box. Status 2 marks them as already uploaded.
        if (mediaBox.getMediaFileList().isEmpty()) {
            val multiTypes: MutableList<MediaViewBean> = ArrayList()
            for (uriStr in imgsList) {
                val mType = MediaViewBean()
                mType.mediaType = 1
                mType.uri = Uri.parse(uriStr)
                mType.status = 2
                multiTypes.add(mType)
            }
            mediaBox.addMediaFile(multiTypes)
        }
    }

    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        for (bean in mediaBox.getMediaFileList()) {
            // Matched by local path; the server URL replaces the local URI so the submit sends it.
            if (uploadState.filePath != null && uploadState.filePath.equals(bean.path)) {
                bean.uri = Uri.parse(uploadState.serveUrl)
                bean.status = 2
            }
        }
    }

    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        // Each tap on Next queues only what is not uploaded yet.
        waitUploadPathList.clear()
        for (bean in mediaBox.getMediaFileList()) {
            // Status 2 marks a file with a server URL; any other is queued and set to 1.
            if (bean.status != 2) {
                waitUploadPathList.add(bean.path ?: "")
                bean.status = 1
            }
        }
    }

    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val multiTypes: MutableList<MediaViewBean> = ArrayList()
        for (item in uriList) {
            val mType = MediaViewBean()
            mType.mediaType = if (item.isVideo) 2 else 1
            mType.uri = item.uri
            mType.path = item.path
            // Status 0 marks a local file not yet uploaded.
            mType.status = 0
            multiTypes.add(mType)
        }
        mediaBox.addMediaFile(multiTypes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqSellerStoreLogo) {
            val uriList: MutableList<Item> = Matisse.obtainItemResult(data)
            // An empty pick result, such as a cancelled picker, leaves the logo box unchanged.
            if (uriList.isNotEmpty())
                handlePictureSelect(mBinding.lvStoreLogo.getMediaSelector(), uriList)
        }
    }

    override fun onBackPressed() {
        // As on the earlier steps, leaving with the system back button clears the stored user
        // info.
        SellerDataManager.userInfo = null
        super.onBackPressed()
    }

    override fun createObserver() {
        mViewModel.uploadStatusObserver.observe(this) {
            dismissLoading()
            var isSuccess = true
            it?.forEach { uploadState ->
                if (uploadState.uploadStatus == GUploadStatus.SUCCESS) {
                    uploadPushUpdate(mBinding.lvStoreLogo.getMediaSelector(), uploadState)
                } else {
                    isSuccess = false
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
            // A failed upload stops the submit; the next tap on Next uploads it again.
            if (isSuccess) submitBeforeCheck()
        }

        mViewModel.supportCountryList.observe(this) { list ->
            // Only the seller's own site is offered as the base marketplace.
            supportBaseStationList = list?.filter {
                it.id == SellerDataManager.userInfo?.seller?.sellerRegionId
            }?.toMutableList()
            val spinnerString = mutableListOf<String>()
            spinnerString.add(getString(R.string.seller_choose_basic_market))
            var selectPos = 0
            supportBaseStationList?.forEachIndexed { index, countryInfo ->
                // A resumed registration preselects its saved site; the prompt takes index 0.
                if (sellerInfo?.regionId != null && countryInfo.id == sellerInfo?.regionId) {
                    selectPos = index + 1
                }
                spinnerString.add(countryInfo.name ?: "")
            }
            baseStaionRegionPos = selectPos
            mBinding.spinnerBasicMarketplace.attachDataSource(spinnerString)
            mBinding.spinnerBasicMarketplace.setSelectedIndex(selectPos)
        }

        mViewModel.lipaPayAgrrment.observe(this) {
            lipaPayAgreement = it
        }

        mViewModel.storeNameSuccess.observe(this) {
            if (it?.isAvailable == true) {
                createStoreInfo?.let { rq -> mViewModel.createStore(rq) }
            }
        }

        mViewModel.createStoreSuccess.observe(this) {
            if (it == true) {
                // The new store is under review; the store list shows it in its "In review" tab.
                PageManager.toSelectStore(this, true)
                finish()
            }
        }
    }

    override fun getToolbar(): MaterialToolbar? = null

    override fun getViewsForStatusInsets(): MutableList<View> {
        return mutableListOf<View>(mBinding.llTitleBar)
    }
}
