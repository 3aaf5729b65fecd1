/*
 * Loads the product filter categories for the current store's region on a background coroutine and
 * publishes them through categoryList on the main thread. Screens observe categoryList and call
 * getFilterCategoryData to start a load, and a new value is posted only when the response carries
 * a category list.
 */
package com.elrotia.seller.ui.manage.active.active.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.seller.bean.ProductCategoryRPBean
import com.elrotia.seller.bean.ProductSub
import com.elrotia.seller.http.getSellerApiService
import com.elrotia.seller.manager.SellerDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class CategoryFilterModel : BaseViewModel() {


    // 筛选类目
    var categoryList: MutableLiveData<List<ProductSub>> = MutableLiveData()

    fun getFilterCategoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map: MutableMap<String, String> = mutableMapOf()
                // A current store region is required here; its regionId is sent as a string in the
                // query map.
                map["regionId"] = SellerDataManager.getCurrentStoreRegion()!!.regionId.toString()
                map["parentId"] = "0"
                val response: Response<ApiResponse<ProductCategoryRPBean>> =
                    getSellerApiService().getProductFilterCategory(map).execute()
                // Setting LiveData.value is only allowed on the main thread, so the result is
                // handed back there.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A null body, data or categories list leaves categoryList holding its
                        // previous value.
                        response.body()?.data?.categories?.let {
                            categoryList.value = it
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

}
