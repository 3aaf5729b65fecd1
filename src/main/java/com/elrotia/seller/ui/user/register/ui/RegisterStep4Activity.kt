/*
 * Collects a seller's settlement details (bank account, mobile-money details, bank address and one
 * bank document image) as a registration step, starting from the SellerInfo passed in the intent.
 * On Next, media entries not yet on the server are queued in waitUploadPathList and uploaded
 * through the view model; the upload observer swaps each local entry's uri for its server URL and
 * then calls submitBeforeCheck. submitBeforeCheck copies every input into settlementInfo,
 * validates it, and either saves or offers to clear and skip. A successful save triggers
 * checkCanCreateStore, and a positive answer opens step 5. Media status values used here are 0 for
 * newly picked, 1 for queued for upload and 2 for already on the server.
 */
package com.elrotia.seller.ui.user.register.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.BankBranch
import com.elrotia.seller.bean.BankRecommend
import com.elrotia.seller.bean.SellerAddress
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerSettlementInfo
import com.elrotia.seller.bean.UploadStatus
import com.elrotia.seller.callback.KBooleanCallback
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityRegisterStep4Binding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.user.register.vm.RegisterStepModel
import com.elrotia.seller.utils.RegisterCheckUtils
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.internal.entity.Item

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

class RegisterStep4Activity :
    BaseAppViewBindingActivity<RegisterStepModel, ActivityRegisterStep4Binding>() {

    /**
     * Edited in place by the submit and skip paths and handed on to step 3 or step 5; stays null
     * when the intent has no "sellerInfo" extra, which turns the ?. chains below into no-ops.
     */
    var sellerInfo: SellerInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bank list request starts here, and its result reaches bindBankLinkage through the
        // bankRecommendList observer, so the bank pickers only react to taps after that answer
        // arrives.
        intent?.let {
            sellerInfo = it.getSerializableExtra("sellerInfo") as SellerInfo?
            mViewModel.getBankRecommend()
        }

        initData()
        initListener()
    }

    /**
     * Null fields are shown as empty text, so a fresh seller sees a blank form.
     */
    private fun injectData() {
        sellerInfo?.settlementInfo?.run {
            mBinding.autoEtBankName.setText(bankName ?: "")
            mBinding.autoEtBankBranch.setText(bankBranch ?: "")
            mBinding.etBankCode.setText(bankCode ?: "")
            mBinding.etBankAccountName.setText(bankTitle ?: "")
            mBinding.etBankAccountNumber.setText(bankAccount ?: "")
            mBinding.etSwiftCode.setText(swiftCode ?: "")

            mBinding.etMpesaName.setText(mpesaName ?: "")
            mBinding.etMpesaNumber.setText(mpesaNumber ?: "")

            mBinding.etBankAddress.setText(bankAddress?.detail ?: "")

            // Only the first stored file is shown, and it is marked as already uploaded so Next
            // does not send it again.
            bankInfoFiles?.run {
                if (size > 0) {//显示缩略图
                    addDefaultImage(
                        mBinding.lvBankDocument.getMediaSelector(),
                        false,
                        arrayListOf(bankInfoFiles!![0])
                    )
                }
            }
        }
    }

    private fun addDefaultImage(
        mediaBox: KiliMediaBox,
        isVideo: Boolean,
        imgsList: List<String>?
    ) {
        // Adds entries only to an empty box, so running the pre-fill again cannot duplicate the
        // image.
        if (mediaBox.getMediaFileList().isEmpty())//当原素材没有时才能添加
        {
            val multiTypes: MutableList<MediaViewBean> = ArrayList()
            imgsList?.let {
                for (uriStr in it) {
                    val mType: MediaViewBean = MediaViewBean()
                    mType.mediaType = if (isVideo) 2 else 1 //类型
                    mType.uri = Uri.parse(uriStr)
                    // Status 2 makes calculateUpdatePic skip this entry; it has a server uri but
                    // no local path.
                    mType.status = 2
                    multiTypes.add(mType)
                }

            }
            mediaBox.addMediaFile(multiTypes)
        }

    }

    private fun initData() {
        // Guarantees a non-null file list whenever settlementInfo exists; if settlementInfo itself
        // is null nothing is created here.
        if (sellerInfo?.settlementInfo?.bankInfoFiles == null) sellerInfo?.settlementInfo?.run { bankInfoFiles = arrayListOf() }
        injectData()
    }

    private fun initListener() {
        mBinding.lvBankDocument.initPictureSelect(this, 1, CommonCode.rqSellerBankDocument)
        mBinding.btNext.setOnClickListener {

            // Cleared on every tap so paths from an earlier, failed attempt are not uploaded
            // twice.
            waitUploadPathList.clear()
            calculateUpdatePic(mBinding.lvBankDocument.getMediaSelector())
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                // The outcome arrives in uploadStatusObserver, which dismisses the loading view
                // and continues to submitBeforeCheck only when every file succeeded.
                mViewModel.uploadFiles("store-info", waitUploadPathList) //上传图片
            }
        }

        mBinding.tvSkip.setOnClickListener {
            GDialogUtils.showKMStyle1(this,
                getString(R.string.seller_register_skip_notice_content), getString(
                    R.string.seller_register_skip_notice_yes
                ), getString(R.string.seller_register_skip_notice_no), object :
                    KBooleanCallback {
                    override fun onCall(isCheck: Boolean) {
                        if (!isCheck) {
                            // Skipping discards everything typed on this page by replacing
                            // settlementInfo with an empty object that only keeps the currency
                            // code.
                            sellerInfo?.settlementInfo = SellerSettlementInfo() //清除
                            sellerInfo?.settlementInfo?.currency = "KES"
                            mViewModel.skip4Step(sellerInfo)
                        }
                    }
                })


        }

        mBinding.tvBack.setOnClickListener {
            GDialogUtils.showKMStyle1(this,
                getString(R.string.seller_register_back_notice),
                getString(R.string.seller_register_back_yes),
                getString(R.string.seller_register_back_no),
                object : KBooleanCallback {
                    override fun onCall(isCheck: Boolean) {
                        if (!isCheck) {
                            // With a null sellerInfo the dialog closes and the page stays open.
                            sellerInfo?.let {
                                PageManager.toRegisterStep3(this@RegisterStep4Activity, it)
                                finish()
                            }
                        }
                    }

                })
        }

    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the dialog.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog =
        SpinnerDialog(this, ArrayList(data), dialogTitle).apply {
            setCancellable(true)
            setShowKeyboard(false)
        }


    // 银行名称与支行联动
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {

        // Null bank names become empty entries, so the dialog positions still line up with
        // bankRecommendList.
        val bankNameList = arrayListOf<String>()
        bankRecommendList.forEach {
            bankNameList.add(it.name ?: "")
        }
        // Captured by the branch listener and reassigned on each bank pick, so that listener
        // always searches the branches of the bank picked last.
        var bankBranchList: List<BankBranch> = arrayListOf()
        val bankNameSpinnerDialog = getSpinnerDialog(ArrayList(bankNameList),
            getString(R.string.seller_set_bank_name))

        // Picking a bank clears branch and code because they belonged to the previous bank.
        bankNameSpinnerDialog.bindOnSpinerListener { item, _ ->
            mBinding.autoEtBankName.setText(item)
            mBinding.autoEtBankBranch.setText("")
            mBinding.etBankCode.setText("")

            // Takes the first bank whose name matches ignoring case, so of two banks with the same
            // name only the first one's branches are offered.
            val bankCurrent = bankRecommendList.firstOrNull { it.name.equals(item, true) }!!
            bankBranchList = bankCurrent.branches ?: arrayListOf()

            val bankCurrentBranch = arrayListOf<String>()
            bankBranchList.forEach {
                bankCurrentBranch.add(it.name ?: "")
            }

            val bankBranchSpinnerDialog = getSpinnerDialog(
                ArrayList(bankCurrentBranch),
                getString(R.string.seller_set_bank_branch_name)
            )
            bankBranchSpinnerDialog.bindOnSpinerListener { item, _ ->
                val branchObj = bankBranchList.firstOrNull { it.name.equals(item, true) }
                branchObj?.let {
                    mBinding.autoEtBankBranch.setText(it.name ?: "")
                    mBinding.etBankCode.setText(it.code ?: "")
                }
            }

            // Set again on every bank pick, so tapping the branch field does nothing from this
            // code until a bank has been chosen.
            mBinding.autoEtBankBranch.setOnClickListener {
                bankBranchSpinnerDialog.showSpinerDialog()
            }

        }

        mBinding.autoEtBankName.setOnClickListener {
            bankNameSpinnerDialog.showSpinerDialog()
        }
    }

    /**
     * Also reached from the upload observer after all uploads succeed, so by then the media
     * entry's uri already holds the server URL.
     */
    private fun submitBeforeCheck() {
        if (sellerInfo?.settlementInfo == null) sellerInfo?.settlementInfo = SellerSettlementInfo()
        sellerInfo?.settlementInfo?.bankName =
            GTextUtils.getEdittextInput(mBinding.autoEtBankName)
        sellerInfo?.settlementInfo?.bankBranch =
            GTextUtils.getEdittextInput(mBinding.autoEtBankBranch)
        sellerInfo?.settlementInfo?.bankCode = GTextUtils.getEdittextInput(mBinding.etBankCode)
        sellerInfo?.settlementInfo?.bankTitle =
            GTextUtils.getEdittextInput(mBinding.etBankAccountName)
        sellerInfo?.settlementInfo?.bankAccount =
            GTextUtils.getEdittextInput(mBinding.etBankAccountNumber)?.replace(" ", "")
        sellerInfo?.settlementInfo?.swiftCode = GTextUtils.getEdittextInput(mBinding.etSwiftCode)

        sellerInfo?.settlementInfo?.mpesaName = GTextUtils.getEdittextInput(mBinding.etMpesaName)
        sellerInfo?.settlementInfo?.mpesaNumber =
            GTextUtils.getEdittextInput(mBinding.etMpesaNumber)

        if (sellerInfo?.settlementInfo?.bankAddress == null) sellerInfo?.settlementInfo?.bankAddress =
            SellerAddress()
        sellerInfo?.settlementInfo?.bankAddress?.detail =
            GTextUtils.getEdittextInput(mBinding.etBankAddress)

        // A new list replaces the stored one, so the saved files come only from what the box holds
        // now, and only its first entry is kept.
        sellerInfo?.settlementInfo?.bankInfoFiles = arrayListOf()//清除原素材
        sellerInfo?.settlementInfo?.bankInfoFiles?.run {
            clear()
            if (mBinding.lvBankDocument.getMediaSelector().getMediaFileList().size > 0)
                add(mBinding.lvBankDocument.getMediaSelector().getMediaFileList()[0].uri.toString())
        }

        // If the check fails, the seller is offered to clear the settlement data and skip this
        // step rather than save partial details.
        if (RegisterCheckUtils.checkRegisterStep4(this, sellerInfo, false)) {
            sellerInfo?.settlementInfo?.currency = "KES"
            mViewModel.saveStep(sellerInfo)
        } else
            GDialogUtils.showKMStyle1(this,
                getString(R.string.seller_register_step_4_not_fill),
                getString(R.string.seller_register_step_4_check_yes),
                getString(R.string.seller_register_step_4_check_no),
                object : KBooleanCallback {
                    override fun onCall(isCheck: Boolean) {
                        if (!isCheck) {
                            sellerInfo?.settlementInfo = SellerSettlementInfo() //清除
                            sellerInfo?.settlementInfo?.currency = "KES"
                            mViewModel.skip4Step(sellerInfo)
                        }
                    }
                })
    }

    /**
     * Matches entries by local path; a matching entry gets the server URL and status 2, so a later
     * submit stores that URL and does not upload it again.
     */
    fun uploadPushUpdate(mediaBox: KiliMediaBox, uploadState: UploadStatus) {
        for (bean in mediaBox.getMediaFileList()) {
            if (uploadState.filePath != null && uploadState.filePath.equals(
                    bean.path
                )
            ) {
                bean.uri = Uri.parse(uploadState.serveUrl)
                bean.status = 2
            }
        }
    }

    /**
     * Filled by calculateUpdatePic and sent as one upload batch from the Next handler.
     */
    val waitUploadPathList = arrayListOf<String>()

    override fun onBackPressed() {
        // Stored user info is cleared before the default back handling closes the page.
        SellerDataManager.setUserInfo(null)
        super.onBackPressed()
    }

    /**
     * Every entry not yet on the server is queued, e.g. one freshly picked image with status 0
     * adds its path and moves to status 1; a missing path is queued as an empty string.
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        val mKiliMediaFileBeans: List<MediaViewBean>? = mediaBox.getMediaFileList()
        if (mKiliMediaFileBeans != null) {
            for (bean in mKiliMediaFileBeans) {
                if (bean.status != 2) {
                    waitUploadPathList.add(bean.path ?: "")
                    bean.status = 1
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.uploadStatusObserver.observe(this) {
            dismissLoading()
            // One failed result blocks the submit for the whole batch, while the successful files
            // in it still get their server URLs; a null result list goes straight to submit.
            var isSuccess = true
            it?.let {
                for (uploadState in it) {
                    when (uploadState.uploadStatus) {
                        GUploadStatus.SUCCESS -> {
                            //成功
                            uploadPushUpdate(mBinding.lvBankDocument.getMediaSelector(), uploadState)
                        }
                        else -> {
                            //失败
                            isSuccess = false
                            ToastUtil.toast(getString(R.string.seller_upload_error))
                        }
                    }
                }
                if (!isSuccess) {
                    return@observe
                }
            }
            submitBeforeCheck()
        }

        mViewModel.updateSuccess.observe(this) {
            // Runs only after a save reports success, to ask whether a store can be created.
            if (it == true)//更新完成 查询是否可以创建店铺
                mViewModel.checkCanCreateStore()
        }

        mViewModel.canCreateStore.observe(this) {
            if (it == true) {
                // Seller type is set to 1 before step 5 opens, and RESULT_OK tells the caller that
                // this step finished.
                sellerInfo?.basicInfo?.sellerType = 1
                PageManager.toRegisterStep5(this, sellerInfo!!)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        mViewModel.bankRecommendList.observe(this) {
            bindBankLinkage(it!!)
        }
    }


    /**
     * New picks get status 0 and a local path, so the next Next tap queues them for upload.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val multiTypes: MutableList<MediaViewBean> = ArrayList()
        for (item in uriList) {
            var mType: MediaViewBean = MediaViewBean()
            mType.mediaType = if (item.isVideo()) 2 else 1 //类型
            mType.uri = item.uri
            mType.path = item.path //本地路径
            mType.status = 0 //状态
            multiTypes.add(mType)
        }
        mediaBox.addMediaFile(multiTypes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the bank document request code are handled, and an empty pick leaves
        // the box unchanged.
        if (requestCode == CommonCode.rqSellerBankDocument) {
            val uriList: MutableList<Item> = Matisse.obtainItemResult(data)
            if (uriList.isNotEmpty())
                handlePictureSelect(mBinding.lvBankDocument.getMediaSelector(), uriList)
        }
    }

    override fun getToolbar(): MaterialToolbar? = null

    /**
     * Only the title bar receives the status bar insets, as the page has no toolbar.
     */
    override fun getViewsForStatusInsets(): MutableList<View> {
        return mutableListOf<View>(mBinding.llTitleBar)
    }
}
