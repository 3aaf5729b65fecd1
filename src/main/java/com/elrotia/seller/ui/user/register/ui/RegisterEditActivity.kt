/*
 * Shows a store's registration application and, when opened with canEdit true, lets the seller
 * edit and resubmit it. onCreate reads the extras and requests the application; the
 * storeApplicaionInfo observer stores it, triggers the base-station and bank lists, and fills the
 * form through injectData. On submit, every picture box is scanned for pictures not yet on the
 * server; those are uploaded first, and the upload observer swaps their URIs for server URLs
 * before calling submitBeforeCheck. submitBeforeCheck copies the form into sellerApplicaionInfo
 * and validates it, then a chain of observers runs the ID check, then the store name check, then
 * the update, and finally posts RegisterApplyChangeEvent and closes.
 */
package com.elrotia.seller.ui.user.register.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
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
import com.elrotia.seller.databinding.ActivityRegisterEditBinding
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

/**
 * mViewModel and mBinding are not declared here, so they come from the base class, typed by these
 * two parameters; createObserver is the base-class hook where all view model results are handled.
 */
class RegisterEditActivity : BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterEditBinding>() {
    /**
     * Null until the storeApplicaionInfo observer fires; submitBeforeCheck writes the form into
     * this object in place, and this same object is sent by updateSellerRegisterInfo.
     */
    var sellerApplicaionInfo: SellerInfo? = null
    //当前卖家的站点id(国家id)
    private var sellerRegionId: Int? = null
    /**
     * Set in onCreate from the extra with default 0, so the later !! uses never see null.
     */
    private var storeId: Long? = null
    /**
     * False switches the screen to read-only mode: inputs are disabled, spinners ignore touches
     * and picture boxes cannot be changed.
     */
    private var canEdit = false
    //支持的基础网站国家数据
    var supportBaseStationList: MutableList<CountryInfo>? = null
    /**
     * Local paths of pictures still to upload; rebuilt on every submit tap by calculateUpdatePic.
     */
    val waitUploadPathList = arrayListOf<String>()

    /**
     * 1-based ID type: spinner position 0 gives 1 and position 1 gives 2; injectData maps back
     * with idType - 1. Stays 1 when the loaded record has no idType.
     */
    private var idType = 1

