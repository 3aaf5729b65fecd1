/*
 * Lets a company seller view, edit and submit bank settlement details, with the screen's mode
 * driven by the status, apply id, reason and saved account passed in the intent. onCreate reads
 * those extras, asks the view model for bank recommendations, then initData shows or hides fields
 * by seller region and fills them from settlementInfo. On save, pictures not yet uploaded go
 * through uploadFiles, and the upload observer swaps their local URIs for server URLs before
 * calling submitBeforeCheck. submitBeforeCheck copies the inputs into settlementInfo, validates
 * them and calls saveSettlementInfo, and a true opeSuccess finishes the activity. settlementInfo,
 * waitUploadPathList and regionList are shared state that these steps read and overwrite.
 */
package com.elrotia.seller.ui.user.settlement.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.BankBranch
import com.elrotia.seller.bean.BankRecommend
import com.elrotia.seller.bean.OrderSenderArea
import com.elrotia.seller.bean.SellerAddress
import com.elrotia.seller.bean.SettlementAccountBean
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityCompanySettlementBinding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GPicUtils
import com.elrotia.seller.glib.utils.GTextUtils.checkStrSame
import com.elrotia.seller.glib.utils.GTextUtils.getEdittextInput
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.settlement.vm.SettlementModel
import com.elrotia.seller.utils.AutoCompleteAdapter
import com.elrotia.seller.utils.RegionUtils
import com.elrotia.seller.utils.RegisterCheckUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.internal.entity.Item
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

/**
 * desc 企业结算
 */
class CompanySettlementActivity : BaseAppViewBindingActivity<SettlementModel, ActivityCompanySettlementBinding>() {

