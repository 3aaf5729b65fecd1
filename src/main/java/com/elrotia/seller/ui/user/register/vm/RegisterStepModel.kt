/*
 * Runs the seller sign-up and store-opening calls against the seller API and publishes each result
 * into a LiveData field for the screens to observe. Each public method builds its parameters,
 * often adding the seller's id or region from SellerDataManager's stored user info. It then hands
 * `request` a private suspend block, which fetches the API service and calls one endpoint, along
 * with a success lambda and an error lambda. Only the success lambdas write LiveData or show
 * toasts. The identity checks run in sequence: a person or company ID check succeeds before the
 * tax-number check starts, and that tax check alone fills `checkContentSuccess`.
 */
package com.elrotia.seller.ui.user.register.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.R
import com.elrotia.seller.bean.BankRecommend
import com.elrotia.seller.bean.BankRecommendRP
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.bean.CreateStoreInfoRQ
import com.elrotia.seller.bean.LipaPayAgreement
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.SellerApplicationInfoRP
import com.elrotia.seller.bean.SellerInfo
import com.elrotia.seller.bean.SellerPatchInfo
import com.elrotia.seller.bean.VerifiCationBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.ui.manage.product.vm.products.UploadFileModel
import com.elrotia.seller.utils.SellerUtils
import com.elrotia.seller.utils.TrackUtils
import com.elrotia.widgets.ToastUtil

/**
 * Inherits from UploadFileModel, whose `request` helper runs every call here. Each `...Error`
 * lambda in this class has an empty body, so a failed call leaves all these LiveData fields as
 * they were.
 */
class RegisterStepModel : UploadFileModel() {
    val loginData = MutableLiveData<LoginBean>()
    /**
     * Written only at the end of the ID-then-tax chain, including when the tax number is taken.
     * Observers must therefore read `isAvailable` rather than treat any emission as a pass.
     */
    var checkContentSuccess = MutableLiveData<CanAvailable>()
    var registerAccountSuccess = MutableLiveData<Boolean>()
    var updateSuccess = MutableLiveData<Boolean>()
    var storeNameSuccess = MutableLiveData<CanAvailable>()
    /**
     * This code only ever posts true here, once the server accepts the check. A refusal surfaces
     * only through the request error path.
     */
    var canCreateStore = MutableLiveData<Boolean>()
    var createStoreSuccess = MutableLiveData<Boolean>()
    var editAll = MutableLiveData<Boolean>()
    var storeApplicaionInfo = MutableLiveData<SellerInfo>()
    var supportCountryList = MutableLiveData<List<CountryInfo>>()
    var lipaPayAgrrment = MutableLiveData<LipaPayAgreement>()
    val bankRecommendList = MutableLiveData<List<BankRecommend>>()
    /**
     * With a stored region of 3, the request sends {"stationType": "1", "sellerRegionId": "3"}.
     * The station list then lands in `supportCountryList`.
     */
    fun getBaseStation(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // falls back to region 6 when no seller is logged in
        val sellerRegionId = SellerDataManager.getUserInfo()?.seller?.sellerRegionId ?: 6
        request({ getBaseStationBlock(sellerRegionId) }, {
            supportCountryList.value = it
        }, getBaseStationError, loadingType)
    }

    private suspend fun getBaseStationBlock(sellerRegionId: Int): BaseResp<List<CountryInfo>> {
        val service = getSellerApiService()
        return service.getBaseStation(mapOf("stationType" to "1", "sellerRegionId" to sellerRegionId.toString()))
    }

    private val getBaseStationError: ((error: ERROR) -> Unit) = {

    }

    fun checkIdCanRegisterByStoreName(context: Context, storeName: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        // A name that is taken (isAvailable false or null) produces a toast, and
        // `storeNameSuccess` is not updated. Observers therefore hear only about free names.
        request({ checkIdCanRegisterByStoreNameBlock(storeName) }, {
            if (it.isAvailable == true) {
                storeNameSuccess.value = it
            } else {
                ToastUtil.toast(context.getString(R.string.seller_p_id_store_name_exist))
            }
        }, checkIdCanRegisterByStoreNameError, loadingType)
    }

    private suspend fun checkIdCanRegisterByStoreNameBlock(storeName: String): BaseResp<CanAvailable> {
        val service = getSellerApiService()
        return service.checkRegisterStorePermission(mapOf("identifier" to "storeName", "value" to storeName))
    }

    private val checkIdCanRegisterByStoreNameError: ((error: ERROR) -> Unit) = {

    }

    /**
     * This is the first step of the personal-seller check; the company path below differs only in
     * identifier and message. The sellerId is added only when a logged-in seller exists, so the
     * server can tell a fresh sign-up from an edit of an existing seller.
     */
    fun checkIdCanRegisterByIdentifier(context: Context, personalNumber: String, taxNumber: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = HashMap<String, String>()
        map["identifier"] = "personIdNumber"
        map["value"] = personalNumber
        SellerDataManager.getUserInfo()?.seller?.sellerId?.let {
            map["sellerId"] = it.toString()
        }
        // The response payload is a CanAvailable, so `it.isAvailable` is a nullable flag; null is
        // treated like false and shows the duplicate toast.
        request({ checkIdCanRegisterByIdentifierBlock(map) }, {
            if (it.isAvailable == true) {
                //身份证号没重复 进行tax number 的校验
                checkIdCanRegisterByIdentifier(context, taxNumber)
            } else {
                ToastUtil.toast(context.getString(R.string.seller_p_id_number_exist))
            }
        }, checkIdCanRegisterByIdentifierError, loadingType)
    }