    /**
     * Filled from the region page result; setRegionList treats the first entry as state and any
     * later entry as city.
     */
    var regionList = mutableListOf<OrderSenderArea>()
    //基础市场下拉框选中的位置，0 为未选择
    var baseStaionRegionPos = 0
    /**
     * Extras are read before initData because initData needs storeId, and before initListener
     * because it branches on canEdit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            canEdit = getBooleanExtra("canEdit", false)
            storeId = getLongExtra("storeId", 0)
        }
        initData()
        initListener()
    }

    private fun initData() {
        val seller = SellerDataManager.userInfo?.seller
        sellerRegionId = seller?.sellerRegionId ?: 0
        // Asynchronous: the result arrives in the storeApplicaionInfo observer, which fills the
        // form.
        mViewModel.findStoreApplicationInfo(storeId!!)
        if (canEdit) {
            mBinding.toolbar.title = getString(R.string.seller_edit_store_detail)
            mBinding.llCanEdit.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.title = getString(R.string.seller_view_store_detail)
            mBinding.llCanView.visibility = View.VISIBLE
        }
        mBinding.spinnerIdNumber.apply {
            // Same padding on all four sides, converted from the dimen resource to whole pixels.
            var padding = resources.getDimension(R.dimen.dp_10).toInt()
            setPadding(padding, padding, padding, padding)
        }
        mBinding.spinnerBasicMarketplace.apply {
            var padding = resources.getDimension(R.dimen.dp_10).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    private fun initListener() {
        //group1
        mBinding.spinnerIdNumber.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            idType = position + 1
        }
        // Stored raw, hint included; submitBeforeCheck subtracts one to index
        // supportBaseStationList.
        mBinding.spinnerBasicMarketplace.setOnSpinnerItemSelectedListener { _, _, position, _ ->
            baseStaionRegionPos = position
        }
        mBinding.btBack.setOnClickListener {
            finish()
        }
        mBinding.btBackView.setOnClickListener {
            finish()
        }
        mBinding.btSubmit.setOnClickListener {
            //开始遍历所有的附件资料
            waitUploadPathList.clear()
            // Besides collecting paths, calculateUpdatePic marks each pending picture with status
            // 1.
            calculateUpdatePic(mBinding.lvPhotoBack.getMediaSelector())
            calculateUpdatePic(mBinding.lvPhotoFront.getMediaSelector())
            calculateUpdatePic(mBinding.lvTaxCard.getMediaSelector())
            calculateUpdatePic(mBinding.lvStoreLogo.getMediaSelector())
            calculateUpdatePic(mBinding.lvBankDocument.getMediaSelector())
            // With nothing pending the form is validated at once; otherwise submitBeforeCheck runs
            // later from uploadStatusObserver, and only if every upload succeeded.
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }
        // Read-only mode: every text input is disabled so the loaded values can only be viewed.
        if (!canEdit) {
            mBinding.etStoreName.isEnabled = false
            mBinding.etInputEmail.isEnabled = false
            mBinding.etInputPhone.isEnabled = false
            mBinding.etIdCard.isEnabled = false
            mBinding.etLegalId.isEnabled = false
            mBinding.etTaxNumber.isEnabled = false
            mBinding.etSetAddress.isEnabled = false
            mBinding.autoEtBankName.isEnabled = false
            mBinding.autoEtBankBranch.isEnabled = false
            mBinding.etBankCode.isEnabled = false
            mBinding.etBankAccountName.isEnabled = false
            mBinding.etBankAccountNumber.isEnabled = false
            mBinding.etBankAddress.isEnabled = false
            mBinding.etSwiftCode.isEnabled = false
            mBinding.etMpesaName.isEnabled = false
            mBinding.etMpesaNumber.isEnabled = false
            // Spinners stay enabled but swallow all touches, see setSpinnerCanNotClick.
            setSpinnerCanNotClick(mBinding.spinnerIdNumber)
            setSpinnerCanNotClick(mBinding.spinnerBasicMarketplace)
            //需要将所有的照片都置为不可删除
            mBinding.lvStoreLogo.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerStoreLogo)
            mBinding.lvPhotoBack.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBlackSize)
            mBinding.lvPhotoFront.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerFrontSize)
            mBinding.lvTaxCard.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerTax)
            mBinding.lvBankDocument.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBankDocument)
        } else {
            //1134：店铺logo
            //1130：正面照
            //1131：背面照
            mBinding.lvStoreLogo.initPictureSelect(this, 1, CommonCode.rqSellerStoreLogo)
            // Each box holds at most one picture, and the request code routes the picker result
            // back to this box in onActivityResult.
            mBinding.lvPhotoBack.initPictureSelect(this, 1, CommonCode.rqSellerBlackSize)
            mBinding.lvPhotoFront.initPictureSelect(this, 1, CommonCode.rqSellerFrontSize)
            mBinding.lvTaxCard.initPictureSelect(this, 1, CommonCode.rqSellerTax)
            mBinding.lvBankDocument.initPictureSelect(this, 1, CommonCode.rqSellerBankDocument)
            // Only editable screens get the region picker; its result returns through
            // onActivityResult and then setRegionList.
            mBinding.tvSetRegion.setOnClickListener {
                PageManager.toSetRegionByRegister(this, sellerRegionId!!)
            }
        }
        mBinding.apply {
            this.etLegalId.filters = arrayOf(GFilterUtils.filter2)
            // Store name is limited to 30 characters on top of the shared filter.
            this.etStoreName.filters = arrayOf(GFilterUtils.filter3, InputFilter.LengthFilter(30))
            this.etInputPhone.filters = arrayOf(GFilterUtils.filter4)
            this.etInputEmail.filters = arrayOf(GFilterUtils.filter5)
        }
    }

    /**
     * Builds a new address from the seller's region plus regionList. Example: regionList [A, B]
     * gives the text "Country > A > B", state A and city B; with three entries the city is the
     * last one. The new address replaces businessEntityAddress whole, so its detail is only filled
     * again when submitBeforeCheck reads etSetAddress.
     */
    private fun setRegionList() {
        val sellerAddress = SellerAddress()
        var regionString: String = ""
        sellerRegionId?.let {
            sellerAddress.region = RegionUtils.getCountryName(it)
            // Region code is left blank; only the id and name are set from sellerRegionId.
            sellerAddress.regionCode = ""
            sellerAddress.regionId = it.toLong()
            regionString += RegionUtils.getCountryName(it)
        }
        regionList.forEachIndexed { index, orderSenderArea ->
            regionString += " > " + orderSenderArea.name
            if (index == 0) {
                sellerAddress.state = orderSenderArea.name
                sellerAddress.stateId = orderSenderArea.id
            } else {
                sellerAddress.city = orderSenderArea.name
                sellerAddress.cityId = orderSenderArea.id
            }
        }
        // Written only when basicInfo exists; the label is updated either way.
        sellerApplicaionInfo?.basicInfo?.businessEntityAddress = sellerAddress
        mBinding.tvSetRegion.setText(regionString)
    }