    /**
     * Local paths of pictures still to upload; cleared and refilled by calculateUpdatePic on every
     * save tap, then handed to uploadFiles.
     */
    val waitUploadPathList = arrayListOf<String>()
    /**
     * Region chain returned by the region picker in onActivityResult; setRegionList turns it into
     * the label and the city id.
     */
    var regionList = mutableListOf<OrderSenderArea>()
    /**
     * Working copy that the form edits and that gets submitted; initData creates an empty one when
     * no extra was passed.
     */
    var settlementInfo: SettlementAccountBean? = null
    /**
     * Set only for status 3, so checkIsRepeat reports "unchanged" only on that status.
     */
    var originSettlementInfo: SettlementAccountBean? = null
    var reason: String? = null
    var applyId: Long? = null
    /**
     * True for status 1 or 2; it disables the inputs, makes the picture box view-only and skips
     * the region click listener.
     */
    var isReview = true
    var settlementStatus: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // A missing extra gives 0, which leaves the screen editable and matches no branch in
            // injectData.
            settlementStatus = it.getIntExtra("status", 0)
            isReview = settlementStatus == 1 || settlementStatus == 2
            applyId = it.getLongExtra("applyId", 0)
            reason = it.getStringExtra("reason")
            // Recommendations are requested only when an intent exists; the result reaches
            // bindBankLinkage through the bankRecommendList observer.
            settlementInfo = it.getSerializableExtra("pageSettlementInfo") as SettlementAccountBean?
            mViewModel.getBankRecommend()
        }
        // initData must run first: it guarantees settlementInfo and its file list are non-null
        // before any later step uses them.
        initData()
        initListener()
    }

    private fun initData() {

        // This makes the non-null assertion on the next line hold.
        if (settlementInfo == null) settlementInfo = SettlementAccountBean()

        if (settlementInfo?.bankInfoFiles == null) settlementInfo!!.bankInfoFiles = arrayListOf()

        // For region id 2, the region picker row replaces the bank code field, and a cached
        // address shows as "region > state > city".
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
            mBinding.llSetBankRegion.visibility = View.VISIBLE
            mBinding.etBankCode.visibility = View.GONE
            // 注册缓存数据
            settlementInfo?.bankAddressInfo?.let { addressInfo ->
                mBinding.tvSetRegion.text =
                    "${addressInfo.region} > ${addressInfo.state} > ${addressInfo.city}"
            }
        } else {
            mBinding.llSetBankRegion.visibility = View.GONE
            // Outside region 2, bank name and branch can't be typed into; they stay clickable so
            // the click listeners from bindBankLinkage can open picker dialogs.
            mBinding.autoEtBankName.inputType = InputType.TYPE_NULL
            mBinding.autoEtBankName.isFocusable = false
            mBinding.autoEtBankName.isClickable = true
            mBinding.autoEtBankBranch.inputType = InputType.TYPE_NULL
            mBinding.autoEtBankBranch.isFocusable = false
            mBinding.autoEtBankBranch.isClickable = true
        }
        // The M-Pesa name and number fields are shown only for region id 6.
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId != 6) {
            mBinding.etMpesaName.visibility = View.GONE
            mBinding.etMpesaNumber.visibility = View.GONE
        }
        // Besides the M-Pesa check, distinctCountry also hides the bank document upload section
        // for region 2.
        distinctCountry()
        setEnableInput()
        injectData()
    }

    private fun setEnableInput() {
        // Inputs are only ever disabled here and nothing re-enables them, so a review status keeps
        // the form read-only.
        if (isReview) {
            mBinding.etMpesaName.isEnabled = false
            mBinding.etSwiftCode.isEnabled = false
            mBinding.etBankAddress.isEnabled = false
            mBinding.etBankAccountName.isEnabled = false
            mBinding.etBankAccountNumber.isEnabled = false
            mBinding.etMpesaNumber.isEnabled = false
            mBinding.autoEtBankName.isEnabled = false
            mBinding.autoEtBankBranch.isEnabled = false
        }
    }

    /**
     * Null fields are written as empty text, and only the first stored bank file is shown, and
     * only if it is an image.
     */
    private fun injectData() {
        mBinding.run {
            settlementInfo?.run {
                autoEtBankName.setText(bankName ?: "")
                autoEtBankBranch.setText(bankBranch ?: "")
                etBankCode.setText(bankCode ?: "")
                etBankAccountName.setText(bankTitle ?: "")
                etBankAccountNumber.setText(bankAccount ?: "")
                etSwiftCode.setText(swiftCode ?: "")
                etMpesaName.setText(mpesaName ?: "")
                etMpesaNumber.setText(mpesaNumber ?: "")
                etBankAddress.setText(bankAddress ?: "")
                bankInfoFiles?.run {
                    if (isNotEmpty() && GPicUtils.isImageFile(this[0])) {
                        addDefaultImage(lvBankDocument.mediaSelector,false, arrayListOf(this[0]))
                    }
                }
            }
        }

        // Status 1 hides reason, status and save. Status 2 shows cancel and an in-review label.
        // Status 3 snapshots the data and shows the rejection reason. Status 4 hides reason and
        // status but keeps save. Any other value changes nothing.
        when (settlementStatus) {
            1 -> {
                mBinding.run {
                    llReason.visibility = View.GONE
                    llStatus.visibility = View.GONE
                    btSave.visibility = View.GONE
                }
            }
            2 -> {
                mBinding.run {
                    btCancel.visibility = View.VISIBLE
                    btSave.visibility = View.GONE
                    btCancel.setOnClickListener {
                        // A missing apply id is sent as 0.
                        mViewModel.cancelApply(applyId?:0)
                    }
                    llReason.visibility = View.GONE
                    tvStatus.text = getString(R.string.seller_store_status_in_review)
                    tvStatus.setTextColor(resources.getColor(R.color.s_orange_f76))
                }
            }
            3 -> {
                // The snapshot is taken before any edit, so checkIsRepeat compares the form with
                // the rejected submission.
                originSettlementInfo=settlementInfo?.copy()
                mBinding.run {
                    // String templating renders a missing reason as the text "null".
                    tvReasons.text = "$reason"
                    tvStatus.text = getString(R.string.seller_audit_status_reject)
                    tvStatus.setTextColor(resources.getColor(R.color.red_dd3131))
                }

            }
            4 -> {
                mBinding.run {
                    llReason.visibility = View.GONE
                    llStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Adds pictures only to an empty box, so calling it again does not duplicate them. Status 2
     * marks them as already on the server, so calculateUpdatePic skips them. mediaType is 2 for
     * video and 1 otherwise.
     */
    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: List<String>?) {
        if (mediaBox.mediaFileList.isEmpty()) {
            val beanList = mutableListOf<MediaViewBean>()
            imgsList?.forEach { url ->
                val mediaBean = MediaViewBean()
                mediaBean.mediaType = if (isVideo) 2 else 1
                mediaBean.uri = Uri.parse(url)
                mediaBean.status = 2
                beanList.add(mediaBean)
            }
            mediaBox.addMediaFile(beanList)
        }
    }

    private fun distinctCountry() {
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId != 6) {
            mBinding.etMpesaName.visibility = View.GONE
            mBinding.etMpesaNumber.visibility = View.GONE
        }
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
            mBinding.llSetBankRegion.visibility = View.VISIBLE
            mBinding.tvUploadBankDoc.visibility = View.GONE
            mBinding.llUploadBankDoc.visibility = View.GONE
        } else mBinding.llSetBankRegion.visibility = View.GONE
    }


    /**
     * In review mode the picture box only displays and the region row gets no click handler; one
     * picture at most either way.
     */
    private fun initListener() {
        if (isReview) {
            mBinding.lvBankDocument.initPictureSelectOnlyView(
                this,
                1,
                CommonCode.rqSellerBankDocument
            )
        } else {
            mBinding.lvBankDocument.initPictureSelect(
                this,
                1,
                CommonCode.rqSellerBankDocument
            )
            mBinding.llSetBankRegion.setOnClickListener {
                PageManager.toSetRegionByRegister(
                    this,
                    SellerDataManager.getUserInfo()?.seller?.sellerRegionId ?: 2
                )
            }
        }

        // Save first collects unuploaded pictures; with none it submits at once, otherwise it
        // uploads, and the upload observer submits afterwards.
        mBinding.btSave.setOnClickListener {
            waitUploadPathList.clear()
            calculateUpdatePic(mBinding.lvBankDocument.mediaSelector)
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                mViewModel.uploadFiles("store-info", waitUploadPathList)
            }
        }

    }

    /**
     * Builds a cancellable picker over a copy of the given strings, with the keyboard hidden.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog {
        val stringSpinnerDialog = SpinnerDialog(this, ArrayList(data), dialogTitle)
        stringSpinnerDialog.setCancellable(true);// Set this true if you want use dialog to be cancellable
        stringSpinnerDialog.setShowKeyboard(false);
        return stringSpinnerDialog
    }

    /**
     * For region RegionUtils.chinaCode it wires autocomplete suggestions; for any other region it
     * wires click-to-open spinner dialogs for bank and branch.
     */
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {
        var bankBranchList: List<BankBranch> = arrayListOf()
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == RegionUtils.chinaCode) {
            val autoCompleteAdapter = AutoCompleteAdapter(
                this, R.layout.item_text_board, R.id.tv_label_title,
                bankRecommendList.map { it.name ?: "" },
            )
            mBinding.autoEtBankName.apply {
                setAdapter(autoCompleteAdapter)
                threshold = 1
                // Posting defers the text restore until after the adapter is attached; the saved
                // name is re-set, the cursor moved to its end and suggestions filtered by it.
                post {
                    setText(settlementInfo?.bankName?:"")
                    setSelection(settlementInfo?.bankName?.length?:0)
                    autoCompleteAdapter.filter.filter(settlementInfo?.bankName)
                }
            }
            mBinding.autoEtBankName.setOnItemClickListener { parent, view, position, id ->
                val selectedName = "${parent.getItemAtPosition(position)}"
                // The bank is matched by exact name, first match wins; with no match the branch
                // list is empty.
                val selectedBank = bankRecommendList.firstOrNull { (it.name ?: "") == selectedName }
                val adapter = AutoCompleteAdapter(
                    this, R.layout.item_text_board, R.id.tv_label_title,
                    selectedBank?.branches?.map { it.name ?: "" } ?: arrayListOf(),
                )
                mBinding.autoEtBankBranch.apply {
                    setAdapter(adapter)
                    threshold = 1
                }
                // Picking a branch fills the bank code, or clears it when that branch has no code.
                mBinding.autoEtBankBranch.setOnItemClickListener { branchParent, _, branchPosition, _ ->
                    val pickedBranchName = branchParent?.getItemAtPosition(branchPosition)?.toString()
                    val branchInfo = selectedBank?.branches?.find { it.name == pickedBranchName }
                    val code = branchInfo?.code ?: ""
                    mBinding.etBankCode.setText(code)
                }
            }
            // Returns so the spinner setup below is not applied in this region.
            return
        }


        val bankNameSpinnerDialog = getSpinnerDialog(
            ArrayList(bankRecommendList.map { it.name ?: "" }),
            getString(R.string.seller_set_bank_name)
        )
        // Picking a bank name clears branch and code so a branch of a previously chosen bank can't
        // remain.
        bankNameSpinnerDialog.bindOnSpinerListener { s: String?, index: Int ->
            mBinding.autoEtBankName.setText(s)
            mBinding.autoEtBankBranch.setText("")
            mBinding.etBankCode.setText("")
            // The bank lookup ignores case and takes the first match.
            val recommend = bankRecommendList.firstOrNull { it.name.equals(s, ignoreCase = true) }!!
            bankBranchList = recommend.branches ?: arrayListOf()
            val bankBranchSpinnerDialog = getSpinnerDialog(
                ArrayList(bankBranchList.map { it.name ?: "" }),
                getString(R.string.seller_set_bank_branch_name)
            )
            bankBranchSpinnerDialog.bindOnSpinerListener { s: String?, index: Int ->
                val branchInfo = bankBranchList.firstOrNull { it.name.equals(s, ignoreCase = true) }
                branchInfo?.let {
                    mBinding.autoEtBankBranch.setText(it.name ?: "")
                    mBinding.etBankCode.setText(it.code ?: "")
                }
            }
            // Branch clicks are wired only after a bank is picked, and each pick replaces the
            // listener with that bank's branch dialog.
            mBinding.autoEtBankBranch.setOnClickListener {
                bankBranchSpinnerDialog.showSpinerDialog()
            }
        }
        mBinding.autoEtBankName.setOnClickListener {
            bankNameSpinnerDialog.showSpinerDialog()
        }
    }


    /**
     * Every entry adds " > name", and cityId is the id of the last entry after the first. Example:
     * [A, B, C] gives " > A > B > C" and C's id; a single entry leaves cityId null.
     */
    private fun setRegionList() {
        var regionStr = ""
        var cityId: Long? = null
        regionList.forEachIndexed { idx, value ->
            regionStr += " > ${value.name}"
            if (idx != 0) {
                cityId = value.id
            }
        }
        // Creates the address first so the city id has somewhere to go, then stores it both there
        // and in bankCityId.
        if (settlementInfo?.bankAddressInfo == null) {
            settlementInfo?.bankAddressInfo = SellerAddress()
        }
        settlementInfo?.bankCityId = cityId
        settlementInfo?.bankAddressInfo?.let {
            it.cityId = cityId
        }
        mBinding.tvSetRegion.text = regionStr
    }

    /**
     * 检查是否有更新过信息
     */
    private fun checkIsRepeat(): Boolean {
        // Returns false unless a status-3 snapshot exists and every text field, the city id and
        // the pictures match it, so only an unchanged resubmission of a rejected form counts as a
        // repeat.
        var checkStatus = false
        originSettlementInfo?.run {
            if (bankName == mBinding.autoEtBankName.getEdittextInput() &&
                bankBranch == mBinding.autoEtBankBranch.getEdittextInput() &&
                bankCode == mBinding.etBankCode.getEdittextInput() &&
                bankTitle == mBinding.etBankAccountName.getEdittextInput() &&
                bankAccount == mBinding.etBankAccountNumber.getEdittextInput() &&
                swiftCode.checkStrSame( mBinding.etSwiftCode.getEdittextInput()) &&
                mpesaName.checkStrSame( mBinding.etMpesaName.getEdittextInput()) &&
                mpesaNumber.checkStrSame( mBinding.etMpesaNumber.getEdittextInput()) &&
                bankAddress.checkStrSame( mBinding.etBankAddress.getEdittextInput()) &&
                bankCityId == settlementInfo?.bankCityId
            ) {
                checkStatus= true
                val pictureSelectList: List<MediaViewBean> =
                    mBinding.lvBankDocument.mediaSelector.mediaFileList
                // More pictures than stored files counts as a change; otherwise each stored file
                // must equal the URI at the same index. Example: stored ["u1"] with box [u1] is
                // unchanged, and an empty box is changed.
                if (pictureSelectList.size > (bankInfoFiles?.size ?: 0)) {
                    checkStatus = false
                }
                bankInfoFiles?.forEachIndexed { index, value ->
                    if (!(pictureSelectList.size > index
                                && "${pictureSelectList[index].uri}" == value)) {
                        checkStatus = false
                    }
                }
            }
        }
        return checkStatus
    }

    /**
     * 提交信息
     */
    private fun submitBeforeCheck() {
        // 检查是否有更新过信息
        if (checkIsRepeat()){
            ToastUtil.toast(getString(R.string.seller_no_change))
            return
        }
        // Form values are then copied in; the account number has its spaces removed.
        if (settlementInfo == null) {
            settlementInfo = SettlementAccountBean()
        }
        //执行提交逻辑
        settlementInfo?.bankName = mBinding.autoEtBankName.getEdittextInput()
        settlementInfo?.bankBranch = mBinding.autoEtBankBranch.getEdittextInput()
        settlementInfo?.bankCode = mBinding.etBankCode.getEdittextInput()
        settlementInfo?.bankTitle = mBinding.etBankAccountName.getEdittextInput()
        settlementInfo?.bankAccount = mBinding.etBankAccountNumber.getEdittextInput()
            ?.replace(" ", "")
        settlementInfo?.swiftCode = mBinding.etSwiftCode.getEdittextInput()
        settlementInfo?.mpesaName = mBinding.etMpesaName.getEdittextInput()
        settlementInfo?.mpesaNumber = mBinding.etMpesaNumber.getEdittextInput()
        settlementInfo?.bankAddress = mBinding.etBankAddress.getEdittextInput()

        // Replaces the file list with a fresh one holding just the first picture's URI, which
        // after upload is the server URL.
        settlementInfo?.bankInfoFiles = arrayListOf()
        settlementInfo?.bankInfoFiles?.run {
            clear()
            val lvServePicture = mBinding.lvBankDocument.mediaSelector.mediaFileList
            if (lvServePicture.size > 0) {
                add("${lvServePicture[0].uri}")
            }
        }
        // Region 2 needs a city chosen through the region picker; without one the submit stops
        // with a toast.
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == 2) {
            //校验网点信息
            val cityId = settlementInfo?.bankAddressInfo?.cityId
            if (cityId == null) {
                ToastUtil.toast(
                    resources.getString(R.string.seller_all_info_filled_out)
                )
                return
            }
        }
        // The currency is set from the seller region and the data saved only when
        // RegisterCheckUtils accepts settlementInfo.
        if (RegisterCheckUtils.checkCompanySettlement(this, settlementInfo)) {
            settlementInfo?.currency = RegionUtils.getCurrencySymbol(
                SellerDataManager.getUserInfo()?.seller?.sellerRegionId)
            mViewModel.saveSettlementInfo(settlementInfo!!)
        }
    }

    /**
     * Finds pictures by local path and gives them the server URL and status 2, so the next save
     * skips them.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        mediaBox.mediaFileList.forEach { mediaBean ->
            if (uploadState.filePath != null && uploadState.filePath == mediaBean.path) {
                mediaBean.uri = Uri.parse(uploadState.serveUrl)
                mediaBean.status = 2
            }
        }
    }

    /**
     * Every picture not at status 2 is queued and set to status 1; a missing path is queued as an
     * empty string.
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        mediaBox.mediaFileList?.forEach { mediaBean ->
            if (mediaBean.status != 2) {
                val path = mediaBean.path ?: ""
                waitUploadPathList.add(path)
                mediaBean.status = 1
            }
        }
    }

    override fun createObserver() {
        //上传文件的管理
        mViewModel.uploadStatusObserver.observe(this) { uploadStatusList ->
            dismissLoading()
            // A null list skips the checks and submits straight away.
            if (uploadStatusList != null) {
                // 非成功状态算上传失败
                var uploadSuccess = true
                // Every result is handled, so successful uploads still get their server URLs even
                // when another fails; each failure shows a toast and stops the submit.
                uploadStatusList.forEach {
                    if (it.uploadStatus == GUploadStatus.SUCCESS) {
                        uploadPushUpdate(mBinding.lvBankDocument.mediaSelector, it)
                    } else {
                        ToastUtil.toast(getString(R.string.seller_upload_error))
                        uploadSuccess = false
                    }
                }
                if (!uploadSuccess) {
                    return@observe
                }
            }
            this.submitBeforeCheck()
        }

        mViewModel.bankRecommendList.observe(this)
        {
            bindBankLinkage(it)
        }

        mViewModel.opeSuccess.observe(this)
        {
            // The screen closes only when the operation reports true.
            if (it) finish()
        }
    }

    /**
     * New picks get status 0 and keep their local path, which makes calculateUpdatePic queue them
     * and uploadPushUpdate match them later.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: MutableList<Item>) {
        val beanList = mutableListOf<MediaViewBean>()
        uriList.forEach { item ->
            val mediaBean = MediaViewBean()
            mediaBean.mediaType = if (item.isVideo) 2 else 1
            mediaBean.uri = item.uri
            mediaBean.path = item.path
            mediaBean.status = 0
            beanList.add(mediaBean)
        }
        mediaBox.addMediaFile(beanList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Bank documents are recognized by request code, while the region result is recognized by
        // result code rqSellerRegion.
        if (requestCode == CommonCode.rqSellerBankDocument) {
            //获得该 list 之后，即可对返回的图片进行操作
            val result = Matisse.obtainItemResult(data)
            if (result.isNotEmpty()) {
                handlePictureSelect(
                    mBinding.lvBankDocument.mediaSelector, result
                )
            }
        } else if (resultCode == CommonCode.rqSellerRegion) {
            // The picked chain replaces regionList entirely before the label and city id are
            // rebuilt.
            regionList = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>

            setRegionList()
        }

    }

    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }
}
