/*
 * Collects a company seller's bank and settlement details for step 4 of registration, prefilled
 * from the SellerInfo passed in the intent. Pressing Next first uploads any bank document image
 * that has no server URL yet. The upload observer writes the returned URLs back into the media
 * items and then calls submitBeforeCheck, which copies the inputs into settlementInfo and either
 * saves them or offers to skip. A successful save triggers checkCanCreateStore, and a positive
 * answer opens step 5 and finishes this screen. The skip paths instead send an empty settlement
 * record that carries only the currency, and the bank name and branch pickers are wired once the
 * recommended bank list arrives.
 */
package com.elrotia.seller.ui.user.register.ui.company

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterCompanyStep4Binding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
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

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

class RegisterStep4ByCompanyActivity :
    BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterCompanyStep4Binding>() {
    /**
     * Shared registration record: every input on this screen is written into its settlementInfo,
     * and it is passed on to step 3 or step 5. If the extra is missing it stays null, and the ?.
     * writes below then do nothing.
     */
    var sellerInfo: SellerInfo? = null
    /**
     * Local paths of the media items waiting for upload; calculateUpdatePic refills it on each
     * Next click and it is handed to uploadFiles.
     */
    val waitUploadPathList = ArrayList<String>()
    /**
     * Region chain returned by the region picker; setRegionList turns it into a label and a city
     * id.
     */
    var regionList: MutableList<OrderSenderArea> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            // The result arrives asynchronously through bankRecommendList in createObserver, where
            // it wires the bank pickers.
            sellerInfo = intent.getSerializableExtra("sellerInfo") as SellerInfo?
            mViewModel.getBankRecommend()
        }
        initData()
        initListener()
    }

    private fun initData() {
        // Ensures a non-null file list before injectData reads it; has no effect when sellerInfo
        // or settlementInfo is null.
        if (sellerInfo?.settlementInfo?.bankInfoFiles == null) {
            sellerInfo?.settlementInfo?.bankInfoFiles = ArrayList<String>()
        }
        distinctCountry()
        injectData()
    }

    private fun injectData() {
        sellerInfo?.settlementInfo?.apply {
            mBinding.autoEtBankName.setText(bankName ?: "")
            mBinding.autoEtBankBranch.setText(bankBranch ?: "")
            mBinding.etBankCode.setText(this.bankCode ?: "")
            mBinding.etBankAccountName.setText(bankTitle ?: "")
            mBinding.etBankAccountNumber.setText(this.bankAccount ?: "")
            mBinding.etSwiftCode.setText(this.swiftCode ?: "")
            mBinding.etMpesaName.setText(this.mpesaName ?: "")
            mBinding.etMpesaNumber.setText(this.mpesaNumber ?: "")
            mBinding.etBankAddress.setText(bankAddress?.detail ?: "")
            // Only the first stored document is shown, which matches the selection limit of 1 set
            // in initListener.
            bankInfoFiles?.let {
                if (it.size > 0) {
                    addDefaultImage(mBinding.lvBankDocument.mediaSelector, false, arrayListOf(it[0]))
                }
            }
        }
    }

    /**
     * Shows already-uploaded remote files in an empty media box with status 2, so
     * calculateUpdatePic will not queue them for upload again. A box that already has entries is
     * left alone, so a repeated call adds no duplicates. mediaType is 2 for video and 1 otherwise.
     */
    private fun addDefaultImage(
        mediaBox: KiliMediaBox,
        isVideo: Boolean,
        imgsList: List<String>?
    ) {
        if (mediaBox.mediaFileList.isEmpty()) {
            val viewItemBeans = ArrayList<MediaViewBean>()
            imgsList?.forEach {
                val viewBean = MediaViewBean()
                viewBean.mediaType = if (isVideo) 2 else 1
                viewBean.uri = Uri.parse(it)
                viewBean.status = 2
                viewItemBeans.add(viewBean)
            }
            mediaBox.addMediaFile(viewItemBeans)
        }
    }

    /**
     * The M-Pesa fields stay visible only when the seller region id is 6. The bank region row is
     * shown only for region id 2, and for that region submitBeforeCheck also requires a picked
     * city.
     */
    private fun distinctCountry() {
        if (SellerDataManager.userInfo?.seller == null || SellerDataManager.userInfo?.seller?.sellerRegionId != 6) {
            mBinding.etMpesaName.visibility = View.GONE
            mBinding.etMpesaNumber.visibility = View.GONE
        }
        if (SellerDataManager.userInfo?.seller?.sellerRegionId == 2) {
            mBinding.llSetBankRegion.visibility = View.VISIBLE
        } else {
            mBinding.llSetBankRegion.visibility = View.GONE
        }
    }

    private fun initListener() {
        mBinding.apply {
            // Allows at most one picture; the request code routes the picker result back to
            // onActivityResult.
            lvBankDocument.initPictureSelect(
                this@RegisterStep4ByCompanyActivity,
                1,
                CommonCode.rqSellerBankDocument
            )
            btNext.setOnClickListener {
                mBinding.apply {
                    // The pending list is rebuilt on every click. If nothing needs uploading the
                    // form is submitted at once; otherwise uploadStatusObserver resumes the submit
                    // after the upload.
                    waitUploadPathList.clear()
                    calculateUpdatePic(lvBankDocument.mediaSelector)
                    if (waitUploadPathList.isEmpty()) {
                        submitBeforeCheck()
                    } else {
                        showLoading()
                        mViewModel.uploadFiles("store-info", waitUploadPathList)
                    }
                }
            }
            llSetBankRegion.setOnClickListener {
                // Opens the region picker; its result is handled in onActivityResult.
                PageManager.toSetRegionByRegister(
                    this@RegisterStep4ByCompanyActivity,
                    2
                )
            }
            tvSkip.setOnClickListener {
                GDialogUtils.showKMStyle1(
                    this@RegisterStep4ByCompanyActivity,
                    getString(R.string.seller_register_skip_notice_content),
                    getString(R.string.seller_register_skip_notice_yes),
                    getString(R.string.seller_register_skip_notice_no),
                    object : KBooleanCallback {
                        override fun onCall(isCheck: Boolean) {
                            // Acts only when the dialog reports false. The typed data is then
                            // dropped and replaced by an empty settlement record that holds just
                            // the currency.
                            if (!isCheck) {
                                sellerInfo?.settlementInfo = SellerSettlementInfo()
                                sellerInfo?.settlementInfo?.currency =
                                    RegionUtils.getCurrencySymbol(
                                        SellerDataManager.userInfo?.seller?.sellerRegionId
                                    )
                                mViewModel.skip4Step(sellerInfo)

                            }
                        }

                    }
                )
            }
            tvBack.setOnClickListener {
                GDialogUtils.showKMStyle1(
                    this@RegisterStep4ByCompanyActivity,
                    getString(R.string.seller_register_back_notice),
                    getString(R.string.seller_register_back_yes),
                    getString(R.string.seller_register_back_no),
                    object : KBooleanCallback {
                        override fun onCall(isCheck: Boolean) {
                            if (!isCheck) {
                                // Returns to step 3 with the current record; this activity is not
                                // finished here.
                                sellerInfo?.also {
                                    PageManager.toRegisterStep3ByCompany(
                                        this@RegisterStep4ByCompanyActivity,
                                        it
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Wraps a copy of the list in a cancellable picker that does not raise the keyboard.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog {
        val spinnerDialog = SpinnerDialog(this, ArrayList<String>(data), dialogTitle)
        spinnerDialog.setCancellable(true)
        spinnerDialog.setShowKeyboard(false)
        return spinnerDialog
    }

    /**
     * Builds a two-level picker. Choosing a bank clears the branch and code fields and builds a
     * new branch dialog from that bank's branches. Because the branch field's click listener is
     * replaced on each bank choice, it always opens the branches of the latest bank. Names are
     * matched case-insensitively, so if two banks share a name, the first one in the list is used.
     */
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {
        val bankNameList: ArrayList<String> = bankRecommendList.map { it.name ?: "" } as ArrayList
        var bankBranchList: List<BankBranch> = ArrayList()
        val bankNameSpinnerDialog = getSpinnerDialog(
            bankNameList,
            getString(R.string.seller_set_bank_name)
        )
        bankNameSpinnerDialog.bindOnSpinerListener { item, position ->
            mBinding.apply {
                autoEtBankName.setText(item)
                autoEtBankBranch.setText("")
                etBankCode.setText("")
                val find = bankRecommendList.find { it.name.equals(item, true) }
                bankBranchList = find!!.branches ?: ArrayList()
                val bankBranchNameList = bankBranchList.map { it.name ?: "" } as ArrayList
                var bankBranchSpinnerDialog = getSpinnerDialog(
                    bankBranchNameList,
                    getString(R.string.seller_set_bank_branch_name)
                )
                bankBranchSpinnerDialog.bindOnSpinerListener { item, position ->
                    val branch = bankBranchList.find {
                        it.name.equals(item, true)
                    }
                    branch?.let {
                        // A chosen branch fills both the branch name and its code.
                        mBinding.autoEtBankBranch.setText(it.name ?: "")
                        mBinding.etBankCode.setText(it.code ?: "")
                    }
                }
                mBinding.autoEtBankBranch.setOnClickListener {
                    bankBranchSpinnerDialog.showSpinerDialog()
                }
            }
        }
        mBinding.autoEtBankName.setOnClickListener {
            bankNameSpinnerDialog.showSpinerDialog()
        }
    }

    /**
     * Builds the label by prefixing each name with " > ", so [A, B, C] gives " > A > B > C". The
     * id of the last entry after the first becomes cityId (C's id here). With a single entry,
     * cityId is set to null. Creates the settlement record and address when they are missing.
     */
    private fun setRegionList() {
        var item = ""
        var lastRegionId: Long? = null
        regionList.forEachIndexed { index, orderSenderArea ->
            item += " > ${orderSenderArea.name}"
            if (index != 0) {
                lastRegionId = orderSenderArea.id
            }
        }
        if (sellerInfo?.settlementInfo == null) {
            sellerInfo?.settlementInfo = SellerSettlementInfo()
        }
        sellerInfo?.settlementInfo?.also {
            if (it.bankAddress == null) {
                it.bankAddress = SellerAddress()
            }
            it.bankAddress?.cityId = lastRegionId
        }
        mBinding.tvSetRegion.text = item
    }

    /**
     * Copies every field into settlementInfo, with spaces removed from the account number ("1234
     * 5678" becomes "12345678"). Region 2 without a cityId goes straight to the skip prompt.
     * Otherwise checkRegisterStep4 decides between setting the currency and saving, or showing the
     * skip prompt.
     */
    private fun submitBeforeCheck() {
        if (sellerInfo?.settlementInfo == null) {
            sellerInfo?.settlementInfo = SellerSettlementInfo()
        }
        val bankBean = sellerInfo?.settlementInfo
        if (bankBean != null) {
            bankBean.bankName = GTextUtils.getEdittextInput(mBinding.autoEtBankName)
            bankBean.bankBranch = GTextUtils.getEdittextInput(mBinding.autoEtBankBranch)
            bankBean.bankCode = GTextUtils.getEdittextInput(mBinding.etBankCode)
            bankBean.bankTitle = GTextUtils.getEdittextInput(mBinding.etBankAccountName)
            bankBean.bankAccount =
                GTextUtils.getEdittextInput(mBinding.etBankAccountNumber)?.replace(" ", "")
            bankBean.swiftCode = GTextUtils.getEdittextInput(mBinding.etSwiftCode)
            bankBean.mpesaName = GTextUtils.getEdittextInput(mBinding.etMpesaName)
            bankBean.mpesaNumber = GTextUtils.getEdittextInput(mBinding.etMpesaNumber)
            if (bankBean.bankAddress == null) {
                bankBean.bankAddress = SellerAddress()
            }
            bankBean.bankAddress?.detail = GTextUtils.getEdittextInput(mBinding.etBankAddress)
        }
        // A fresh list is created each time, so only the current selection is stored. After an
        // upload, the first item's uri is the server URL set by uploadPushUpdate.
        sellerInfo?.settlementInfo?.bankInfoFiles = ArrayList()
        val bankInfoFiles = sellerInfo?.settlementInfo?.bankInfoFiles
        bankInfoFiles?.also {
            it.clear()
            if (mBinding.lvBankDocument.mediaSelector.mediaFileList.size > 0) {
                val photoName =
                    mBinding.lvBankDocument.mediaSelector.mediaFileList[0].uri.toString()
                it.add(photoName)
            }
        }
        if (SellerDataManager.userInfo?.seller?.sellerRegionId == 2 && sellerInfo?.settlementInfo?.bankAddress?.cityId == null) {
            showSkipProcess()
            return
        }
        if (RegisterCheckUtils.checkRegisterStep4(this, sellerInfo, false)) {
            sellerInfo?.settlementInfo?.currency = RegionUtils.getCurrencySymbol(
                SellerDataManager.userInfo?.seller?.sellerRegionId
            )
            mViewModel.saveStep(sellerInfo)
        } else {
            showSkipProcess()
        }
    }

    /**
     * Offers to skip step 4 instead of correcting it. Skipping sends an empty settlement record
     * that carries only the region's currency.
     */
    fun showSkipProcess() {
        GDialogUtils.showKMStyle1(
            this@RegisterStep4ByCompanyActivity,
            getString(R.string.seller_register_step_4_not_fill),
            getString(R.string.seller_register_step_4_check_yes),
            getString(R.string.seller_register_step_4_check_no),
            object : KBooleanCallback {
                override fun onCall(isCheck: Boolean) {
                    if (!isCheck) {
                        sellerInfo?.settlementInfo = SellerSettlementInfo()
                        sellerInfo?.settlementInfo?.currency = RegionUtils.getCurrencySymbol(
                            SellerDataManager.userInfo?.seller?.sellerRegionId
                        )
                        mViewModel.skip4Step(sellerInfo)
                    }
                }

            }
        )
    }

    /**
     * Matches upload results to items by local path. It swaps in the server URL and sets status 2,
     * so the next calculateUpdatePic skips the item and submitBeforeCheck stores the URL.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        for (mediaFile in mediaBox.mediaFileList) {
            if (uploadState.filePath != null && uploadState.filePath == mediaFile?.path) {
                mediaFile.uri = Uri.parse(uploadState.serveUrl)
                mediaFile.status = 2
            }
        }
    }

    override fun onBackPressed() {
        // Clears the cached user info before the default back handling runs.
        SellerDataManager.userInfo = null
        super.onBackPressed()
    }

    /**
     * Queues every item whose status is not 2 and marks it 1 while the upload is pending. A null
     * path is queued as "".
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        val mediaFileList = mediaBox.mediaFileList
        mediaFileList?.forEach {
            if (it?.status != 2) {
                waitUploadPathList.add(it?.path ?: "")
                it?.status = 1
            }
        }
    }

    /**
     * The observers chain the flow: upload result, then submitBeforeCheck, then updateSuccess,
     * then checkCanCreateStore, then canCreateStore, then step 5.
     */
    override fun createObserver() {
        mViewModel.uploadStatusObserver.observe(this) {
            dismissLoading()
            // A toast is shown for each failed file, and any failure blocks submission. Successful
            // files are still updated, so a retry uploads only the failed ones. A null result list
            // leaves isSuccess true, and the form is submitted.
            var isSuccess: Boolean = true
            it?.forEach {
                if (it.uploadStatus == GUploadStatus.SUCCESS) {
                    uploadPushUpdate(mBinding.lvBankDocument.mediaSelector, it)
                } else {
                    isSuccess = false
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
            if (isSuccess) {
                submitBeforeCheck()
            }
        }
        mViewModel.updateSuccess.observe(this) {
            if (it == true) {
                mViewModel.checkCanCreateStore()
            }
        }
        mViewModel.canCreateStore.observe(this) {
            if (it == true) {
                // Sets sellerType to 2 before handing the record to step 5, then finishes this
                // screen.
                sellerInfo?.basicInfo?.sellerType = 2
                PageManager.toRegisterStep5(
                    this@RegisterStep4ByCompanyActivity,
                    sellerInfo!!
                )

                finish()
            }
        }
        mViewModel.bankRecommendList.observe(this) {
            bindBankLinkage(it)
        }
    }

    /**
     * New picks get status 0, so the next Next click queues them for upload.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val beans: ArrayList<MediaViewBean> = ArrayList<MediaViewBean>()
        uriList.forEach {
            MediaViewBean().apply {
                mediaType = if (it.isVideo) 2 else 1
                uri = it.uri
                path = it.path
                status = 0
                beans.add(this)
            }
        }
        mediaBox.addMediaFile(beans)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqSellerBankDocument) {
            val mSelected = Matisse.obtainItemResult(data)
            // An empty picker result leaves the media box unchanged.
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(mBinding.lvBankDocument.mediaSelector, mSelected)
            }
        } else if (resultCode == CommonCode.rqSellerRegion) {
            val pageRegion = data?.getSerializableExtra("pageRegion") as MutableList<OrderSenderArea>
            if (pageRegion != null) {
                this.regionList = pageRegion
                setRegionList()
            }
        }
    }

    override fun getViewsForStatusInsets(): List<View> {
        // The title bar is the only view handed to the base class for status-bar inset handling.
        return mutableListOf(mBinding.llTitleBar)
    }

    override fun getToolbar(): MaterialToolbar? {
        return null
    }
}
