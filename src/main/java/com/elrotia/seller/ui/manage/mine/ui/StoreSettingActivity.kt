/*
 * Shows and edits a seller's store settings. The screen first binds the OrderSettingBean passed in
 * the "storeInfo" extra, then asks StoreSettingModel for store status, sender address and
 * logistics account, and rechecks settlement status on every resume. LiveData observers in
 * createObserver store each result in a field and redraw the matching label; a new storeInfo value
 * replaces storeSettingInfo and rebinds the whole screen. Changing the logo runs through a
 * permission request, the Matisse picker, a UCrop square crop, an upload through UploadFileModel
 * and finally updateStoreInfo. Name, contact and status edits also end in StoreSettingModel calls,
 * and a LogisticsChangeEvent re-queries the logistics account.
 */
package com.elrotia.seller.ui.manage.mine.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.NonNull
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.LogisticsAccount
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.OrderSettingStoreBean
import com.elrotia.seller.bean.SettlementAccountBean
import com.elrotia.seller.bean.StoreInfoEditBean
import com.elrotia.seller.bean.StoreSettlementRPBean
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.common.CommonCode
import com.elrotia.seller.databinding.ActivityStoreSettingBinding
import com.elrotia.seller.event.LogisticsChangeEvent
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.mine.vm.StoreSettingModel
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.imagebox.MediaViewBean
import com.elrotia.widgets.matisse.Matisse
import com.elrotia.widgets.matisse.MimeType
import com.elrotia.widgets.matisse.engine.impl.GlideEngine
import com.elrotia.widgets.matisse.internal.entity.CaptureStrategy
import com.elrotia.widgets.ucrop.UCrop
import com.elrotia.widgets.ucrop.util.FileUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 店铺设置
 */
class StoreSettingActivity : BaseAppViewBindingActivity<StoreSettingModel, ActivityStoreSettingBinding>() {
    /**
     * Written by the sender-address observer and by the rqSellerDsRegion result in
     * onActivityResult, whichever comes last.
     */
    var senderAddressInfo: OrderSenderAddressRP? = null
    /**
     * Read when the logistics label is tapped; null or hasBinded not true opens the no-account
     * page instead of the account page.
     */
    var logisticsAccount: LogisticsAccount? = null
    /**
     * Seeded from the intent, then replaced on each storeInfo emission; it feeds the labels, the
     * status row, the old-settlement check and the values prefilled in the edit dialogs.
     */
    private var storeSettingInfo: OrderSettingBean? = null
    /**
     * A second view model used only for the logo upload; its result comes back through
     * uploadStatusObserver.
     */
    private val uploadModel: UploadFileModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra leaves this null, and bindStoreInfo then only fires the sender and
        // logistics requests without filling any store label.
        storeSettingInfo = intent.getSerializableExtra("storeInfo") as OrderSettingBean?