    private suspend fun checkIdCanRegisterByIdentifierBlock(map: HashMap<String, String>): BaseResp<CanAvailable> {
        val service = getSellerApiService()
        return service.checkRegisterPermission(map)
    }

    private val checkIdCanRegisterByIdentifierError: ((error: ERROR) -> Unit) = {

    }

    /**
     * This is the company variant. It checks the "idNumber" identifier instead of "personIdNumber"
     * and shows the company message on a duplicate. Otherwise it follows the same route into the
     * tax-number check.
     */
    fun checkIdCanRegisterByIdentifierByCompany(context: Context, personalNumber: String, taxNumber: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = HashMap<String, String>()
        map["identifier"] = "idNumber"
        map["value"] = personalNumber
        SellerDataManager.getUserInfo()?.seller?.sellerId?.let {
            map["sellerId"] = it.toString()
        }
        request({ checkIdCanRegisterByIdentifierByCompanyBlock(map) }, {
            if (it.isAvailable == true) {
                checkIdCanRegisterByIdentifier(context, taxNumber)
            } else {
                ToastUtil.toast(context.getString(R.string.seller_c_id_number_exist))
            }
        }, checkIdCanRegisterByIdentifierByCompanyError, loadingType)
    }

    private suspend fun checkIdCanRegisterByIdentifierByCompanyBlock(map: HashMap<String, String>): BaseResp<CanAvailable> {
        val service = getSellerApiService()
        return service.checkRegisterPermission(map)
    }

    private val checkIdCanRegisterByIdentifierByCompanyError: ((error: ERROR) -> Unit) = {

    }

    /**
     * This is the last step of both ID chains, though it can also be called alone. It always posts
     * the result to `checkContentSuccess` and adds a toast only when the server explicitly answers
     * false.
     */
    fun checkIdCanRegisterByIdentifier(context: Context, taxNumber: String, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val map = HashMap<String, String>()
        map["identifier"] = "taxNumber"
        map["value"] = taxNumber
        SellerDataManager.getUserInfo()?.seller?.sellerId?.let {
            map["sellerId"] = it.toString()
        }
        request(
                { checkIdCanRegisterByTaxNumberBlock(map) }, {
            checkContentSuccess.value = it
            if (it.isAvailable == false) {
                ToastUtil.toast(context.getString(R.string.seller_p_id_tax_exist))
            }
        }, checkIdCanRegisterByTaxNumberError, loadingType)
    }

    private suspend fun checkIdCanRegisterByTaxNumberBlock(map: HashMap<String, String>): BaseResp<CanAvailable> {
        val service = getSellerApiService()
        return service.checkRegisterPermission(map)
    }

    private val checkIdCanRegisterByTaxNumberError: ((error: ERROR) -> Unit) = {

    }

    /**
     * The map keeps insertion order. For example, with an empty referenceNo it holds exactly
     * account, password, phoneRegionId, phone and sellerType, in that order. The returned
     * VerifiCationBean is not read; success only fires the tracking event and sets the flag.
     */
    fun registerAccount(sellerType: Int, account: String, password: String, phoneRegionId: Int, phone: String, referenceNo: String?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val params = LinkedHashMap<String, String>()
        params["account"] = account
        params["password"] = password
        params["phoneRegionId"] = phoneRegionId.toString()
        params["phone"] = phone
        params["sellerType"] = sellerType.toString()
        if (!referenceNo.isNullOrEmpty()) {
            params["referenceNo"] = referenceNo
        }
        request({ registerAccountBlock(params) }, {
            TrackUtils.trackNewSellerRegister()
            registerAccountSuccess.value = true
        }, registerAccountError, loadingType)
    }

    private suspend fun registerAccountBlock(params: LinkedHashMap<String, String>): BaseResp<VerifiCationBean> {
        val service = getSellerApiService()
        return service.registerSeller(params)
    }

    private val registerAccountError: ((error: ERROR) -> Unit) = {

    }