    /**
     * Copies every form field into sellerApplicaionInfo, validates it, and if all checks pass
     * starts the server-side check chain. It runs only after all pending pictures have server
     * URLs.
     */
    private fun submitBeforeCheck() {
        // Returns early with a toast when the application has not been loaded yet.
        if (sellerApplicaionInfo == null) {
            ToastUtil.toast(getString(R.string.seller_enter_email))
            return
        }
        sellerApplicaionInfo?.apply {
            basicInfo?.apply {
                this.name = GTextUtils.getEdittextInput(mBinding.etIdCard)
                this.idNumber = GTextUtils.getEdittextInput(mBinding.etLegalId)
                this.taxNumber = GTextUtils.getEdittextInput(mBinding.etTaxNumber)
                this.idType = this@RegisterEditActivity.idType
                // Detail is written only when an address already exists, either loaded from the
                // server or built by setRegionList.
                if (businessEntityAddress != null) {
                    businessEntityAddress!!.detail = GTextUtils.getEdittextInput(mBinding.etSetAddress)
                }
                // The list is emptied and refilled with the first picture of the box only; a null
                // list is left null, since it is never created here.
                if (taxIdentificationFiles != null) {
                    taxIdentificationFiles!!.clear()
                }
                taxIdentificationFiles?.apply {
                    if (mBinding.lvTaxCard.getMediaSelector().mediaFileList.isNotEmpty()) {
                        add(mBinding.lvTaxCard.getMediaSelector().mediaFileList[0].uri.toString())
                    }
                }
                if (images != null) {
                    images!!.clear()
                }
                // Order is front then back, matching injectData, which reads index 0 as front and
                // index 1 as back.
                images?.apply {
                    if (mBinding.lvPhotoFront.getMediaSelector().mediaFileList.isNotEmpty()) {
                        add(mBinding.lvPhotoFront.getMediaSelector().mediaFileList[0].uri.toString())
                    }
                    if (mBinding.lvPhotoBack.getMediaSelector().mediaFileList.isNotEmpty()) {
                        add(mBinding.lvPhotoBack.getMediaSelector().mediaFileList[0].uri.toString())
                    }
                }
            }
            // Unlike basicInfo, a missing settlementInfo is created so the bank fields always have
            // somewhere to go.
            if (settlementInfo == null) {
                settlementInfo = SellerSettlementInfo()
            }
            settlementInfo?.apply {
                this.bankName = GTextUtils.getEdittextInput(mBinding.autoEtBankName)
                this.bankBranch = GTextUtils.getEdittextInput(mBinding.autoEtBankBranch)
                this.bankCode = GTextUtils.getEdittextInput(mBinding.etBankCode)
                this.bankTitle = GTextUtils.getEdittextInput(mBinding.etBankAccountName)
                // Spaces are stripped, so "1234 5678" is stored as "12345678".
                this.bankAccount = GTextUtils.getEdittextInput(mBinding.etBankAccountNumber)?.replace(" ", "")
                this.swiftCode = GTextUtils.getEdittextInput(mBinding.etSwiftCode)
                this.mpesaName = GTextUtils.getEdittextInput(mBinding.etMpesaName)
                this.mpesaNumber = GTextUtils.getEdittextInput(mBinding.etMpesaNumber)
                if (bankAddress == null) {
                    bankAddress = SellerAddress()
                }
                bankAddress?.detail = GTextUtils.getEdittextInput(mBinding.etBankAddress)
                if (bankInfoFiles != null) {
                    bankInfoFiles!!.clear()
                }
                bankInfoFiles?.apply {
                    if (mBinding.lvBankDocument.getMediaSelector().mediaFileList.isNotEmpty()) {
                        add(mBinding.lvBankDocument.getMediaSelector().mediaFileList[0].uri.toString())
                    }
                }
            }
            this.storeName = GTextUtils.getEdittextInput(mBinding.etStoreName)
            // After upload, the URI holds the server URL set by uploadPushUpdate; default images
            // already carry the loaded string.
            if (mBinding.lvStoreLogo.getMediaSelector().mediaFileList.size > 0) {
                this.storeLogo = mBinding.lvStoreLogo.getMediaSelector().mediaFileList?.get(0)?.uri.toString()
            } else {
                this.storeLogo = null
            }
            // An empty field stores "" instead of passing through GPhoneUtils.getFilterPhone.
            this.phone = if (TextUtils.isEmpty(mBinding.etInputPhone.text)) "" else GPhoneUtils.getFilterPhone(GTextUtils.getEdittextInput(mBinding.etInputPhone) ?: "")
            this.email = if (TextUtils.isEmpty(mBinding.etInputEmail.text)) "" else GTextUtils.getEdittextInput(mBinding.etInputEmail)
            //基础市场下拉框第0项为提示文字，所以这里需要减一
            if (baseStaionRegionPos > 0) {
                this.regionId = supportBaseStationList?.get(baseStaionRegionPos - 1)?.id
            } else {
                this.regionId = null
            }
            //开始校验输入信息，没有问题开始调用接口进行修改，然后关闭界面和刷新入驻列表
            if (TextUtils.isEmpty(sellerApplicaionInfo?.email)) {
                ToastUtil.toast(getString(R.string.seller_enter_email))
            } else if (RegisterCheckUtils.checkAll(this@RegisterEditActivity, sellerApplicaionInfo)) {
                //id类型
                if (this.basicInfo?.idType != null && this.basicInfo!!.idType == 1) {
                    //身份证号码：中国站需为18位
                    val legalIdNumber = sellerApplicaionInfo?.basicInfo?.idNumber
                    val sellerAppliaion = SellerDataManager.userInfo?.seller
                    // Passes if the ID has 18 characters and the seller's region is chinaCode.
                    // Otherwise it must pass checkKenyaPersonalIdNumber and the seller's region
                    // must be kenyaCode. Example: an 18-character ID for a seller outside
                    // chinaCode falls through to the Kenya check.
                    if (legalIdNumber?.length != 18 || sellerAppliaion?.sellerRegionId != RegionUtils.chinaCode) {
                        //不是中国身份证时，需为肯尼亚站且符合肯尼亚身份证格式
                        if (!RegionUtils.checkKenyaPersonalIdNumber(
                                sellerApplicaionInfo?.basicInfo?.idNumber ?: ""
                            ) || sellerAppliaion?.sellerRegionId != RegionUtils.kenyaCode
                        ) {
                            ToastUtil.toast(getString(R.string.seller_legal_id_error))
                            // Stops here, so no server check is started.
                            return
                        }
                    }
                }
                //校验法人身份证是否可以注册
                mViewModel.checkIdCanRegisterByIdentifier(
                    this@RegisterEditActivity,
                    sellerApplicaionInfo?.basicInfo?.idNumber!!, sellerApplicaionInfo?.basicInfo?.taxNumber!!
                )
            }
        }
    }

