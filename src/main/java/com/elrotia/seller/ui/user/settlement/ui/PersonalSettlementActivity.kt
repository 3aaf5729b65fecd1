/*
 * Shows and edits a seller's personal settlement account (bank, branch, code, account, SWIFT,
 * M-Pesa, bank document image) and submits it through SettlementModel. onCreate reads the status
 * and existing data from the intent, then initData, setEnableInput, injectData and initListener
 * shape the form by seller region and status. Saving first uploads any image not yet on the
 * server; the upload observer writes the server URLs back into the media box and then runs
 * submitBeforeCheck. That method compares the form against the rejected-state snapshot, copies the
 * form into settlementInfo and saves it. Bank suggestions from the view model drive
 * bindBankLinkage, and a true opeSuccess closes the page.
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
import com.elrotia.seller.databinding.ActivitySettlementPersonalBinding
import com.elrotia.seller.glib.service.upload.bean.GUploadStatus
import com.elrotia.seller.glib.utils.GPicUtils
import com.elrotia.seller.glib.utils.GTextUtils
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

class PersonalSettlementActivity : BaseAppViewBindingActivity<SettlementModel, ActivitySettlementPersonalBinding>() {

    /**
     * Working copy of the account: taken from the intent, created empty by initData when absent,
     * and overwritten from the form on each submit.
     */
    var settlementInfo: SettlementAccountBean? = null
    /**
     * Snapshot used by checkIsRepeat; it is taken only for status 3, so for every other status the
     * no-change check never blocks a submit.
     */
    var originSettlementInfo: SettlementAccountBean? = null

    var applyId: Long? = null
    var settlementStatus: Int? = null
    var reason: String? = null
    /**
     * Recomputed in onCreate: true only for status 1 or 2, which locks the text inputs and makes
     * the document picker view-only.
     */
    var isReview: Boolean = true
    /**
     * Local paths of images still to upload, rebuilt on every save click.
     */
    val waitUploadPathList: ArrayList<String> = ArrayList()

    /**
     * Region chain returned by the region picker, consumed by setRegionList.
     */
    var regionList: MutableList<OrderSenderArea> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // A missing extra yields 0, which matches no branch in injectData, so the status views
            // keep their layout defaults.
            settlementStatus = getIntExtra("status", 0)
            isReview =
                settlementStatus == 1 || settlementStatus == 2
            applyId = getLongExtra("applyId", 0)
            reason = getStringExtra("reason")
            settlementInfo = getSerializableExtra("pageSettlementInfo") as SettlementAccountBean?
            getMViewModel().getBankRecommend()
        }
        // initData must run first: it guarantees settlementInfo and its file list exist and sets
        // the region-specific layout before fields are filled and listeners attached.
        initData()
        setEnableInput()
        injectData()
        initListener()
    }

    private fun injectData() {
        getMBinding().autoEtBankName.setText(settlementInfo?.bankName ?: "")
        getMBinding().autoEtBankBranch.setText(settlementInfo?.bankBranch ?: "")
        getMBinding().etBankCode.setText(settlementInfo?.bankCode ?: "")
        getMBinding().etBankAccountName.setText(settlementInfo?.bankTitle ?: "")
        getMBinding().etBankAccountNumber.setText(settlementInfo?.bankAccount ?: "")
        getMBinding().etSwiftCode.setText(settlementInfo?.swiftCode ?: "")
        getMBinding().etMpesaName.setText(settlementInfo?.mpesaName ?: "")
        getMBinding().etMpesaNumber.setText(settlementInfo?.mpesaNumber ?: "")
        getMBinding().etBankAddress.setText(settlementInfo?.bankAddress ?: "")
        // Only the first stored file is shown, and only when it is recognised as an image.
        settlementInfo?.bankInfoFiles?.let { files ->
            if (files.size > 0) {
                val isImg = GPicUtils.isImageFile(files[0])
                if (isImg == true) {
                    addDefaultImage(getMBinding().lvBankDocument.mediaSelector, false, arrayListOf(files[0]))
                }
            }
        }

        // 1 hides the reason, status and save button; 2 shows the in-review label with a cancel
        // button instead of save; 3 shows the reject label and reason; 4 hides reason and status
        // but keeps save.
        when (settlementStatus) {
            1 -> {
                getMBinding().llReason.visibility = View.GONE
                getMBinding().llStatus.visibility = View.GONE
                getMBinding().btSave.visibility = View.GONE
            }

            2 -> {
                getMBinding().btCancel.visibility = View.VISIBLE
                getMBinding().btSave.visibility = View.GONE
                getMBinding().btCancel.setOnClickListener {
                    // A missing applyId is sent as 0.
                    getMViewModel().cancelApply(applyId ?: 0)
                }
                getMBinding().llReason.visibility = View.GONE
                getMBinding().tvStatus.text = getString(R.string.seller_store_status_in_review)
                getMBinding().tvStatus.setTextColor(resources.getColor(R.color.s_orange_f76))
            }

            3 -> {
                // Stored before any edit so a resubmit of unchanged data can be detected.
                originSettlementInfo = settlementInfo?.copy()
                getMBinding().tvReasons.text = reason.toString()
                getMBinding().tvStatus.text = getString(R.string.seller_audit_status_reject)
                getMBinding().tvStatus.setTextColor(resources.getColor(R.color.color_red_DD3131))
            }

            4 -> {
                getMBinding().llReason.visibility = View.GONE
                getMBinding().llStatus.visibility = View.GONE
            }
        }

    }

    private fun setEnableInput() {
        if (isReview) {
            getMBinding().etMpesaName.isEnabled = false
            getMBinding().etSwiftCode.isEnabled = false
            getMBinding().etBankAddress.isEnabled = false
            getMBinding().etBankAccountName.isEnabled = false
            getMBinding().etBankAccountNumber.isEnabled = false
            getMBinding().etMpesaNumber.isEnabled = false
            getMBinding().autoEtBankName.isEnabled = false
            getMBinding().autoEtBankBranch.isEnabled = false
        }
    }

    /**
     * Seeds the box only when it is empty, so repeated calls add nothing. Status 2 marks each item
     * as already on the server, so calculateUpdatePic never queues it for upload.
     */
    private fun addDefaultImage(mediaBox: KiliMediaBox, isVideo: Boolean, imgsList: MutableList<String>?) {
        if (mediaBox.mediaFileList.isEmpty()) {
            val mediaList = ArrayList<MediaViewBean>()
            imgsList?.forEach { url ->
                mediaList.add(MediaViewBean().apply {
                    // media type: 2 = video, 1 = image; status 2 = already uploaded
                    mediaType = if (isVideo) 2 else 1
                    uri = Uri.parse(url)
                    status = 2
                })
            }
            mediaBox.addMediaFile(mediaList)
        }
    }


    private fun initData() {
        if (settlementInfo == null) {
            settlementInfo = SettlementAccountBean()
        }
        if (settlementInfo?.bankInfoFiles == null) {
            settlementInfo?.bankInfoFiles = ArrayList()
        }
        // For the China region the bank name and branch are typed with autocomplete, a region row
        // is shown, and the bank code field and document upload are hidden.
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == RegionUtils.chinaCode) {
            getMBinding().llSetBankRegion.visibility = View.VISIBLE
            getMBinding().etBankCode.visibility = View.GONE
            getMBinding().tvUploadBankDoc.visibility = View.GONE
            getMBinding().llUploadBankDoc.visibility = View.GONE
            settlementInfo?.bankAddressInfo?.let {
                // For example region "A", state "B", city "C" shows "A > B > C".
                getMBinding().tvSetRegion.text = "${it.region} > ${it.state} > ${it.city}"
            }
        } else {
            getMBinding().llSetBankRegion.visibility = View.GONE
            // Outside China the name and branch fields cannot be typed into; they only receive
            // values from the spinner dialogs set up in bindBankLinkage.
            getMBinding().autoEtBankName.apply {
                inputType = InputType.TYPE_NULL
                isFocusable = false
                isClickable = true
            }
            getMBinding().autoEtBankBranch.apply {
                inputType = InputType.TYPE_NULL
                isFocusable = false
                isClickable = true
            }
        }
        // M-Pesa fields are shown only for the Kenya region.
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId != RegionUtils.kenyaCode) {
            getMBinding().etMpesaName.visibility = View.GONE
            getMBinding().etMpesaNumber.visibility = View.GONE
        }
    }

    private fun initListener() {
        if (isReview) {
            // Both modes allow a single image under the same request code; the region row gets a
            // click handler only when editing is allowed.
            getMBinding().lvBankDocument.initPictureSelectOnlyView(this, 1, CommonCode.rqSellerBankDocument)
        } else {
            getMBinding().lvBankDocument.initPictureSelect(this, 1, CommonCode.rqSellerBankDocument)

            getMBinding().llSetBankRegion.setOnClickListener {
                PageManager.toSetRegionByRegister(
                    this, SellerDataManager.getUserInfo()?.seller?.sellerRegionId ?: 2
                )
            }
        }
        getMBinding().btSave.setOnClickListener {
            // Cleared so paths queued by an earlier click are not sent again.
            waitUploadPathList.clear()
            calculateUpdatePic(getMBinding().lvBankDocument.mediaSelector)
            // With nothing to upload the form is submitted at once; otherwise submitBeforeCheck
            // runs from the upload observer after every upload succeeds.
            if (waitUploadPathList.isEmpty()) {
                submitBeforeCheck()
            } else {
                showLoading()
                getMViewModel().uploadFiles("store-info", waitUploadPathList)
            }
        }
    }


    /**
     * Builds a cancellable searchable dialog over a copy of the given list, without opening the
     * keyboard.
     */
    fun getSpinnerDialog(data: ArrayList<String>, dialogTitle: String): SpinnerDialog {
        val dialog = SpinnerDialog(this, ArrayList(data), dialogTitle)
        dialog.setCancellable(true)
        dialog.setShowKeyboard(false) // 是否顯示輸入框
        return dialog
    }

    /**
     * bankBranchList is a local captured by the nested listeners and reassigned on each bank pick,
     * so branch lookups always use the branches of the last bank chosen.
     */
    private fun bindBankLinkage(bankRecommendList: List<BankRecommend>) {
        val suggestions = bankRecommendList.map { it.name ?: "" }
        var bankBranchList: List<BankBranch> = ArrayList()
        if (SellerDataManager.getUserInfo()?.seller?.sellerRegionId == RegionUtils.chinaCode) {
            val adapter = AutoCompleteAdapter(
                this, R.layout.item_text_board, R.id.tv_label_title, suggestions
            )
            getMBinding().autoEtBankName.setAdapter(adapter)
            getMBinding().autoEtBankName.threshold = 1
            // Runs after the adapter is attached: restores the saved bank name, puts the cursor at
            // its end and filters the suggestions against it.
            getMBinding().autoEtBankName.post {
                getMBinding().autoEtBankName.setText(settlementInfo?.bankName ?: "")
                getMBinding().autoEtBankName.setSelection(settlementInfo?.bankName?.length ?: 0)
                adapter.filter.filter(settlementInfo?.bankName)
            }
            getMBinding().autoEtBankName.setOnItemClickListener { parent, _, bankNamePosition, _ ->
                val pickedBankName = parent?.getItemAtPosition(bankNamePosition)?.toString()
                // Exact, case-sensitive name match; an unmatched name yields an empty branch list.
                val bankInfo = bankRecommendList.find { it.name == pickedBankName }
                bankBranchList = bankInfo?.branches ?: ArrayList()
                val bankBranchSuggestions = bankBranchList.map { it.name ?: "" }

                val bankBranchAdapter = AutoCompleteAdapter(
                    this, R.layout.item_text_board, R.id.tv_label_title, bankBranchSuggestions
                )
                getMBinding().autoEtBankBranch.setAdapter(bankBranchAdapter)
                getMBinding().autoEtBankBranch.threshold = 1

                // The branch code is looked up in bankBranchList by the picked branch name.
                getMBinding().autoEtBankBranch.setOnItemClickListener { branchParent, _, index, _ ->
                    val pickedBranchName = branchParent?.getItemAtPosition(index)?.toString()
                    // An unmatched branch name clears the bank code.
                    getMBinding().etBankCode.setText(
                        bankBranchList.find { it.name == pickedBranchName }?.code ?: ""
                    )
                }
            }
        } else {
            // Outside China both pickers are spinner dialogs opened by clicking the read-only
            // fields.
            val bankNameSpinnerDialog = getSpinnerDialog(ArrayList(suggestions), getString(R.string.seller_set_bank_name))
            bankNameSpinnerDialog.bindOnSpinerListener { item, _ ->
                getMBinding().autoEtBankName.setText(item)
                // Branch and code are cleared so a branch from the previously chosen bank cannot
                // stay paired with the new bank.
                getMBinding().autoEtBankBranch.setText("")
                getMBinding().etBankCode.setText("")
                // Matches the chosen name without regard to case.
                val bankInfo = bankRecommendList.find { it.name.equals(item, ignoreCase = true) }!!
                bankBranchList = bankInfo.branches ?: ArrayList()
                val bankBranchSuggestions = bankBranchList.map { it.name ?: "" }
                val bankBranchSpinnerDialog = getSpinnerDialog(
                    ArrayList(bankBranchSuggestions), getString(R.string.seller_set_bank_branch_name)
                )
                bankBranchSpinnerDialog.bindOnSpinerListener { branchName, _ ->
                    bankBranchList.find { it.name.equals(branchName, true) }?.let {
                        getMBinding().autoEtBankBranch.setText(it.name ?: "")
                        getMBinding().etBankCode.setText(it.code ?: "")
                    }
                }
                // The branch field gets its dialog only after a bank is chosen, and each new bank
                // pick replaces it.
                getMBinding().autoEtBankBranch.setOnClickListener {
                    bankBranchSpinnerDialog.showSpinerDialog()
                }
            }
            getMBinding().autoEtBankName.setOnClickListener {
                bankNameSpinnerDialog.showSpinerDialog()
            }
        }
    }

    /**
     * Returns true only when every field and the stored files equal the snapshot; with no snapshot
     * it returns false, so the form counts as changed.
     */
    private fun checkIsRepeat(): Boolean {
        if (originSettlementInfo == null) {
            return false
        }
        if (originSettlementInfo?.bankName != GTextUtils.getEdittextInput(getMBinding().autoEtBankName)) return false
        if (originSettlementInfo?.bankBranch != GTextUtils.getEdittextInput(getMBinding().autoEtBankBranch)) return false
        if (originSettlementInfo?.bankCode != GTextUtils.getEdittextInput(getMBinding().etBankCode)) return false
        if (originSettlementInfo?.bankTitle != GTextUtils.getEdittextInput(getMBinding().etBankAccountName)) return false
        if (originSettlementInfo?.bankAccount != GTextUtils.getEdittextInput(getMBinding().etBankAccountNumber)) return false
        if (!GTextUtils.checkStrSame(originSettlementInfo?.swiftCode, GTextUtils.getEdittextInput(getMBinding().etSwiftCode))
        ) return false
        if (!GTextUtils.checkStrSame(
                originSettlementInfo?.mpesaName, GTextUtils.getEdittextInput(getMBinding().etMpesaName)
            )
        ) return false
        if (!GTextUtils.checkStrSame(
                originSettlementInfo?.mpesaNumber, GTextUtils.getEdittextInput(getMBinding().etMpesaNumber)
            )
        ) return false
        if (!GTextUtils.checkStrSame(
                originSettlementInfo?.bankAddress, GTextUtils.getEdittextInput(getMBinding().etBankAddress)
            )
        ) return false

        val mediaFileList = getMBinding().lvBankDocument.mediaSelector.mediaFileList
        var isSame = true
        // Each original file must match the media item at the same index by URI string; items
        // beyond the original count are not compared. Original [a] against box [a, b] counts as
        // unchanged, while [a] against an empty box does not.
        originSettlementInfo?.bankInfoFiles?.forEachIndexed { index, s ->
            val fileMatches = if (mediaFileList.size > index) {
                mediaFileList[index].uri.toString() == s
            } else {
                false
            }
            isSame = isSame && fileMatches
        }
        return isSame
    }


    private fun submitBeforeCheck() {
        if (checkIsRepeat()) {
            ToastUtil.toast(getString(R.string.seller_no_change))
            return
        }
        if (settlementInfo == null) settlementInfo = SettlementAccountBean()
        settlementInfo?.apply {
            bankName = GTextUtils.getEdittextInput(getMBinding().autoEtBankName)
            bankBranch = GTextUtils.getEdittextInput(getMBinding().autoEtBankBranch)
            bankCode = GTextUtils.getEdittextInput(getMBinding().etBankCode)
            bankTitle = GTextUtils.getEdittextInput(getMBinding().etBankAccountName)
            // Spaces are removed, so "1234 5678" is saved as "12345678".
            bankAccount = GTextUtils.getEdittextInput(getMBinding().etBankAccountNumber)?.replace(" ", "")
            swiftCode = GTextUtils.getEdittextInput(getMBinding().etSwiftCode)
            mpesaName = GTextUtils.getEdittextInput(getMBinding().etMpesaName)
            mpesaNumber = GTextUtils.getEdittextInput(getMBinding().etMpesaNumber)
            bankAddress = GTextUtils.getEdittextInput(getMBinding().etBankAddress)
            // Rebuilt from scratch with only the first media item; after a successful upload its
            // URI is the server URL set by uploadPushUpdate.
            bankInfoFiles = ArrayList()
            bankInfoFiles?.clear()
            if (getMBinding().lvBankDocument.mediaSelector.mediaFileList.size > 0) {
                getMBinding().lvBankDocument.mediaSelector.mediaFileList[0].uri.toString().let {
                    bankInfoFiles?.add(it)
                }
            }
        }
        // Saves only when the check passes; the currency is set just before saving, from the
        // seller's region id or 0 when unknown.
        if (RegisterCheckUtils.checkCompanySettlement(this, settlementInfo)) {
            settlementInfo?.currency =
                RegionUtils.getCurrencySymbol(
                    SellerDataManager.getUserInfo()?.seller?.sellerRegionId ?: 0
                )
            getMViewModel().saveSettlementInfo(settlementInfo!!)
        }
    }


    /**
     * Matches items by local path, swaps the URI for the returned server URL and marks the item
     * uploaded (status 2) so it is not queued again.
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
     * Every item not yet uploaded is queued; a missing path is queued as an empty string.
     */
    private fun calculateUpdatePic(mediaBox: KiliMediaBox) {
        mediaBox.mediaFileList?.forEach {
            // status 2 = uploaded, 1 = waiting for upload
            if (it.status != 2) {
                waitUploadPathList.add(it.path ?: "")
                it.status = 1
            }
        }
    }

    /**
     * Builds text with a leading separator and takes the id of the last entry after the first. For
     * [P(id 1), Q(id 5), R(id 9)] the text is " > P > Q > R" and the city id is 9; a one-entry
     * list leaves the id null.
     */
    private fun setRegionList() {
        var temp = ""
        var townId: Long ?= null
        regionList.forEachIndexed { index, orderSenderArea ->
            temp += " > ${orderSenderArea.name}"
            if (index != 0) {
                townId = orderSenderArea.id
            }
        }
        if (settlementInfo?.bankAddressInfo == null) {
            settlementInfo?.bankAddressInfo = SellerAddress()
        }
        settlementInfo?.bankCityId = townId
        settlementInfo?.bankAddressInfo?.cityId = townId
        getMBinding().tvSetRegion.text = temp
    }

    /**
     * On upload results, successful items are patched in place and any failure shows a toast and
     * blocks the submit. Because patched items now have status 2, a retry re-uploads only the
     * failed ones.
     */
    override fun createObserver() {
        getMViewModel().uploadStatusObserver.observe(this) { uploadStatusList ->
            dismissLoading()
            var allSuc = true
            uploadStatusList?.forEach {
                if (it.uploadStatus == GUploadStatus.SUCCESS) {
                    uploadPushUpdate(getMBinding().lvBankDocument.mediaSelector, it)
                } else {
                    allSuc = false
                    ToastUtil.toast(getString(R.string.seller_upload_error))
                }
            }
            if (allSuc) {
                submitBeforeCheck()
            }
        }
        // Closes the page whenever the view model reports a successful operation.
        getMViewModel().opeSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        getMViewModel().bankRecommendList.observe(this) {
            bindBankLinkage(it)
        }
    }

    /**
     * New picks get status 0, so the next save click queues them for upload.
     */
    private fun handlePictureSelect(mediaBox: KiliMediaBox, uriList: List<Item>) {
        val mediaList = ArrayList<MediaViewBean>()
        uriList.forEach { item ->
            mediaList.add(MediaViewBean().apply {
                mediaType = if (item.isVideo) 2 else 1
                uri = item.uri
                path = item.path
                status = 0
            })
        }
        mediaBox.addMediaFile(mediaList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The document result is matched by request code, while the region result is recognised by
        // its result code.
        if (requestCode == CommonCode.rqSellerBankDocument) {
            val mSelected: List<Item> = Matisse.obtainItemResult(data)
            if (mSelected.isNotEmpty()) {
                handlePictureSelect(getMBinding().lvBankDocument.mediaSelector, mSelected)
            }
        } else if (resultCode == CommonCode.rqSellerRegion) {
            // The picked region chain replaces the previous one before the label and city id are
            // rebuilt.
            regionList = data?.getSerializableExtra("pageRegion")  as MutableList<OrderSenderArea>
            setRegionList()
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return getMBinding().toolbar
    }
}
