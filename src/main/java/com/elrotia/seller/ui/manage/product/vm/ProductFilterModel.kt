/*
 * Loads the product filter's category and store-category lists on a background coroutine and
 * publishes them through LiveData for observers. Both requests must succeed for either list to
 * update; a failed response or any thrown exception sets closeApp to true instead.
 */
package com.elrotia.seller.ui.manage.product.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.bean.ProductStoreCategory
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.http.sellerApiService
import com.elrotia.seller.manager.SellerDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductFilterModel : BaseViewModel() {

    var categoryList = MutableLiveData<List<ProductSub>>()
    var storeCategoryList = MutableLiveData<List<ProductStoreCategory>>()

    /**
     * Starts false and is only ever switched to true, by either a failed response or an exception.
     */
    var closeApp = MutableLiveData(false)


    fun getAllData() {

        // Runs on the IO dispatcher because execute() blocks the calling thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If there is no current store region, the !! throws before any request, and the
                // catch below sets closeApp.
                val categoriesResult = sellerApiService.getProductFilterCategory(
                    mapOf(
                        Pair("regionId", SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()),
                        Pair("parentId", "0")

                    )
                ).execute()

                // Sent only after the category call returns, so the two requests run one after the
                // other.
                val storeCategoriesResult = sellerApiService.getProductFilterStoreCategory().execute()

                // Switches to Main because LiveData.value may only be set on the main thread.
                withContext(Dispatchers.Main) {
                    if (categoriesResult.isSuccessful && storeCategoriesResult.isSuccessful) {
                        // A null body, data or list leaves the previous value untouched and
                        // notifies no observer.
                        categoriesResult.body()?.data?.categories?.let {
                            categoryList.value = it
                        }
                        storeCategoriesResult.body()?.data?.storeCategories?.let {
                            storeCategoryList.value = it
                        }

                    } else {
                        closeApp.value = true
                    }

                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    closeApp.value = true
                }
            }
        }
    }

}