    /**
     * Fills every form group from the loaded record. Pictures are added through addDefaultImage,
     * which skips boxes that already hold media, so a second call does not duplicate them.
     */
    private fun injectData(sellerApplicationInfo: SellerInfo) {

        //group1 Store info
        mBinding.etStoreName.setText(sellerApplicationInfo.storeName)
        sellerApplicationInfo.storeLogo?.apply {
            addDefaultImage(mBinding.lvStoreLogo.getMediaSelector(), false, arrayListOf(this)
            )
        }
        mBinding.etInputEmail.setText(sellerApplicationInfo.email)
        mBinding.etInputPhone.setText(sellerApplicationInfo.phone)

        // Label reads the country name for the calling code, then " +", then the code itself.
        mBinding.tvPhonePre.setText(RegionUtils.getCountryNameByPhoneCode(sellerApplicationInfo.callingCode) + " +" + sellerApplicationInfo.callingCode)

        //group2 Basic Information
        sellerApplicationInfo.basicInfo?.let {
            mBinding.etIdCard.setText(it.name)
            mBinding.etLegalId.setText(it.idNumber)
            mBinding.etTaxNumber.setText(it.taxNumber)
            //注册信息的图片需要特殊写入
            if (it.images != null && it.images!!.isNotEmpty()) {
                if (it.images!!.size == 2) {
                    addDefaultImage(mBinding.lvPhotoFront.getMediaSelector(), false, arrayListOf(it.images!![0])
                    )
                    addDefaultImage(mBinding.lvPhotoBack.getMediaSelector(), false, arrayListOf(it.images!![1])
                    )
                } else if (it.images!!.size == 1) {
                    addDefaultImage(mBinding.lvPhotoFront.getMediaSelector(), false, arrayListOf(it.images!![0])
                    )
                }
            }
            //税务资料只有一个
            if (it.taxIdentificationFiles != null && it.taxIdentificationFiles!!.size > 0) {
                // The first tax file is shown only when GPicUtils.isImageFile accepts it;
                // otherwise the box stays empty.
                val isImage = GPicUtils.isImageFile(it.taxIdentificationFiles!![0])
                if (isImage) {
                    addDefaultImage(mBinding.lvTaxCard.getMediaSelector(), false, arrayListOf(it.taxIdentificationFiles!![0])
                    )
                }
            }
            it.businessEntityAddress?.let {
                mBinding.etSetAddress.setText(it.detail)
            }
            //idType认为默认为1
            it.idType?.let {
                this.idType = it
                mBinding.spinnerIdNumber.attachDataSource(listOf(
                    getString(R.string.seller_nation_id),
                    getString(R.string.seller_passport_id)
                )
                )
                mBinding.spinnerIdNumber.selectedIndex = idType - 1
            }
            it.businessEntityAddress?.let {
                // Display joins region, state and city with " -> ", while setRegionList joins with
                // " > ".
                mBinding.tvSetRegion.setText(it.region + " -> " + it.state + " -> " + it.city)
            }
        }
        //group3 Payment information
        sellerApplicationInfo.settlementInfo?.let {
            mBinding.autoEtBankName.setText(it.bankName)
            mBinding.autoEtBankBranch.setText(it.bankBranch)
            mBinding.etBankCode.setText(it.bankCode)
            mBinding.etBankAccountName.setText(it.bankTitle)
            mBinding.etBankAccountNumber.setText(it.bankAccount)
            it.bankAddress?.let {
                mBinding.etBankAddress.setText(it.detail)
            }
            //bankinfoFile
            if (it.bankInfoFiles != null && it.bankInfoFiles!!.size > 0) {
                val isImage = GPicUtils.isImageFile(it.bankInfoFiles!![0])
                if (isImage) {
                    addDefaultImage(mBinding.lvBankDocument.getMediaSelector(), false, arrayListOf(it.bankInfoFiles!![0])
                    )
                }
            }
            mBinding.etSwiftCode.setText(it.swiftCode)
            mBinding.etMpesaName.setText(it.mpesaName)
            mBinding.etMpesaNumber.setText(it.mpesaNumber)
        }
    }

