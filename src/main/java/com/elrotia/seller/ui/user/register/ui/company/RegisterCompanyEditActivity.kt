/*
 * Shows a company seller's store application and, when allowed, lets the user edit and resubmit
 * it. On start it loads the application by store id through the view model; the
 * storeApplicaionInfo observer fills the form and then requests the marketplace list and the bank
 * list, which fill the marketplace spinner and the bank pickers. On submit, every picture not yet
 * on the server is queued and uploaded first, and the server URLs are written back into the media
 * boxes. Only then does submitBeforeCheck copy the form into sellerApplicaionInfo and start a
 * chain of checks: legal id, then store name, then the update call, which posts
 * RegisterApplyChangeEvent and closes the screen.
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
import com.elrotia.seller.bean.BankBranch
import com.elrotia.seller.bean.BankRecommend
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.SellerAddress
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerSettlementInfo
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterCompanyEditBinding
import com.elrotia.seller.event.RegisterApplyChangeEvent
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GPhoneUtils
import com.elrotia.seller.glib.utils.GPicUtils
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
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog
import org.angmarch.views.NiceSpinner
import org.greenrobot.eventbus.EventBus

class RegisterCompanyEditActivity : BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterCompanyEditBinding>() {
    /**
     * Read from the launching intent. Chooses between the edit layout and the read-only layout,
     * and decides whether any field can be changed at all.
     */
    private var canEdit = false
    /**
     * Matters only when canEdit is true. If it is false, the company, legal-person and bank fields
     * and their pictures stay read-only, while the store name, logo, contact fields, store type
     * and marketplace remain editable.
     */
    private var canEditSettlement = false
    /**
     * Filled with getLongExtra and a default of 0, so it is non-null once onCreate has read an
     * intent. initData and the storeNameSuccess observer both unwrap it with !!.
     */
    private var storeId: Long? = null
    /**
     * Spinner position plus one, so position 0 gives 1 and position 1 gives 2. injectData maps it
     * back with setSelectedIndex(idType - 1).
     */
    private var idType: Int = 1//1:national id 2  passport
    /**
     * The application being edited. submitBeforeCheck writes the form into it in place, and the
     * same object is sent to updateSellerRegisterInfo.
     */
    var sellerApplicaionInfo: SellerInfo? = null
    /**
     * Holds only the supported countries whose id equals the seller's region id. Its indexes are
     * one lower than the marketplace spinner positions, because the spinner has a prompt entry at
     * position 0.
     */
    var supportBaseStationList: MutableList<CountryInfo>? = null
    /**
     * Set in initData from the logged-in user, with 0 when that is missing. It is therefore
     * non-null before initListener's region click handler unwraps it.
     */
    private var sellerRegionId: Int? = null
    /**
     * Rebuilt on every submit by calculateUpdatePic. A non-empty list means an upload has to
     * finish before validation can start.
     */
    val waitUploadPathList: ArrayList<String> = ArrayList()
    /**
     * Region path returned by the region picker, ordered from state to city. setRegionList reads
     * it.
     */
    var regionList: MutableList<OrderSenderArea> = ArrayList()
    /**
     * Raw marketplace spinner position, where 0 is the "choose basic market" prompt. For example,
     * position 2 selects supportBaseStationList[1].
     */
    var baseStaionRegionPos = 0

    /**
     * The extras are read before initData and initListener, because both depend on canEdit,
     * canEditSettlement and storeId.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            canEdit = it.getBooleanExtra("canEdit", false)
            canEditSettlement = it.getBooleanExtra("canEditSettlementInfo", false)
            storeId = it.getLongExtra("storeId", 0)
        }
        initData()
        initListener()
    }

    /**
     * Store grade code: "C", "B" or "B+". Stays "C" until injectData replaces it with the loaded
     * grade, or with "B" when the grade is null.
     */
    var storeType = "C"
    /**
     * Fires the application request and picks the edit or view layout and title. The form itself
     * is filled later, by the storeApplicaionInfo observer.
     */
    private fun initData() {
        sellerRegionId = SellerDataManager.userInfo?.seller?.sellerRegionId ?: 0
        // The result arrives asynchronously through mViewModel.storeApplicaionInfo in
        // createObserver.
        mViewModel.findStoreApplicationInfo(storeId!!)
        if (canEdit) {
            mBinding.toolbar.title = getString(R.string.seller_edit_store_detail)
            mBinding.llCanEdit.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.title = getString(R.string.seller_view_store_detail)
            mBinding.llCanView.visibility = View.VISIBLE
        }
        var spinnerPadding = resources.getDimension(R.dimen.dp_10).toInt()
        mBinding.spinnerCompanyIdNumber.setPadding(spinnerPadding, spinnerPadding, spinnerPadding, spinnerPadding)
        spinnerPadding = resources.getDimension(R.dimen.dp_10).toInt()
        mBinding.spinnerBasicMarketplace.setPadding(spinnerPadding, spinnerPadding, spinnerPadding, spinnerPadding)
    }

    /**
     * Wires the spinners, the buttons and the three permission levels. With canEdit and
     * canEditSettlement, all picture boxes accept new picks. With canEdit alone, only the logo and
     * the store fields can change. Without canEdit, every input is disabled and every picture box
     * is view-only.
     */
    private fun initListener() {
        mBinding.spinnerCompanyIdNumber.setOnSpinnerItemSelectedListener { parent, view, position, id -> idType = position + 1 }
        mBinding.spinnerBasicMarketplace.setOnSpinnerItemSelectedListener { parent, view, position, id -> baseStaionRegionPos = position }
        mBinding.btBack.setOnClickListener {
            finish()
        }

        mBinding.btBackView.setOnClickListener {
            finish()
        }
        // Submit flow. When nothing is queued, validation runs at once. Otherwise the upload runs
        // and its observer calls submitBeforeCheck once every upload has succeeded.
        mBinding.btSubmit.setOnClickListener {
            //添加需要更新的图片路径到上传列表
            waitUploadPathList.clear()
            calculateUpdatePic(mBinding.lvCompanyPhotoBack.getMediaSelector())
            calculateUpdatePic(mBinding.lvCompanyPhotoFront.getMediaSelector())
            calculateUpdatePic(mBinding.lvCompanyTaxPin.getMediaSelector())
            calculateUpdatePic(mBinding.lvCompanyC12Photo.getMediaSelector())
            calculateUpdatePic(mBinding.lvCompanyCertificate.getMediaSelector())
            calculateUpdatePic(mBinding.lvStoreLogo.getMediaSelector())
            calculateUpdatePic(mBinding.lvBankDocument.getMediaSelector())
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                // The loading dialog is dismissed in uploadStatusObserver, whatever the upload
                // outcome.
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }

        if (canEdit) {
            mBinding.lvStoreLogo.initPictureSelect(this, 1, CommonCode.rqSellerStoreLogo)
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
            if (canEditSettlement) {
                mBinding.lvCompanyPhotoBack.initPictureSelect(this, 1, CommonCode.rqSellerBlackSize)
                mBinding.lvCompanyPhotoFront.initPictureSelect(this, 1, CommonCode.rqSellerFrontSize)
                mBinding.lvCompanyTaxPin.initPictureSelect(this, 1, CommonCode.rqSellerTax)
                mBinding.lvCompanyC12Photo.initPictureSelect(this, 1, CommonCode.rqSellerC12Photo)
                mBinding.lvCompanyCertificate.initPictureSelect(this, 1, CommonCode.rqSellerC12Certicate)
                mBinding.lvBankDocument.initPictureSelect(this, 1, CommonCode.rqSellerBankDocument)

                mBinding.tvSetRegion.setOnClickListener {
                    // Opens the region picker. Its result comes back in onActivityResult and is
                    // turned into the address by setRegionList.
                    PageManager.toSetRegionByRegister(this, sellerRegionId!!)
                }
            } else {
                // Settlement data is locked here, but the store name, email, phone, logo, store
                // type and marketplace spinner are not touched, so they stay editable.
                mBinding.etCompanyLegalId.setEnabled(false)
                mBinding.etCompanyCertificateNumber.setEnabled(false)
                mBinding.etCompanyName.setEnabled(false)
                mBinding.etCompanyCr12Number.setEnabled(false)
                mBinding.etCompanyTaxNumber.setEnabled(false)
                mBinding.etSetAddress.setEnabled(false)
                mBinding.autoEtBankName.setEnabled(false)
                mBinding.autoEtBankBranch.setEnabled(false)
                mBinding.etBankCode.setEnabled(false)
                mBinding.etBankAccountName.setEnabled(false)
                mBinding.etBankAccountNumber.setEnabled(false)
                mBinding.etBankAddress.setEnabled(false)
                mBinding.etSwiftCode.setEnabled(false)
                mBinding.etMpesaName.setEnabled(false)
                mBinding.etMpesaNumber.setEnabled(false)
                // The marketplace spinner is left clickable in this branch. Only the id-type
                // spinner is blocked.
                setSpinnerCanNotClick(mBinding.spinnerCompanyIdNumber)
                mBinding.lvCompanyPhotoBack.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBlackSize)
                mBinding.lvCompanyPhotoFront.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerFrontSize)
                mBinding.lvCompanyTaxPin.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerTax)
                mBinding.lvCompanyC12Photo.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerC12Photo)
                mBinding.lvCompanyCertificate.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerC12Certicate)
                mBinding.lvBankDocument.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBankDocument)
            }
        } else {
            mBinding.etStoreName.setEnabled(false)
            mBinding.etInputEmail.setEnabled(false)
            mBinding.etInputPhone.setEnabled(false)
            mBinding.etCompanyLegalId.setEnabled(false)
            mBinding.etCompanyCertificateNumber.setEnabled(false)
            mBinding.etCompanyName.setEnabled(false)
            mBinding.etCompanyCr12Number.setEnabled(false)
            mBinding.etCompanyTaxNumber.setEnabled(false)
            mBinding.etSetAddress.setEnabled(false)
            mBinding.autoEtBankName.setEnabled(false)
            mBinding.autoEtBankBranch.setEnabled(false)
            mBinding.etBankCode.setEnabled(false)
            mBinding.etBankAccountName.setEnabled(false)
            mBinding.etBankAccountNumber.setEnabled(false)
            mBinding.etBankAddress.setEnabled(false)
            mBinding.etSwiftCode.setEnabled(false)
            mBinding.etMpesaName.setEnabled(false)
            mBinding.etMpesaNumber.setEnabled(false)
            setSpinnerCanNotClick(mBinding.spinnerCompanyIdNumber)
            setSpinnerCanNotClick(mBinding.spinnerBasicMarketplace)
            mBinding.lvStoreLogo.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerStoreLogo)
            mBinding.lvCompanyPhotoBack.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBlackSize)
            mBinding.lvCompanyPhotoFront.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerFrontSize)
            mBinding.lvCompanyTaxPin.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerTax)
            mBinding.lvCompanyC12Photo.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerC12Photo)
            mBinding.lvCompanyCertificate.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerC12Certicate)
            mBinding.lvBankDocument.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBankDocument)
        }
        // The input filters apply in every mode. The store name is also capped at 30 characters.
        mBinding.etCompanyLegalId.filters = arrayOf(GFilterUtils.filter2)
        mBinding.etStoreName.filters = arrayOf(GFilterUtils.filter3, InputFilter.LengthFilter(30))
        mBinding.etInputPhone.filters = arrayOf(GFilterUtils.filter4)
        mBinding.etInputEmail.filters = arrayOf(GFilterUtils.filter5)

    }

    /**
     * Builds the business address from the seller's region and the picked path. Entry 0 becomes
     * the state and each later entry overwrites the city, so the last entry wins. For example, the
     * path [A, B] gives the text "Country > A > B", state A and city B. The new SellerAddress
     * replaces the old one, so its detail is empty until submitBeforeCheck sets it again from
     * etSetAddress. If basicInfo is null, only the label changes.
     */
    private fun setRegionList() {
        val sellerAddress = SellerAddress()
        var address = ""
        sellerRegionId?.let {
            sellerAddress.region = RegionUtils.getCountryName(it)
            // The region code is set to an empty string, while the region id carries the seller's
            // region.
            sellerAddress.regionCode = ""
            sellerAddress.regionId = it.toLong()
            address = RegionUtils.getCountryName(it)
        }
        regionList.forEachIndexed { index, location ->
            address += " > ${location.name}"
            when (index) {
                0 -> {
                    sellerAddress.state = location.name
                    sellerAddress.stateId = location.id
                }
                else -> {
                    sellerAddress.city = location.name
                    sellerAddress.cityId = location.id
                }
            }
        }
        sellerApplicaionInfo?.basicInfo?.businessEntityAddress = sellerAddress
        mBinding.tvSetRegion.text = address
    }

    /**
     * Copies every form field into sellerApplicaionInfo and then validates it. The email must not
     * be empty, and RegisterCheckUtils.checkCompanyAll must pass. A national id must be 18
     * characters in the China region, or pass the Kenya id check in the Kenya region; any other
     * national id only shows an error toast. A passport skips the format check. A passing id
     * starts the server check, whose result drives checkContentSuccess.
     */
    private fun submitBeforeCheck() {
        sellerApplicaionInfo?.basicInfo?.name = GTextUtils.getEdittextInput(mBinding.etCompanyName)
        sellerApplicaionInfo?.basicInfo?.idNumber = GTextUtils.getEdittextInput(mBinding.etCompanyCertificateNumber)
        sellerApplicaionInfo?.basicInfo?.taxNumber = GTextUtils.getEdittextInput(mBinding.etCompanyTaxNumber)
        // The CR12 number field is stored as legalPerson.name, and injectData reads it back from
        // the same property.
        sellerApplicaionInfo?.legalPerson?.name = GTextUtils.getEdittextInput(mBinding.etCompanyCr12Number)
        sellerApplicaionInfo?.legalPerson?.idType = idType
        sellerApplicaionInfo?.legalPerson?.idNumber = GTextUtils.getEdittextInput(mBinding.etCompanyLegalId)
        sellerApplicaionInfo?.basicInfo?.businessEntityAddress?.detail = GTextUtils.getEdittextInput(mBinding.etSetAddress)
        // Each picture list is cleared and rebuilt from its media box, skipping empty URIs. After
        // uploadPushUpdate, the URIs are server URLs. If the target list is null, nothing is
        // stored for that box.
        sellerApplicaionInfo?.basicInfo?.images?.let { list ->
            list.clear()
            mBinding.lvCompanyCertificate.getMediaSelector().mediaFileList.forEach {
                if (!TextUtils.isEmpty(it.uri.toString())) {
                    list.add(it.uri.toString())
                }
            }
        }
        sellerApplicaionInfo?.basicInfo?.taxIdentificationFiles?.let { list ->
            list.clear()
            mBinding.lvCompanyTaxPin.getMediaSelector().mediaFileList.forEach {
                if (!TextUtils.isEmpty(it.uri.toString())) {
                    list.add(it.uri.toString())
                }
            }
        }

        sellerApplicaionInfo?.legalPerson?.cr12Files?.let { list ->
            list.clear()
            mBinding.lvCompanyC12Photo.getMediaSelector().mediaFileList.forEach {
                if (!TextUtils.isEmpty(it.uri.toString())) {
                    list.add(it.uri.toString())
                }
            }
        }
        // Reset to an empty string first, so an empty box clears the old photo. If the box holds
        // several items, the last non-empty URI wins.
        sellerApplicaionInfo?.legalPerson?.idPhotoMajor = ""
        mBinding.lvCompanyPhotoFront.getMediaSelector().mediaFileList.forEach {
            if (!TextUtils.isEmpty(it.uri.toString())) {
                sellerApplicaionInfo?.legalPerson?.idPhotoMajor = it.uri.toString()
            }
        }
        sellerApplicaionInfo?.legalPerson?.idPhotoMinor = ""
        mBinding.lvCompanyPhotoBack.getMediaSelector().mediaFileList.forEach {
            if (!TextUtils.isEmpty(it.uri.toString())) {
                sellerApplicaionInfo?.legalPerson?.idPhotoMinor = it.uri.toString()
            }
        }
        // When the application has no settlement info, a new one is created and attached, so the
        // bank fields below always have an object to write into.
        val settlementInfo = sellerApplicaionInfo?.settlementInfo ?: {
            val sellerSettlementInfo = SellerSettlementInfo()
            sellerApplicaionInfo?.settlementInfo = sellerSettlementInfo
            sellerSettlementInfo
        }()
        settlementInfo.bankName = GTextUtils.getEdittextInput(mBinding.autoEtBankName)
        settlementInfo.bankBranch = GTextUtils.getEdittextInput(mBinding.autoEtBankBranch)
        settlementInfo.bankCode = GTextUtils.getEdittextInput(mBinding.etBankCode)
        settlementInfo.bankTitle = GTextUtils.getEdittextInput(mBinding.etBankAccountName)
        // Spaces are removed from the account number, so "1234 5678" is stored as "12345678".
        settlementInfo.bankAccount = GTextUtils.getEdittextInput(mBinding.etBankAccountNumber)?.replace(" ", "")
        settlementInfo.swiftCode = GTextUtils.getEdittextInput(mBinding.etSwiftCode)
        settlementInfo.mpesaName = GTextUtils.getEdittextInput(mBinding.etMpesaName)
        settlementInfo.mpesaNumber = GTextUtils.getEdittextInput(mBinding.etMpesaNumber)
        if (settlementInfo.bankAddress == null) {
            settlementInfo.bankAddress = SellerAddress()
        }
        settlementInfo.bankAddress?.detail = GTextUtils.getEdittextInput(mBinding.etBankAddress)
        // Only the first bank document is kept, even if the box holds more than one.
        settlementInfo.bankInfoFiles?.let { list ->
            list.clear()
            if (mBinding.lvBankDocument.getMediaSelector().mediaFileList.size > 0) {
                list.add(mBinding.lvBankDocument.getMediaSelector().mediaFileList[0].uri.toString())
            }
        }
        sellerApplicaionInfo?.storeName = GTextUtils.getEdittextInput(mBinding.etStoreName)
        sellerApplicaionInfo?.grade = storeType
        if (mBinding.lvStoreLogo.getMediaSelector().mediaFileList.size > 0) {
            sellerApplicaionInfo?.storeLogo = mBinding.lvStoreLogo.getMediaSelector().mediaFileList[0].uri.toString()
        } else {
            sellerApplicaionInfo?.storeLogo = null
        }
        // An empty phone is stored as an empty string. Otherwise the text is passed through
        // GPhoneUtils.getFilterPhone first.
        sellerApplicaionInfo?.phone = if (TextUtils.isEmpty(mBinding.etInputPhone.getText())) "" else GPhoneUtils.getFilterPhone(GTextUtils.getEdittextInput(mBinding.etInputPhone)
            ?: "")
        sellerApplicaionInfo?.email = if (TextUtils.isEmpty(mBinding.etInputEmail.getText())) "" else GTextUtils.getEdittextInput(mBinding.etInputEmail)
        // Converts the spinner position to a list index by subtracting 1. Position 0, the prompt,
        // clears the region id.
        if (baseStaionRegionPos > 0) {
            sellerApplicaionInfo?.regionId = supportBaseStationList?.get(baseStaionRegionPos - 1)?.id
        } else {
            sellerApplicaionInfo?.regionId = null
        }
        if (TextUtils.isEmpty(sellerApplicaionInfo?.email)) {
            ToastUtil.toast(getString(R.string.seller_enter_email))
        } else if (RegisterCheckUtils.checkCompanyAll(this, this.sellerApplicaionInfo)) {
            // Type 1 is the national id. The 18-character length test applies only when the
            // seller's region is China, and the Kenya id check only when it is Kenya.
            if (sellerApplicaionInfo?.legalPerson?.idType == 1) {
                if (sellerApplicaionInfo?.legalPerson?.idNumber?.length == 18 && SellerDataManager.userInfo?.seller?.sellerRegionId == RegionUtils.chinaCode) {
                    mViewModel.checkIdCanRegisterByIdentifierByCompany(this, sellerApplicaionInfo?.legalPerson?.idNumber!!, sellerApplicaionInfo?.basicInfo?.taxNumber!!)
                } else {
                    if (RegionUtils.checkKenyaPersonalIdNumber(sellerApplicaionInfo?.legalPerson?.idNumber ?: "") && SellerDataManager.userInfo?.seller?.sellerRegionId == RegionUtils.kenyaCode) {
                        mViewModel.checkIdCanRegisterByIdentifierByCompany(this, sellerApplicaionInfo?.legalPerson?.idNumber!!, sellerApplicaionInfo?.basicInfo?.taxNumber!!)
                    } else {
                        ToastUtil.toast(getString(R.string.seller_legal_id_error))
                    }
                }
            } else {
                // Passport numbers go to the server check without any local format test.
                mViewModel.checkIdCanRegisterByIdentifierByCompany(this, sellerApplicaionInfo?.legalPerson?.idNumber!!, sellerApplicaionInfo?.basicInfo?.taxNumber!!)
            }
        }
    }

    /**
     * Fills every field and picture box from the loaded application, then highlights the store
     * grade. addDefaultImage adds pictures only to empty boxes, so a repeated delivery of the same
     * data does not duplicate them.
     */
    private fun injectData(s: SellerInfo) {
        mBinding.etStoreName.setText(s.storeName)
        s.storeLogo?.let {
            addDefaultImage(mBinding.lvStoreLogo.getMediaSelector(), false, arrayListOf(it))
        }
        mBinding.etInputEmail.setText(s.email)
        mBinding.etInputPhone.setText(s.phone)
        // The phone prefix label is built from the business address region, as "Country +code".
        val regionId = s.basicInfo?.businessEntityAddress?.regionId?.toInt()
        mBinding.tvPhonePre.setText(RegionUtils.getCountryName(regionId) + " +" + RegionUtils.getPhoneCode(regionId))
        s.basicInfo?.let {
            mBinding.etCompanyName.setText(it.name)
            mBinding.etCompanyCertificateNumber.setText(it.idNumber)
            mBinding.etCompanyTaxNumber.setText(it.taxNumber)
            // Only lists of one or two certificate images are handled; any other size leaves the
            // box empty.
            it.images?.let { list ->
                if (list.size == 2) {
                    addDefaultImage(mBinding.lvCompanyCertificate.getMediaSelector(), false, arrayListOf(list[0]))
                    addDefaultImage(mBinding.lvCompanyCertificate.getMediaSelector(), false, arrayListOf(list[1]))
                } else if (list.size == 1) addDefaultImage(mBinding.lvCompanyCertificate.getMediaSelector(), false, arrayListOf(list[0]))
            }
            it.taxIdentificationFiles?.let { list ->
                if (list.size > 0 && GPicUtils.isImageFile(list[0])) {
                    addDefaultImage(mBinding.lvCompanyTaxPin.getMediaSelector(), false, arrayListOf(list[0]))
                }
            }
            it.businessEntityAddress?.let { addddress ->
                mBinding.etSetAddress.setText(addddress.detail)
            }
            it.businessEntityAddress?.let { address ->
                mBinding.tvSetRegion.text = address.region + " -> " + address.state + " -> " + address.city
            }
        }

        s.legalPerson?.let {
            mBinding.etCompanyCr12Number.setText(it.name)
            mBinding.etCompanyLegalId.setText(it.idNumber)
            // The id-type spinner gets its two entries only when idType is present. The order,
            // national id then passport, matches the position-plus-one rule in initListener.
            it.idType?.let { type ->
                idType = type
                var list = listOf(getString(R.string.seller_nation_id), getString(R.string.seller_passport_id))
                mBinding.spinnerCompanyIdNumber.attachDataSource(list)
                mBinding.spinnerCompanyIdNumber.setSelectedIndex(idType - 1)
            }
            it.cr12Files?.let { list ->
                if (list.size > 0 && GPicUtils.isImageFile(list[0])) {
                    addDefaultImage(mBinding.lvCompanyC12Photo.getMediaSelector(), false, arrayListOf(list[0]))
                }
            }
            it.idPhotoMajor?.let { photo ->
                if (GPicUtils.isImageFile(photo)) addDefaultImage(mBinding.lvCompanyPhotoFront.getMediaSelector(), false, arrayListOf(photo))
            }
            it.idPhotoMinor?.let { photo ->
                if (GPicUtils.isImageFile(photo)) addDefaultImage(mBinding.lvCompanyPhotoBack.getMediaSelector(), false, arrayListOf(photo))
            }
        }
        s.settlementInfo?.let {
            mBinding.autoEtBankName.setText(it.bankName)
            mBinding.autoEtBankBranch.setText(it.bankBranch)
            mBinding.etBankCode.setText(it.bankCode)
            mBinding.etBankAccountName.setText(it.bankTitle)
            mBinding.etBankAccountNumber.setText(it.bankAccount)
            it.bankAddress?.let { address ->
                mBinding.etBankAddress.setText(address.detail)
            }
            it.bankInfoFiles?.let { list ->
                if (list.size > 0 && GPicUtils.isImageFile(list[0])) {
                    addDefaultImage(mBinding.lvBankDocument.getMediaSelector(), false, arrayListOf(list[0]))
                }
            }
            mBinding.etSwiftCode.setText(it.swiftCode)
            mBinding.etMpesaName.setText(it.mpesaName)
            mBinding.etMpesaNumber.setText(it.mpesaNumber)
        }
        // A null grade falls back to "B", which replaces the field's initial "C".
        storeType = s.grade ?: "B"
        setStoreType()
    }

    /**
     * Resets all three store-type cards to the grey, unchecked look and then highlights the card
     * that matches storeType. A value other than "C", "B" or "B+" leaves every card unselected.
     * "C" highlights the Basic card, "B" the Zhuanye card and "B+" the Pinpai card.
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


    /**
     * Registers the view-model observers that carry each step of the load and submit chains.
     */
    override fun createObserver() {
        // For each successful upload, every media box is offered the result, and the item whose
        // local path matches takes the server URL. Each failed upload shows its own toast and
        // stops the submit. A null status list goes straight on to submitBeforeCheck.
        mViewModel.uploadStatusObserver.observe(this) {
            dismissLoading()
            it?.let {
                var bool = true
                for (status in it) {
                    if (status.uploadStatus == GUploadStatus.SUCCESS) { //上传成功
                        uploadPushUpdate(mBinding.lvCompanyTaxPin.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvCompanyPhotoBack.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvCompanyC12Photo.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvCompanyCertificate.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvCompanyPhotoFront.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvBankDocument.getMediaSelector(), status)
                        uploadPushUpdate(mBinding.lvStoreLogo.getMediaSelector(), status)
                    } else {
                        bool = false
                        ToastUtil.toast(getString(R.string.seller_upload_error))
                    }
                }
                if (!bool) return@observe
            }
            submitBeforeCheck()
        }

        // sellerApplicaionInfo is assigned before getBaseStation is requested, so the
        // supportCountryList observer can compare region ids against it.
        mViewModel.storeApplicaionInfo.observe(this) {
            sellerApplicaionInfo = it
            //业务区域
            mViewModel.getBaseStation()
            mViewModel.getBankRecommend()
            injectData(it!!)
        }

        // Keeps only the countries whose id equals the seller's region id. The spinner shows a
        // prompt first and then those names. pos becomes the index plus one of the entry matching
        // the application's regionId, or stays 0 if there is no match. For example, a single
        // matching entry gives pos 1.
        mViewModel.supportCountryList.observe(this) {
            supportBaseStationList = it?.filter { info ->
                info.id == SellerDataManager.userInfo?.seller?.sellerRegionId
            }?.toMutableList()

            val strs = ArrayList<String>()
            strs.add(getString(R.string.seller_choose_basic_market))
            var pos = 0
            supportBaseStationList?.forEachIndexed { index, element ->
                sellerApplicaionInfo?.let { sellerApplicaionInfo ->
                    if (element.id == sellerApplicaionInfo.regionId) {
                        pos = index + 1
                    }
                }
                strs.add(element.name ?: "")
            }
            // The field is synced with the shown selection, because setSelectedIndex may not fire
            // the selection listener.
            baseStaionRegionPos = pos
            mBinding.spinnerBasicMarketplace.attachDataSource(strs)
            mBinding.spinnerBasicMarketplace.setSelectedIndex(pos)
        }
        mViewModel.bankRecommendList.observe(this) { bankList ->
            bindBankLinkage(bankList)
        }
        // Last step of the submit chain: other screens are told through EventBus that the
        // application changed, and this screen closes.
        mViewModel.editAll.observe(this) {
            EventBus.getDefault().post(RegisterApplyChangeEvent())
            finish()
        }
        // The legal-id check passed, so the store name is checked next. Its result arrives in
        // storeNameSuccess.
        mViewModel.checkContentSuccess.observe(this) {
            if (it?.isAvailable == true) {
                mViewModel.checkIdCanRegisterByStoreName(this, sellerApplicaionInfo?.storeName ?: "")
            }
        }
        // The store name is available, so the filled-in sellerApplicaionInfo is sent as the update
        // for this store.
        mViewModel.storeNameSuccess.observe(this) {
            if (it?.isAvailable == true) {
                mViewModel.updateSellerRegisterInfo(storeId!!, sellerApplicaionInfo)
            }
        }


    }

    /**
     * Copies the list into a new ArrayList, so the dialog does not share the caller's list. The
     * dialog can be dismissed and does not open the keyboard.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog {
        val spinerDialog: SpinnerDialog = SpinnerDialog(this, ArrayList<String>(data), dialogTitle)
        spinerDialog.setCancellable(true)
        spinerDialog.setShowKeyboard(false)
        return spinerDialog
    }

    /**
     * Links the bank name and branch pickers. Choosing a bank fills the name, clears the branch
     * and code, and builds a branch dialog from that bank's branches, matching names without
     * regard to case. It also replaces the branch field's click listener, so the branch picker
     * opens only after a bank has been chosen here. Choosing a branch fills the branch name and
     * its code.
     */
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {
        val bankNames = bankRecommendList.map { it.name ?: "" }

        var bankBranchList: List<BankBranch> = ArrayList()

        val bankNameSpinnerDialog = getSpinnerDialog(ArrayList(bankNames), getString(R.string.seller_set_bank_name))
        bankNameSpinnerDialog.bindOnSpinerListener { item, position ->
            mBinding.autoEtBankName.setText(item)
            mBinding.autoEtBankBranch.setText("")
            mBinding.etBankCode.setText("")

            // The item comes from the names of this same list, so a matching bank is expected. A
            // bank with null branches gives an empty branch list.
            bankBranchList = bankRecommendList.firstOrNull { it.name.equals(item, true) }!!.branches
                ?: ArrayList()
            val branchNames = bankBranchList.map { it.name ?: "" }
            val bankBranchSpinnerDialog = getSpinnerDialog(ArrayList(branchNames), getString(R.string.seller_set_bank_branch_name))
            bankBranchSpinnerDialog.bindOnSpinerListener { item, position ->
                val branch = bankBranchList.firstOrNull { it.name.equals(item, true) }
                if (branch != null) {
                    mBinding.autoEtBankBranch.setText(branch.name ?: "")
                    mBinding.etBankCode.setText(branch.code ?: "")
                }
            }
            mBinding.autoEtBankBranch.setOnClickListener {
                bankBranchSpinnerDialog.showSpinerDialog()
            }
        }
        mBinding.autoEtBankName.setOnClickListener {
            bankNameSpinnerDialog.showSpinerDialog()
        }

    }

    /**
     * Shows pictures that are already on the server, and only when the box is empty. Status 2
     * marks them as uploaded, so calculateUpdatePic never queues them; mediaType is 2 for video
     * and 1 for an image.
     */
    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        if (mediaBox.mediaFileList.isEmpty()) {
            val list = ArrayList<MediaViewBean>()
            imgsList?.forEach {
                val bean = MediaViewBean()
                bean.mediaType = if (isVideo) 2 else 1
                bean.uri = Uri.parse(it)
                bean.status = 2
                list.add(bean)
            }
            mediaBox.addMediaFile(list)
        }
    }

    /**
     * Routes each picker result to its media box by request code. The region picker is recognised
     * by its result code instead, and its pageRegion extra replaces regionList before
     * setRegionList runs. An empty Matisse result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == CommonCode.rqSellerRegion) {
            val list = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>
            list?.let {
                regionList = it
                setRegionList()
            }
        } else if (requestCode == CommonCode.rqSellerBlackSize) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyPhotoBack.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerFrontSize) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyPhotoFront.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerTax) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyTaxPin.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerC12Photo) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyC12Photo.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerC12Certicate) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvCompanyCertificate.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerBankDocument) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvBankDocument.getMediaSelector(), results)
            }
        } else if (requestCode == CommonCode.rqSellerStoreLogo) {
            val results = Matisse.obtainItemResult(data)
            if (results.isNotEmpty()) {
                handlePictureSelect(mBinding.lvStoreLogo.getMediaSelector(), results)
            }
        }
    }


    /**
     * Called for every box with each successful status, so the local path decides which item takes
     * the server URL. Items with no path are never matched.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.mediaFileList.forEach {
            if (uploadState.filePath != null && uploadState.filePath == it.path) {
                it.uri = Uri.parse(uploadState.serveUrl)
                //更新状态为已上传完成
                it.status = 2
            }
        }
    }

    /**
     * 添加待更新列表
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        if (mediaBox.mediaFileList != null) {
            //需要更新的图片会保存于此
            mediaBox.mediaFileList.forEach {
                // Every item not yet uploaded (status 0, or 1 left over from a failed attempt) is
                // queued by its local path and marked 1. A null path is queued as an empty string.
                if (it.status != 2) {
                    waitUploadPathList.add(it.path ?: "")
                    it.status = 1
                }
            }
        }
    }


    /**
     * Wraps each picked Matisse item as a media bean with status 0, keeping its local path, so the
     * next submit uploads it. The box decides how the new beans combine with what it already
     * shows.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: MutableList<Item>) {
        val list = ArrayList<MediaViewBean>()
        uriList?.forEachIndexed { _, uri ->
            val bean = MediaViewBean()
            bean.mediaType = if (uri.isVideo) 2 else 1//1图片 2视频
            bean.uri = uri.uri//读取文件uri,上传的文件则为服务器上存的线上地址
            bean.path = uri.path
            bean.status = 0//0表示需要上传
            list.add(bean)
        }
        mediaBox.addMediaFile(list)
    }

    /**
     * Consumes every touch, so the user cannot open the dropdown. The code can still set the
     * selection with setSelectedIndex.
     */
    private fun setSpinnerCanNotClick(spinner: NiceSpinner) {
        spinner.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
    }

    /**
     * Gives the base activity the toolbar from this screen's binding.
     */
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