    /**
     * The nullable SellerInfo is turned into a patch map by SellerUtils before sending. On success
     * only the flag is set, and the response body is ignored.
     */
    fun saveStep(sellerInfo: SellerInfo?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ saveStepBlock(sellerInfo) }, {
            updateSuccess.value = true
        }, saveStepError, loadingType)
    }

    private suspend fun saveStepBlock(sellerInfo: SellerInfo?): BaseResp<Any> {
        val service = getSellerApiService()
        return service.updateRegisterProcess(SellerUtils.changeToMap(sellerInfo))
    }

    private val saveStepError: ((error: ERROR) -> Unit) = {

    }

    /**
     * This sends the same patch as `saveStep`, but marks the settlement step as skipped first.
     */
    fun skip4Step(sellerInfo: SellerInfo?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        val sellerPatchInfo = SellerUtils.changeToMap(sellerInfo)
        sellerPatchInfo.skipSettlementInfo = true
        request({ skip4StepBlock(sellerPatchInfo) }, {
            // Both `saveStep` and this method post to `updateSuccess`, so an observer cannot tell
            // from the value which one succeeded.
            updateSuccess.value = true
        }, skip4StepError, loadingType)
    }

    private suspend fun skip4StepBlock(sellerInfo: SellerPatchInfo): BaseResp<Any> {
        val service = getSellerApiService()
        return service.updateRegisterProcess(sellerInfo)
    }

    private val skip4StepError: ((error: ERROR) -> Unit) = {

    }

    fun checkCanCreateStore(loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ checkCanCreateStoreBlock() }, {
            canCreateStore.value = true
        }, checkCanCreateStoreError, loadingType)
    }

    /**
     * The tracking event is recorded only after the server accepts the store, so failed attempts
     * are not counted.
     */
    fun createStore(createStore: CreateStoreInfoRQ, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ createStoreBlock(createStore) }, {
            TrackUtils.trackOpenNewStore()
            createStoreSuccess.value = true
        }, createStoreError, loadingType)
    }

    private suspend fun createStoreBlock(rq: CreateStoreInfoRQ): BaseResp<Any> {
        val service = getSellerApiService()
        return service.createStore(rq)
    }

    private val createStoreError: ((error: ERROR) -> Unit) = {

    }

    private suspend fun checkCanCreateStoreBlock(): BaseResp<Any> {
        val service = getSellerApiService()
        return service.checkCanCreateStore()
    }

    private val checkCanCreateStoreError: ((error: ERROR) -> Unit) = {

    }


    /**
     * A reply without an application object leaves the previous `storeApplicaionInfo` value
     * untouched. Nothing is posted in that case.
     */
    fun findStoreApplicationInfo(storeId: Long, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ findStoreApplicationInfoBlock(storeId) }, {
            if (it.application != null) {
                storeApplicaionInfo.value = it.application
            }
        }, findStoreApplicationInfoError, loadingType)
    }

    private suspend fun findStoreApplicationInfoBlock(storeId: Long): BaseResp<SellerApplicationInfoRP> {
        val service = getSellerApiService()
        return service.getRegisterInfo(storeId)
    }

    private val findStoreApplicationInfoError: ((error: ERROR) -> Unit) = {

    }

    /**
     * This works like `saveStep`, but targets a given store and reports through `editAll`.
     */
    fun updateSellerRegisterInfo(storeId: Long, sellerInfo: SellerInfo?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request({ updateSellerRegisterInfoBlock(storeId, sellerInfo) }, {
            editAll.value = true
        }, updateSellerRegisterInfoError, loadingType)
    }

    private suspend fun updateSellerRegisterInfoBlock(storeId: Long, sellerInfo: SellerInfo?): BaseResp<Any> {
        val service = getSellerApiService()
        return service.updateRegisterInfo(storeId, SellerUtils.changeToMap(sellerInfo))
    }

    private val updateSellerRegisterInfoError: ((error: ERROR) -> Unit) = {

    }

    private suspend fun loginBlock(params: Map<String, String>): BaseResp<LoginBean> {
        val service = getSellerApiService()
        return service.login(params)
    }

    private val loginError: ((error: ERROR) -> Unit) = {

    }

    /**
     * It always uses the dialog loader; unlike most methods here it takes no loadingType. The map
     * is passed to the endpoint as given.
     */
    fun login(map: Map<String, String>) {
        request({ loginBlock(map) }, {
            loginData.value = it
        }, this.loginError, RequestLoadingType.DIALOG_LOADING)
    }

    fun getBankRecommend() {
        request({ getBankRecommendBlock() }, {
            // When the reply has no bank list, the previous `bankRecommendList` stays in place
            // instead of being cleared.
            if (it.banks != null) {
                bankRecommendList.value = it.banks!!
            }
        }, getBankRecommendError, RequestLoadingType.DIALOG_LOADING)
    }

    private suspend fun getBankRecommendBlock(): BaseResp<BankRecommendRP> {
        val service = getSellerApiService()
        // The recommendation query always sends the fixed code "KE", whatever the seller's region.
        return service.getBankRecommend("KE")
    }

    private val getBankRecommendError: ((error: ERROR) -> Unit) = {

    }

    /**
     * The agreement payload is posted as received, with no null check on its contents.
     */
    fun getLipaPayAgreenment() {
        request({ getLipaPayAgreenmentBlock() }, {
            lipaPayAgrrment.value = it
        }, getLipaPayAgreenmentError, RequestLoadingType.DIALOG_LOADING)
    }

    private suspend fun getLipaPayAgreenmentBlock(): BaseResp<LipaPayAgreement> {
        val service = getSellerApiService()
        return service.getLipaPayAgreement()
    }

    private val getLipaPayAgreenmentError: ((error: ERROR) -> Unit) = {

    }
}
