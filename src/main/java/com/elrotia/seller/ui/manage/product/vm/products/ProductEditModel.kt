/*
 * Loads a product listing or a saved draft into productInfo, saves or deletes drafts, and submits
 * new or edited products to the seller API. Listing loads and category picks both end in
 * getExpandInfo, which fetches the category's expand data on an IO coroutine, merges the bean's
 * existing spec selections into it and posts the combined bean to productInfo on the main thread.
 * Draft loads skip that step and post the parsed draft directly. Successful submits post EventBus
 * events and then close the given Activity; closeApp becomes true if the expand fetch throws.
 */
package com.elrotia.seller.ui.manage.product.vm.products

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.bean.DraftItemBean
import com.elrotia.seller.bean.DraftRemoveRQBean
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductStoreCategoryBean
import com.elrotia.seller.bean.ProductUpdateBean
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.event.DraftChangeEvent
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ext.request
import com.elrotia.seller.ext.setSuccessLoading
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.TrackUtils
import com.elrotia.widgets.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class ProductEditModel : UploadFileModel() {
    /**
     * Set by getDraftInfo and getExpandInfo; each load replaces the whole bean.
     */
    var productInfo = MutableLiveData<ProductEditBean>()

    /**
     * Starts false and is only ever set to true, from the catch in getExpandInfo.
     */
    var closeApp = MutableLiveData<Boolean>(false)

    fun getProductInfo(
        goodsListingId: Long,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["listingId"] = goodsListingId.toString()
        paramsMap["lang"] = "en"
        // The !! throws if no current store region is set; saveDraft and getExpandInfo rely on it
        // the same way.
        paramsMap["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
        request(
            { getSellerApiService().getProductFullEdit(paramsMap) },
            { result -> getExpandInfo(result) },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    fun getDraftInfo(
        draftId: Long,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["draftId"] = draftId.toString()
        paramsMap["client"] = "Android"
        request(
            { getSellerApiService().getDraftById(paramsMap) },
            { result ->
                result.data?.firstOrNull()?.draftData?.let {
                    // draftData holds the JSON written by convertToGsonString in saveDraft. The
                    // parsed bean gets no store categories or expand data, and nothing is posted
                    // when the list is empty or draftData is null.
                    productInfo.value = Gson().fromJson(
                        it,
                        ProductEditBean::class.java
                    )
                }
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    fun saveDraft(
        ac: Activity,
        draftId: Long?,
        firstCategoryId: Long?,
        productEditInfo: ProductEditBean?,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        val itemBean = DraftItemBean(
            draftId,
            productEditInfo?.categoryId,
            productEditInfo?.title,
            regionId = SellerDataManager.getCurrentStoreRegion()!!.regionId,
            client = "Android",
            firstCategoryId = firstCategoryId,
            draftData = null
        )
        // With a null productEditInfo, draftData stays null and the draft carries only ids and
        // region.
        productEditInfo?.also {
            itemBean.draftData = convertToGsonString(it)
        }
        request(
            { getSellerApiService().saveDraft(itemBean) },
            { result ->
                EventBus.getDefault().post(DraftChangeEvent())
                // The Activity closes only on success; on failure the error is toasted and the
                // screen stays open.
                ac.finish()
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    fun deleteDraft(
        ac: Activity,
        draftId: Long,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        // The API takes a list of ids, so the single draft is wrapped in one.
        val params = DraftRemoveRQBean(mutableListOf(draftId))
        request(
            { getSellerApiService().deleteDraft(params) },
            { result ->
                EventBus.getDefault().post(DraftChangeEvent())
                ac.finish()
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    fun setCategoryInfo(categoryId: Long, categoryName: String) {
        // Builds a new bean holding just the chosen category; once store categories and expand
        // data load, it replaces whatever productInfo held.
        getStoreCategory(ProductEditBean().copy(categoryId = categoryId, categoryName = categoryName))
    }

    fun updateProduct(ac: Activity, updateProductBean: ProductUpdateBean, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(
            { getSellerApiService().editProduct(updateProductBean) },
            { result ->
                EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Active))
                // Both lists are notified whatever the sku statuses, unlike newProduct, which
                // picks one.
                EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Inactive))
                ac.finish()
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    fun newProduct(
        ac: Activity,
        draftId: Long,
        updateProductBean: ProductUpdateBean,
        loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING
    ) {
        request(
            { getSellerApiService().newProduct(updateProductBean) },
            { result ->
                if (updateProductBean.skus?.firstOrNull { it.status == 1 } != null) {
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Active))
                } else {
                    EventBus.getDefault().post(ProductTypeEvent(ProductTypeEnum.Inactive))
                }
                TrackUtils.trackCreateNewProduct()
                // 0L means no draft. Otherwise deleteDraft closes the Activity on its own success,
                // so a failed delete leaves the new product saved but the screen open with a
                // toast.
                if (draftId == 0L) {
                    ac.finish()
                } else {
                    deleteDraft(ac, draftId, loadingType)
                }
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }

    private fun getStoreCategory(productEditBean: ProductEditBean, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        request(
            { getSellerApiService().getProductStoreCategory() },
            { result ->
                productEditBean.storeCategory = result.storeCategories?.map {
                    // Null ids become 0 and null names become empty strings; every category starts
                    // unselected.
                    ProductStoreCategoryBean(it.storeCategoryId ?: 0, it.storeCategoryName ?: "", false)
                }
                getExpandInfo(productEditBean)
            },
            { response -> ToastUtil.toast(response.errorMsg) },
            loadingType
        )
    }


    private fun getExpandInfo(productEditBean: ProductEditBean?, loadingType: RequestLoadingType = RequestLoadingType.DIALOG_LOADING) {
        productEditBean?.let {
            val categoryId = productEditBean.categoryId
            // With a null bean or categoryId no request is made, productInfo keeps its old value
            // and setSuccessLoading is not called here.
            categoryId?.also {
                val paramsMap = mutableMapOf<String, String>()
                paramsMap["regionId"] =
                    SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()

                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // execute() is a blocking Retrofit call, which is why this coroutine runs
                        // on Dispatchers.IO.
                        val expandResponse = getSellerApiService().getDetailFromExpand(categoryId).execute()
                        expandResponse.body()?.also {
                            it.specs?.forEach { spec ->
                                spec.values?.forEach { specItem ->
                                    val isSelectItem = productEditBean.specs?.lastOrNull { i -> i.id == spec.id }?.values?.lastOrNull { j -> j.id == specItem.id }
                                    if (isSelectItem != null) {
                                        specItem.isSelected = isSelectItem.isSelected
                                        // A value saved as selected becomes non-removable, and the
                                        // result is copied back onto the bean's matching value so
                                        // both agree: isSelected true gives canRemove false, while
                                        // false or null gives true.
                                        specItem.canRemove = !(specItem.isSelected == true)
                                        isSelectItem.canRemove = specItem.canRemove
                                    } else {
                                        // Values the bean does not already hold stay removable.
                                        specItem.canRemove = true
                                    }
                                }
                            }
                        }

                        viewModelScope.launch(Dispatchers.Main) {
                            // The copy keeps the bean's fields and attaches the expand body, which
                            // is null if the response had none.
                            productInfo.value = productEditBean.copy(expandBean = expandResponse.body())
                            setSuccessLoading(loadingType)
                        }
                    } catch (e: Exception) {
                        // Any exception, including network failure, ends here; setSuccessLoading
                        // is not called on this path.
                        viewModelScope.launch(Dispatchers.Main) {
                            closeApp.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces the draftData string that getDraftInfo later parses back into a ProductEditBean.
     */
    fun convertToGsonString(obj: Serializable): String {
        return Gson().toJson(obj)
    }
}