    /**
     * Every view model result is handled here; together these observers form the load, upload and
     * submit flows described above.
     */
    override fun createObserver() {
        //upload pic
        mViewModel.uploadStatusObserver.observe(this) {
            // Runs once per upload batch; the loading shown on submit is dismissed first.
            dismissLoading()
            //默认成功，任一文件上传失败则不提交
            var isSuccess = true
            // Each successful item is matched by local path against all five boxes, since its
            // owning box is not known. A null list leaves isSuccess true, so submission goes
            // ahead.
            it?.forEach { item ->
                if (item.uploadStatus == GUploadStatus.SUCCESS) {
                    uploadPushUpdate(mBinding.lvTaxCard.getMediaSelector(), item)
                    uploadPushUpdate(mBinding.lvPhotoFront.getMediaSelector(), item)
                    uploadPushUpdate(mBinding.lvPhotoBack.getMediaSelector(), item)
                    uploadPushUpdate(mBinding.lvBankDocument.getMediaSelector(), item)
                    uploadPushUpdate(mBinding.lvStoreLogo.getMediaSelector(), item)
                } else {
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                    isSuccess = false
                }
            }
            // Any failed file blocks submission; the other pictures keep status 2 and are not
            // uploaded again on the next tap.
            if (!isSuccess) return@observe
            submitBeforeCheck()
        }
        //storeapplication
        mViewModel.storeApplicaionInfo.observe(this, {
            sellerApplicaionInfo = it
            mViewModel.getBaseStation()
            mViewModel.getBankRecommend()
            // The observer expects a non-null record; the lists requested above fill the spinner
            // and the bank dialogs later.
            injectData(it!!)
        })
        //基础站点listkey与value
        mViewModel.supportCountryList.observe(this, { list ->
            //过滤出想要的基础网站国家
            supportBaseStationList = list?.filter {
                it.id == SellerDataManager.userInfo?.seller?.sellerRegionId
            }?.toMutableList()
            val spinnerString = mutableListOf<String>()
            // Position 0 is the hint text, which is why every real entry is shifted by one.
            spinnerString.add(getString(R.string.seller_choose_basic_market))
            var selectPos = 0
            supportBaseStationList?.forEachIndexed { index, countryInfo ->
                if (sellerApplicaionInfo != null && countryInfo.id == sellerApplicaionInfo!!.regionId) {
                    selectPos = index + 1
                }
                spinnerString.add(countryInfo.name ?: "")
            }
            // Kept in step with the programmatic selection, so a submit without touching the
            // spinner keeps the stored region.
            baseStaionRegionPos = selectPos
            mBinding.spinnerBasicMarketplace.attachDataSource(spinnerString)
            mBinding.spinnerBasicMarketplace.selectedIndex = selectPos
        })
        //银行信息
        mViewModel.bankRecommendList.observe(this, {
            bindBankLinkage(it)
        })
        //修改成功
        mViewModel.editAll.observe(this, {
            //发消息，通知上个界面刷新数据
            EventBus.getDefault().post(RegisterApplyChangeEvent())
            // The event is posted before finishing so the earlier screen can refresh its list.
            finish()
        })
        mViewModel.checkContentSuccess.observe(this, {
            // A null isAvailable counts as unavailable, which ends the chain silently.
            if (it.isAvailable == true) {
                mViewModel.checkIdCanRegisterByStoreName(
                    this,
                    sellerApplicaionInfo?.storeName ?: ""
                )
            }
        })
        mViewModel.storeNameSuccess.observe(this,{
            if(it.isAvailable==true){
                // Last step of the chain: the update result arrives in editAll.
                mViewModel.updateSellerRegisterInfo(storeId = storeId!!, sellerInfo = sellerApplicaionInfo)
            }
        })
    }