        bindStoreInfo()
        initListener()
        mViewModel.getStoreStatus()
    }

    override fun onResume() {
        super.onResume()
        // Running here rather than in initView means returning from a settlement page refreshes
        // that row through the settlementInfo observer.
        mViewModel.checkSettlementStatus()
    }

    private fun bindStoreInfo() {
        storeSettingInfo?.store?.storeId?.let {
            // The store id is appended in parentheses, e.g. id 123 gives "<store setting>(123)";
            // with a null id the title is left unchanged.
            mBinding.toolbar.title = "${getString(R.string.seller_store_setting)}($it)"
        }

        loadData(storeSettingInfo?.store)
    }

    private fun loadData(store: OrderSettingStoreBean?) {
        // These two requests are re-sent every time the store is rebound, including after each
        // storeInfo emission.
        mViewModel.getSenderInfo()
        mViewModel.checkLogisticsAccount()
        store?.let {
            mBinding.labelStoreName.setDescriptionDistinctSet(it.storeName ?: getString(R.string.seller_set))
            mBinding.labelStoreEmail.setDescriptionDistinctSet(it.mailbox ?: getString(R.string.seller_set))

            // An empty phone shows the "set" prompt even when a calling code exists; otherwise
            // code 62 and phone 812 are shown as "+62812".
            if (TextUtils.isEmpty(it.phone)) {
                mBinding.labelPhoneNumber.setDescriptionDistinctSet(getString(R.string.seller_set))
            } else {
                mBinding.labelPhoneNumber.setDescriptionDistinctSet("+${it.callingCode}${it.phone}")
            }
            mBinding.labelStoreLogo.setImage(it.storeLogo, R.mipmap.ic_launcher)
            setStoreStatus()
            //未绑定 whatsapp 且地区不为 2 时显示红点
            mBinding.labelWhatsappNumber.setRedDot(TextUtils.isEmpty(it.whatsapp) && it.sellerRegionId != 2)
            // A non-empty WhatsApp value is shown with "+" put in front of the stored string.
            mBinding.labelWhatsappNumber.setDescription(if (TextUtils.isEmpty(it.whatsapp)) getString(R.string.seller_set) else "+${it.whatsapp}")
        }
    }

    /**
     * 页面ui显示 交易状态 默认是开启状态
     * 1：开通 2：下架 3：锁店
     * “开通”状态时，可点击改为“下架”状态
     * “下架”状态时，可点击改为“开通”状态
     * “锁店”状态时，不可更改状态
     * **/
    private fun setStoreStatus() {
        // Uses the expandStores entry whose expandRegionId matches the current region; with no
        // match temp is null and the else branch shows the store as open and tappable.
        storeSettingInfo?.let {
            //当前地区标识ID
            val currentRegionId = SellerDataManager.currentStoreRegion?.regionId
            val temp = it.store?.expandStores?.firstOrNull { it -> it.expandRegionId == currentRegionId }
            // This check must come before the plain storeStatus 2 branch, so an off-shelf store
            // with lockStatus 1 shows as locked and gets no click listener.
            if (temp?.storeStatus == 2 && temp.lockStatus == 1) {
                mBinding.labelStoreStatus.setDescription(getString(R.string.seller_store_lock))
                mBinding.labelStoreStatus.setOnClickListener(null)
            } else if (temp?.storeStatus == 2) {
                mBinding.labelStoreStatus.setDescription(getString(R.string.seller_store_close))
                mBinding.labelStoreStatus.setOnClickListener { showChangeStoreStatusDialog(false) }
            } else if (temp?.storeStatus == 3) {
                mBinding.labelStoreStatus.setDescription(getString(R.string.seller_already_store_lock))
                mBinding.labelStoreStatus.setOnClickListener(null)
            } else {
                mBinding.labelStoreStatus.setDescription(getString(R.string.seller_already_store_open))
                mBinding.labelStoreStatus.setOnClickListener { showChangeStoreStatusDialog(true) }
            }
        }
    }

    private fun setSenderInfo(name: String?) {
        mBinding.labelDispatchAddress.setDescriptionDistinctSet(name ?: getString(R.string.seller_set))
    }

    /**
     * 返回是否为老的结算方式
     * **/
    private fun checkOriginSettlement(): Boolean {
        // The old settlement mode is chosen only when the store bean carries a non-empty
        // bankAccount.
        return !TextUtils.isEmpty(storeSettingInfo?.store?.settlementAccount?.bankAccount)
    }

    /**
     * Maps server data to the status passed to the settlement pages: old mode gives 1 with the
     * store's account and no apply id or reason. Otherwise an empty bankAccount gives 4, and
     * revisionStatus 1→2, 2→4 (account dropped), 3→3, 4→1, anything else →4. For example
     * revisionStatus 3 with an account passes 3 plus that account, id and remark.
     */
    private fun reloadSettlementStatus(settlementBean: StoreSettlementRPBean) {
        if (checkOriginSettlement()) {
            val bean = storeSettingInfo?.store?.settlementAccount
            setSettlementListener(1, bean, null, null)
        } else {
            val settlementAccountBean = settlementBean.settlementAccount
            if (TextUtils.isEmpty(settlementAccountBean?.bankAccount)) {
                //empty
                setSettlementListener(4, null, settlementBean.id, settlementBean.remark)
            } else {
                when (settlementBean.revisionStatus) {
                    1 -> setSettlementListener(2, settlementBean.settlementAccount, settlementBean.id, settlementBean.remark)
                    2 -> setSettlementListener(4, null, settlementBean.id, settlementBean.remark)
                    3 -> setSettlementListener(3, settlementBean.settlementAccount, settlementBean.id, settlementBean.remark)
                    4 -> setSettlementListener(1, settlementBean.settlementAccount, settlementBean.id, settlementBean.remark)
                    else -> setSettlementListener(4, null, settlementBean.id, settlementBean.remark)

                }
            }
        }
    }

    /**
     * Statuses 2, 3 and 4 show the "set" prompt and 1 clears the description. The click listener
     * is replaced on each call, so it always uses the latest arguments.
     */
    private fun setSettlementListener(status: Int, settlementInfo: SettlementAccountBean?, applyId: Long?, reason: String?) {
        if (status == 2 || status == 3 || status == 4) {
            mBinding.labelSettlementInfo.setDescriptionDistinctSet(resources.getString(R.string.seller_set))
        } else {
            mBinding.labelSettlementInfo.removeDescription()
        }
        mBinding.llSettlementInfo.setOnClickListener {
            //需要根据 sellerType 做界面调整
            if (SellerDataManager.getUserInfo()?.seller?.sellerType == 2) {
                PageManager.toCompanySettlement(this, status, settlementInfo, applyId, reason)
            }
            else {
                PageManager.toPersonalSettlement(this, status, settlementInfo, applyId, reason)
            }
        }
    }

    private fun initListener() {
        mBinding.labelDispatchAddress.setOnClickListener {
            PageManager.toEditDispatcherAddress(this)
        }
        mBinding.labelLogisticsAccount.setOnClickListener {
            if (logisticsAccount != null && logisticsAccount?.hasBinded == true) {
                PageManager.toLogisticAccount(this, logisticsAccount!!)
            } else PageManager.toNoLogisticAccount(this)
        }
        mBinding.labelWhatsappNumber.setOnClickListener {
            // The second argument picks the field: 3 here, 1 for email and 2 for phone. The
            // callback ignores the returned number and reloads the store status without a loading
            // indicator.
            val dialog = BindPhoneOrEmailDialogFragment.newInstance(storeSettingInfo?.store?.whatsapp, 3, mViewModel.storeInfo.value)
            dialog.show(supportFragmentManager, "BindPhoneOrEmailDialogFragment")
            dialog.setOnWhatsAppNumberListener(object : BindPhoneOrEmailDialogFragment.OnWhatsAppNumberListener {
                override fun onNumberChanged(phone: String) {
                    mViewModel.getStoreStatus(RequestLoadingType.NO_LOADING)
                }
            })
        }
        mBinding.labelStoreName.setOnClickListener {
            // The dialog is prefilled with the current store name; the confirmed text is sent with
            // oprateType 1.
            GDialogUtils.showInputDialog(
                this@StoreSettingActivity, getString(R.string.seller_set_store_name), getString(R.string.seller_enter_store_name), storeSettingInfo?.store?.storeName, "",
                object : CallBackString {
                    override fun onStringClick(data: String) {
                        val params = StoreInfoEditBean().apply {
                            storeName = data
                            oprateType = 1 // 修改操作
                        }
                        mViewModel.updateStoreInfo(params)
                    }
                }, InputFilter { source, start, end, dest, dstart, dend ->
                val emojiReg = "^[a-zA-Z0-9\\s]+$"
                val emojiPattern = Regex(emojiReg)
                for (i in start until end) {
                    if (!emojiPattern.containsMatchIn(source[i].toString())) {
                        return@InputFilter ""
                    }
                }
                null
            }
            )
        }
        mBinding.labelStoreEmail.setOnClickListener {
            val dialog = BindPhoneOrEmailDialogFragment.newInstance(storeSettingInfo?.store?.mailbox, 1, mViewModel.storeInfo.value)
            dialog.show(supportFragmentManager, "BindPhoneOrEmailDialogFragment")
            dialog.setOnWhatsAppNumberListener(object : BindPhoneOrEmailDialogFragment.OnWhatsAppNumberListener {
                override fun onNumberChanged(phone: String) {
                    mViewModel.getStoreStatus(RequestLoadingType.NO_LOADING)
                }
            })
        }
        mBinding.labelPhoneNumber.setOnClickListener {
            val dialog = BindPhoneOrEmailDialogFragment.newInstance(storeSettingInfo?.store?.phone, 2, mViewModel.storeInfo.value)
            dialog.show(supportFragmentManager, "BindPhoneOrEmailDialogFragment")
            dialog.setOnWhatsAppNumberListener(object : BindPhoneOrEmailDialogFragment.OnWhatsAppNumberListener {
                override fun onNumberChanged(phone: String) {
                    mViewModel.getStoreStatus(RequestLoadingType.NO_LOADING)
                }
            })
        }
        mBinding.labelStoreLogo.setOnClickListener {
            changeStoreLogo()
        }
    }

    private fun changeStoreLogo() {
        // A granted request opens a single-image picker with camera capture, whose file provider
        // authority is the package name plus ".provider"; the pick returns under
        // CommonCode.rqImage.
        PermissionsUtil.requestPermission(this, object : PermissionListener {
            override fun permissionGranted(@NonNull permissions: Array<String>) {
                Matisse.from(this@StoreSettingActivity)
                    .choose(MimeType.ofImage(), false)
                    .showSingleMediaType(true)
                    .capture(true)
                    .takeVideo(false)
                    .showMediaTypeRadioGroup(false)
                    .isSingleVideo(false)
                    .countable(true)
                    .isCompress(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.5f)
                    .imageEngine(GlideEngine())
                    .captureStrategy(CaptureStrategy(true, application.packageName + ".provider"))
                    .forResult(CommonCode.rqImage)
            }

            override fun permissionDenied(@NonNull permissions: Array<String>) {
                GDialogUtils.showPermissionDialog(this@StoreSettingActivity)
            }
        }, needPermissionList, false, null)
    }

    /**
     * From API 33 the media read permissions plus camera are requested, and before that external
     * storage read/write plus camera; the getter builds a new array on each access.
     */
    val needPermissionList: Array<String>
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            } else arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonCode.rqSellerDsRegion) {
            // The extra is read whatever the result code; null data sets the field to null and
            // leaves the label unchanged.
            senderAddressInfo = data?.getSerializableExtra("pageRegion") as OrderSenderAddressRP?
            senderAddressInfo?.let {
                setSenderInfo(it.enAddress?.contacts)
            }
        } else if (requestCode == CommonCode.rqImage) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first picked item is cropped, into the cache media folder under a name
                // like avatar_<millis>.jpg, at a 1:1 ratio capped at 300×300.
                if (data == null) return
                val temps = Matisse.obtainItemResult(data)
                if (temps.isEmpty()) return
                val rootDir = WidgetsUtils.getCacheMediaPath(this)
                val file = File(rootDir, "avatar_" + System.currentTimeMillis() + ".jpg")
                UCrop.of(temps[0].uri, Uri.fromFile(file))
                    .withAspectRatio(9f, 9f)
                    .withMaxResultSize(300, 300)
                    .start(this)
            }

        } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
            val resultUri = UCrop.getOutput(data)
            resultUri?.let {
                val mediaBean = MediaViewBean()
                // Only the resolved path is used by the upload below; mediaType 1 and status 0 are
                // set on the bean and nothing else here reads them.
                mediaBean.mediaType = 1
                mediaBean.uri = it
                mediaBean.path = FileUtils.getPath(this, it)
                mediaBean.status = 0
                showLoading()
                // "store-info" is passed as the first argument of the upload call.
                uploadModel.uploadFiles("store-info", listOf(mediaBean.path!!))
            }
        }

    }

    override fun createObserver() {
        //获取发货地址
        mViewModel.senderAddressInfo.observe(this) {
            senderAddressInfo = it
            senderAddressInfo?.let { sender ->
                setSenderInfo(sender.enAddress?.contacts)
            }
        }
        //获取物流账户
        mViewModel.logisticsAccount.observe(this) {
            logisticsAccount = it
            if (it?.hasBinded == true) {
                // A bound account shows its account string, or an empty description when the
                // account info is missing.
                mBinding.labelLogisticsAccount.setDescriptionDistinctSet(it.logisticsAccountInfo?.account ?: "")
            } else {
                mBinding.labelLogisticsAccount.setDescriptionDistinctSet(getString(R.string.seller_set))
            }
        }
        // Each new store value replaces the field and reruns bindStoreInfo, which also re-requests
        // sender and logistics data.
        mViewModel.storeInfo.observe(this) {
            storeSettingInfo = it
            bindStoreInfo()
        }

        //增加的文件上传监听
        uploadModel.uploadStatusObserver.observe(this) {
            // The fields are set inside the loop, so with several results the last item's serveUrl
            // becomes the logo; the current store name is sent along with it.
            val bean = StoreInfoEditBean().apply {
                for (item in it) {
                    storeName = storeSettingInfo?.store?.storeName
                    storeLogo = item.serveUrl
                    oprateType = 1 // 修改操作
                }
            }
            mViewModel.updateStoreInfo(bean)
        }

        mViewModel.settlementInfo.observe(this) {
            // Null emissions are ignored, so the settlement row keeps its previous state.
            it?.let { it1 -> reloadSettlementStatus(it1) }
        }
    }

    /***
     * 显示修改店铺状态的弹窗
     * */
    fun showChangeStoreStatusDialog(isOpen:Boolean) {
        val builder = AlertDialog.Builder(this)
        // Stays null until builder.create() below; the close and confirm handlers read it only
        // when tapped, after it has been assigned.
        var dialog: Dialog? = null
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_single_choice, null)
        builder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.serller_set_store_status)

        val cb_open = dialogView.findViewById<CheckBox>(R.id.cb_open)
        val cb_close = dialogView.findViewById<CheckBox>(R.id.cb_close)

        // Declared as vars before assignment so each listener can reattach both itself and the
        // other one.
        var openCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null
        var closeCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

        // Preselects the box matching the status shown on the row: open for isOpen true, off-shelf
        // for false.
        if (isOpen){ //显示开启状态
            cb_open.isChecked = true
            cb_close.isChecked = false
        }else{ //显示关闭状态
            cb_open.isChecked = false
            cb_close.isChecked = true
        }
        // Both listeners are detached before forcing the state, so setting isChecked here does not
        // call them again, then reattached. This makes the pair act like radio buttons: tapping an
        // already checked box leaves it checked.
        openCheckChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            cb_open.setOnCheckedChangeListener(null)
            cb_close.setOnCheckedChangeListener(null)
            cb_open.isChecked = true
            cb_close.isChecked = false
            cb_open.setOnCheckedChangeListener(openCheckChangeListener)
            cb_close.setOnCheckedChangeListener(closeCheckChangeListener)
        }

        closeCheckChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            cb_open.setOnCheckedChangeListener(null)
            cb_close.setOnCheckedChangeListener(null)
            cb_open.isChecked = false
            cb_close.isChecked = true
            cb_open.setOnCheckedChangeListener(openCheckChangeListener)
            cb_close.setOnCheckedChangeListener(closeCheckChangeListener)
        }
        cb_open.setOnCheckedChangeListener(openCheckChangeListener)
        cb_close.setOnCheckedChangeListener(closeCheckChangeListener)

        val close = dialogView.findViewById<ImageView>(R.id.iv_close)
        close.setOnClickListener(View.OnClickListener { dialog?.dismiss() })
        val confirm = dialogView.findViewById<TextView>(R.id.tv_confirm)
        confirm.setOnClickListener(View.OnClickListener { // 提交状态并关闭弹窗
            val params = StoreInfoEditBean().apply {
                // The open box maps to 1 and the other to 2; oprateType 2 marks a status change,
                // sent with the current region id.
                storeStatus = if (cb_open.isChecked) 1 else 2// 1=开启，2=下架
                oprateType = 2
                val currentRegionId = SellerDataManager.currentStoreRegion?.regionId // 当前地区id
                regionId = currentRegionId
            }
            mViewModel.updateStoreInfo(params)
            dialog?.dismiss()
        })
        dialog = builder.create()
        dialog.show()

    }



    /**
     * Supplies the binding's toolbar to the base activity.
     */
    override fun getToolbar(): MaterialToolbar {
        return mBinding.toolbar
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logisticChangeEvent(logisticChange: LogisticsChangeEvent) {
        mViewModel.checkLogisticsAccount()
    }

    /**
     * Returning true signals the base activity that this screen takes part in EventBus, which the
     * logistics handler above relies on.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }
}