    /**
     * Copies the list into a new ArrayList, lets the dialog be cancelled and keeps the keyboard
     * hidden.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog {
        val spinnerDialog = SpinnerDialog(this, ArrayList(data), dialogTitle)
        spinnerDialog.setCancellable(true)
        spinnerDialog.setShowKeyboard(false)
        return spinnerDialog
    }

    /**
     * Bank name ↔ Branch ↔ BankCode —— 级联联动
     */
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {
        val bankName = bankRecommendList.map { it.name ?: "" }
        var branch: List<BankBranch> = emptyList()
        val bankNameDialog = getSpinnerDialog(ArrayList(bankName), getString(R.string.seller_set_bank_name))
        bankNameDialog.bindOnSpinerListener { item, position ->
            //选择之后清空后续的数据
            mBinding.autoEtBankName.setText(item)
            mBinding.autoEtBankBranch.setText("")
            mBinding.etBankCode.setText("")
            // The item comes from the same name list, so a case-insensitive match exists; with
            // duplicate names the first bank wins.
            val selectRecommend = bankRecommendList.firstOrNull { it.name.equals(item, true) }!!
            branch = selectRecommend.branches ?: emptyList()
            val branchName = branch.map { it.name ?: "" }
            val branchDialog = getSpinnerDialog(ArrayList(branchName), getString(R.string.seller_set_bank_branch_name))
            branchDialog.bindOnSpinerListener { branchItem, i ->
                val selectBranch = branch.firstOrNull { it.name.equals(branchItem, true) }
                // No field changes when no branch matches the picked name.
                selectBranch?.let {
                    mBinding.autoEtBankBranch.setText(it.name ?: "")
                    mBinding.etBankCode.setText(it.code ?: "")
                }
            }
            mBinding.autoEtBankBranch.setOnClickListener {
                branchDialog.showSpinerDialog()
            }
        }
        mBinding.autoEtBankName.setOnClickListener {
            bankNameDialog.showSpinerDialog()
        }
    }

    /**
     * 添加默认图片
     */
    private fun addDefaultImage(mediaBoxWidget: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        if (mediaBoxWidget.getMediaFileList().isEmpty()) {
            val imgMediaList: ArrayList<MediaViewBean> = ArrayList()
            imgsList?.forEach {
                val mediaViewBean = MediaViewBean()
                mediaViewBean.mediaType = if (isVideo) 2 else 1
                mediaViewBean.uri = Uri.parse(it)
                mediaViewBean.status = 2
                imgMediaList.add(mediaViewBean)
            }
            mediaBoxWidget.addMediaFile(imgMediaList)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The region branch is chosen by resultCode; every other branch is chosen by requestCode.
        if (resultCode == CommonCode.rqSellerRegion) {     //省市联动设置
            // The cast expects the "pageRegion" extra to be a serializable list of
            // OrderSenderArea.
            regionList = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>
            setRegionList()
        } else if (requestCode == CommonCode.rqSellerBlackSize) {   //背面照
            val mSelected = Matisse.obtainItemResult(data)
            // An empty pick leaves the box unchanged.
            if (mSelected.isEmpty()) return
            handlePictureSelect(mBinding.lvPhotoBack.getMediaSelector(), mSelected)
        } else if (requestCode == CommonCode.rqSellerFrontSize) {   //正面照
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isEmpty()) return
            handlePictureSelect(mBinding.lvPhotoFront.getMediaSelector(), mSelected)
        } else if (requestCode == CommonCode.rqSellerTax) {   //税务证
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isEmpty()) return
            handlePictureSelect(mBinding.lvTaxCard.getMediaSelector(), mSelected)
        } else if (requestCode == CommonCode.rqSellerBankDocument) {   //银行资料
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isEmpty()) return
            handlePictureSelect(mBinding.lvBankDocument.getMediaSelector(), mSelected)
        } else if (requestCode == CommonCode.rqSellerStoreLogo) {   //店铺logo
            val mSelected = Matisse.obtainItemResult(data)
            if (mSelected.isEmpty()) return
            handlePictureSelect(mBinding.lvStoreLogo.getMediaSelector(), mSelected)
        }
    }

    /**
     * 修改上传之后的数据
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.getMediaFileList().forEach {
            if (uploadState.filePath != null && uploadState.filePath.equals(it.path)) {
                it.uri = Uri.parse(uploadState.serveUrl)
                it.status = 2
            }
        }
    }

    /**
     * 将所有的照片按照状态添加到集合
     */
    private fun calculateUpdatePic(mediaBoxWidget: KiliMediaBox) {
        if (mediaBoxWidget.getMediaFileList() != null) {
            val canSelectList: List<MediaViewBean> = mediaBoxWidget.getMediaFileList()
            // 过滤出待上传的图片
            for (b in canSelectList) {
                if (b.status != 2) {
                    waitUploadPathList.add((if (b.path == null) "" else b.path)!!)
                    b.status = 1
                }
            }
        }
    }

    /**
     * Wraps each picked item with status 0, marking it as local and still to be uploaded;
     * mediaType is 2 for video and 1 otherwise.
     */
    private fun handlePictureSelect(mediaBoxWidget: KiliMediaBox, uriList: MutableList<Item>) {
        val imgMediaList: ArrayList<MediaViewBean> = ArrayList()
        for (item in uriList) {
            val mediaViewBean = MediaViewBean()
            mediaViewBean.mediaType = if (item.isVideo) 2 else 1
            mediaViewBean.uri = item.uri
            mediaViewBean.path = item.path
            mediaViewBean.status = 0
            imgMediaList.add(mediaViewBean)
        }
        mediaBoxWidget.addMediaFile(imgMediaList)
    }

    /**
     * 设置spinner不可点击,setEnable总体不可点击
     */
    private fun setSpinnerCanNotClick(niceSpinner: NiceSpinner) {
        niceSpinner.setOnTouchListener { _: View, _: MotionEvent? ->
            //这么写就点不了
            true
        }
    }

    /**
     * Gives the base class the binding's toolbar, whose title initData sets for edit or view mode.
     */
    override fun getToolbar(): MaterialToolbar = mBinding.toolbar
}
