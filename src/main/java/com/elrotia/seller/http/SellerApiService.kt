/*
 * Declares the seller app's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime and turns each method's annotations into a verb, a path, query
 * parameters and a form or JSON body, then parses the reply into the declared return type. Most
 * methods are suspend functions that return an ApiResponse wrapper and run inside coroutines. A
 * few return retrofit2.Call instead, so the caller decides when and on which thread to run them.
 * Relative paths resolve against the base URL set on the Retrofit instance, paths with a leading
 * slash resolve against the host root, and @Url methods take their address from the caller.
 */
package com.elrotia.seller.http

import com.google.gson.JsonObject
import com.elrotia.base.mvvm.network.ApiResponse
import com.elrotia.seller.bean.AccountClosureBean
import com.elrotia.seller.bean.ActiveBatchRPBean
import com.elrotia.seller.bean.ActiveProductRP
import com.elrotia.seller.bean.ActiveProductRPBean
import com.elrotia.seller.bean.ActiveProductRequestBean
import com.elrotia.seller.bean.ActiveRP
import com.elrotia.seller.bean.AddSpecRP
import com.elrotia.seller.bean.AfterSaleDetailsBean
import com.elrotia.seller.bean.BankRecommendRP
import com.elrotia.seller.bean.BatchVoucherItemBean
import com.elrotia.seller.bean.BestSellProductRP
import com.elrotia.seller.bean.BestSellProductRQ
import com.elrotia.seller.bean.BestSellProductSku
import com.elrotia.seller.bean.BulkDsBean
import com.elrotia.seller.bean.CanAvailable
import com.elrotia.seller.bean.CancelActiveBean
import com.elrotia.seller.bean.CancelOrderRB
import com.elrotia.seller.bean.CancelOrderReason
import com.elrotia.seller.bean.CancelOrderReasons
import com.elrotia.seller.bean.CreateStoreInfoRQ
import com.elrotia.seller.bean.CreateVoucherBean
import com.elrotia.seller.bean.DraftItemBean
import com.elrotia.seller.bean.DraftItemListBean
import com.elrotia.seller.bean.DraftRemoveRQBean
import com.elrotia.seller.bean.DropOffPintsPR
import com.elrotia.seller.bean.ExchangeRate
import com.elrotia.seller.bean.FlashSaleApplyRP
import com.elrotia.seller.bean.FlashSaleChangCiRP
import com.elrotia.seller.bean.FlashSaleDetailRP
import com.elrotia.seller.bean.HomeAfterSaleTotalBean
import com.elrotia.seller.bean.HomeNoticeRP
import com.elrotia.seller.bean.LipaPayAgreement
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.LogisticsAccount
import com.elrotia.seller.bean.MessageCountBean
import com.elrotia.seller.bean.MessageSystemBean
import com.elrotia.seller.bean.NewFlashSaleDetailRP
import com.elrotia.seller.bean.NewFlashSaleManageRP
import com.elrotia.seller.bean.NewFlashSaleRP
import com.elrotia.seller.bean.NewFlashSaleRegisterRQ
import com.elrotia.seller.bean.NewWayBillList
import com.elrotia.seller.bean.OrderAddressRP
import com.elrotia.seller.bean.OrderCountBean
import com.elrotia.seller.bean.OrderDetailsBean
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.OrderListBean
import com.elrotia.seller.bean.OrderListNewBean
import com.elrotia.seller.bean.OrderLogRP
import com.elrotia.seller.bean.OrderSenderAddress
import com.elrotia.seller.bean.OrderSenderAddressRP
import com.elrotia.seller.bean.OrderSettingBean
import com.elrotia.seller.bean.OrderTotalRPBean
import com.elrotia.seller.bean.PackGSBean
import com.elrotia.seller.bean.ProductBean
import com.elrotia.seller.bean.ProductBeanRP
import com.elrotia.seller.bean.ProductBrandRPBean
import com.elrotia.seller.bean.ProductCategoryRPBean
import com.elrotia.seller.bean.ProductDashboardRP
import com.elrotia.seller.bean.ProductEditBean
import com.elrotia.seller.bean.ProductExpandBean
import com.elrotia.seller.bean.ProductListingRPBean
import com.elrotia.seller.bean.ProductNewRPBean
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.bean.ProductStoreCategoryRPBean
import com.elrotia.seller.bean.ProductTotalRPBean
import com.elrotia.seller.bean.ProductUpdateBean
import com.elrotia.seller.bean.RegionInfoDataBean
import com.elrotia.seller.bean.SMSCode
import com.elrotia.seller.bean.SellerApplicationInfoRP
import com.elrotia.seller.bean.SellerInfoRP
import com.elrotia.seller.bean.SellerPatchInfo
import com.elrotia.seller.bean.SellerStoreRP
import com.elrotia.seller.bean.SettlementAccountRPBean
import com.elrotia.seller.bean.StaffBean
import com.elrotia.seller.bean.StoreGoodsCommentListBean
import com.elrotia.seller.bean.StoreGoodsListBean
import com.elrotia.seller.bean.StoreInfoEditBean
import com.elrotia.seller.bean.StoreOrderListBean
import com.elrotia.seller.bean.StoreOverviewRQ
import com.elrotia.seller.bean.StorePerformance
import com.elrotia.seller.bean.StorePerformanceConfigItem
import com.elrotia.seller.bean.StoreRegionBean
import com.elrotia.seller.bean.StoreSettlementRPBean
import com.elrotia.seller.bean.StoreVoucherListBean
import com.elrotia.seller.bean.UpdateSkuPriceBean
import com.elrotia.seller.bean.UploadAllowBean
import com.elrotia.seller.bean.UploadBean
import com.elrotia.seller.bean.VerifiCationBean
import com.elrotia.seller.bean.VoucherTemplate
import com.elrotia.seller.bean.WaitSettingBean
import com.elrotia.seller.bean.WareHouseBean
import com.elrotia.seller.ui.login.bean.CountryInfo
import com.elrotia.seller.ui.login.bean.LoginTokenBean
import com.elrotia.seller.ui.login.bean.VerifyCodeBean
import com.elrotia.seller.ui.message.beans.MsgSystemListRP
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Methods take either typed beans, which the registered converter writes as JSON, or loose String
 * maps; with maps, the key names and required entries are chosen entirely by the caller, so a
 * misspelled key reaches the server without any check here.
 */
interface SellerApiService {
    @POST("login?notAuthRequestKey=1")
    suspend fun login(@Body map: @JvmSuppressWildcards Map<String, String>): ApiResponse<LoginBean>

    @FormUrlEncoded
    @POST("store-settings/verification-code")
    suspend fun getPhoneCode(@FieldMap map: Map<String, String>): ApiResponse<SMSCode>

    /**
     * Same path and form encoding as getPhoneCode; only the verb differs, so swapping the two
     * annotations would send each request to the other operation.
     */
    @FormUrlEncoded
    @PATCH("store-settings/verification-code")
    suspend fun bindPhoneOrEmailByCode(@FieldMap map: Map<String, String>): ApiResponse<Any>

    /**
     * Returns a Call rather than suspending, so it can be run with execute() or enqueue() from
     * code that cannot suspend. A null token is left out of the form by Retrofit rather than sent
     * as an empty field.
     */
    @POST("session/token?notAuthRequestKey=1")
    @FormUrlEncoded
    fun refreshToken(@Field("refreshToken") token: String?): retrofit2.Call<ApiResponse<LoginBean>>

    /**
     * Coroutine twin of refreshToken with the same path, query pair and field name; the two must
     * be kept in step if the endpoint changes.
     */
    @POST("session/token?notAuthRequestKey=1")
    @FormUrlEncoded
    suspend fun refreshTokenSus(@Field("refreshToken") token: String?): ApiResponse<LoginBean>

    /**
     * Creates a listing with POST, while editProduct sends the same ProductUpdateBean type with
     * PATCH to a different path, and the two replies are parsed into different bean types.
     */
    @POST("new-goods")
    suspend fun newProduct(@Body requestBody: ProductUpdateBean): ApiResponse<ProductNewRPBean>

    @PATCH("full-edit-listing")
    suspend fun editProduct(@Body requestBody: ProductUpdateBean): ApiResponse<ProductEditBean>

    /**
     * The report comes back as a raw Gson JsonObject rather than a bean, so its field names are
     * read by the caller and nothing here checks them; getStoreUniqueOverview takes the same
     * request type.
     */
    @POST("store-general-report")
    suspend fun getStoreOverview(@Body requestBody: StoreOverviewRQ): ApiResponse<JsonObject>

    @POST("store-total-unique")
    suspend fun getStoreUniqueOverview(@Body requestBody: StoreOverviewRQ): ApiResponse<JsonObject>


    @POST("sms-code?notAuthRequestKey=1")
    suspend fun sendPhoneVerifyCode(@Body phone: Map<String, String>): ApiResponse<VerifyCodeBean>

    /**
     * Retrofit fills {activeId} from id and URL-encodes it. The same path with GET is
     * getActiveGoods, which returns a different bean.
     */
    @POST("big-discount-sale/{activeId}/goods")
    suspend fun postActiveGoods(@Path("activeId") id: String, @Body activeGoods: ActiveProductRequestBean): ApiResponse<ActiveBatchRPBean>

    @POST("big-discount-sale-products/batch-update")
    suspend fun updateActiveGoods(@Body activeGoods: ActiveProductRequestBean): ApiResponse<ActiveBatchRPBean>

    @GET("big-discount-sales")
    suspend fun getActiveSign(@QueryMap map: Map<String, String>): ApiResponse<ActiveRP>

    @GET("big-discount-sale-products")
    suspend fun getActiveSignProduct(@QueryMap map: Map<String, String>): ApiResponse<ActiveProductRP>

    @GET("big-discount-sale/{activeId}/goods")
    suspend fun getActiveGoods(@Path("activeId") id: String, @QueryMap map: Map<String, String>): ApiResponse<ActiveProductRPBean>

    @PATCH("big-discount-sale-products/{activeId}")
    suspend fun cancelActiveSignProduct(@Path("activeId") activeId: String, @Body cancelBean: CancelActiveBean): ApiResponse<Any>

    @GET("usable-warehouses")
    suspend fun getAllWarehouse(@Query("regionId") id: Int): ApiResponse<List<WareHouseBean>>

    /**
     * Each array element becomes its own listingIds query parameter, so ids [5, 9] send
     * listingIds=5&listingIds=9 along with regionId; an empty array adds no listingIds at all.
     */
    @PUT("batch-delete-goods")
    suspend fun removeGoods(@Query("regionId") id: Int, @Query("listingIds") listingIds: LongArray): ApiResponse<Any>

    /**
     * Unlike most calls here, the body is parsed straight into ProductExpandBean with no
     * ApiResponse wrapper, and the caller must execute or enqueue the returned Call.
     */
    @GET("category/{categoryId}")
    fun getDetailFromExpand(@Path("categoryId") id: Long): retrofit2.Call<ProductExpandBean>

    /**
     * Call-based counterparts of getAllCategory and getProductStoreCategory hit the same paths;
     * the pairs differ only in how the request is run.
     */
    @GET("categories")
    fun getProductFilterCategory(@QueryMap map: Map<String, String>): retrofit2.Call<ApiResponse<ProductCategoryRPBean>>

    @GET("brands")
    fun getProductFilterBrand(): retrofit2.Call<ApiResponse<ProductBrandRPBean>>

    @GET("store-categories")
    fun getProductFilterStoreCategory(): retrofit2.Call<ApiResponse<ProductStoreCategoryRPBean>>

    /**
     * Like getDetailFromExpand, the reply is parsed directly into ProductBeanRP with no
     * ApiResponse wrapper.
     */
    @GET("shipping-type-list")
    fun getShippingTypeList(): retrofit2.Call<ProductBeanRP>

    /**
     * A null listingIds or skuIds is skipped by Retrofit, while a non-null list adds one query
     * parameter per element. getProductTotal takes the same three arguments, so one filter can
     * drive both a page and its count.
     */
    @GET("goods-management")
    suspend fun getProductManage(@QueryMap map: Map<String, String>, @Query("listingIds") listingIds: List<String>?, @Query("skuIds") skuIds: List<String>?): ApiResponse<ProductListingRPBean>

    @GET("goods-management-count")
    suspend fun getProductTotal(@QueryMap map: Map<String, String>, @Query("listingIds") listingIds: List<String>?, @Query("skuIds") skuIds: List<String>?): ApiResponse<ProductTotalRPBean>

    @GET("categories")
    suspend fun getAllCategory(@QueryMap map: Map<String, String>): ApiResponse<ProductCategoryRPBean>

    @GET("store-categories")
    suspend fun getProductStoreCategory(): ApiResponse<ProductStoreCategoryRPBean>

    @GET("goods-manage-detail")
    suspend fun getSkusManage(@QueryMap map: Map<String, String>): ApiResponse<ProductBean>

    @GET("full-edit-listing")
    suspend fun getProductFullEdit(@QueryMap map: Map<String, String>): ApiResponse<ProductEditBean>

    /**
     * getDraftById uses the relative path drafts and getDraftList the root path /drafts; the two
     * reach the same URL only when the base URL has no path segment after the host.
     */
    @GET("drafts")
    suspend fun getDraftById(@QueryMap map: Map<String, String>): ApiResponse<DraftItemListBean>

    @GET("/drafts")
    suspend fun getDraftList(@QueryMap map: Map<String, String>): ApiResponse<DraftItemListBean>

    @POST("/drafts")
    suspend fun saveDraft(@Body requestBody: DraftItemBean): ApiResponse<DraftItemListBean>

    @POST("/delete-drafts")
    suspend fun deleteDraft(@Body requestBody: DraftRemoveRQBean): ApiResponse<Any>

    /**
     * A POST with no body parameter: every value travels as a URL query parameter taken from the
     * map.
     */
    @POST("/update-listing-sku-price")
    suspend fun batchModify(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * status and regionId are single query values, and listingIds repeats once per element as in
     * removeGoods.
     */
    @PATCH("goods/batch-update")
    suspend fun changeGoodsStatus(@Query("regionId") id: Int, @Query("status") status: Int, @Query("listingIds") listingIds: LongArray): ApiResponse<Any>

    @POST("update-sku-listing-price")
    suspend fun updateSkuPrice(@Body requestBody: UpdateSkuPriceBean): ApiResponse<ProductSpecItemBean>

    @PATCH("apply-goods-activation/{listingId}")
    suspend fun applyActive(@Path("listingId") listingId: Long): ApiResponse<Any>


    /**
     * The three /gen-coupon methods share one root path and are told apart by verb only: POST
     * carries a JSON bean, while GET and PATCH carry query maps.
     */
    @POST("/gen-coupon")
    suspend fun createVoucher(@Body requestBody: CreateVoucherBean): ApiResponse<Any>

    @GET("/gen-coupon")
    suspend fun getBatchVoucherList(@QueryMap map: Map<String, String>): ApiResponse<BatchVoucherItemBean>

    @PATCH("/gen-coupon")
    suspend fun deactivateBatchVoucherList(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @GET("/voucher-gens")
    suspend fun getUserVoucherList(@QueryMap map: Map<String, String>): ApiResponse<StoreVoucherListBean>

    @GET
    @Headers("authorizationtype:buyer")
    suspend fun getNoticeList(@Url url: String, @QueryMap map: Map<String, String>): ApiResponse<HomeNoticeRP>

    @GET("sales-order")
    suspend fun getUserOrderList(@QueryMap map: Map<String, String>): ApiResponse<StoreOrderListBean>

    @GET("after-sale/details")
    suspend fun getAfterSaleDetails(@QueryMap map: Map<String, String?>): ApiResponse<AfterSaleDetailsBean>

    /**
     * cancelOrder and dispatchGs both PATCH a JSON bean, each to its own path.
     */
    @PATCH("cancel-order")
    suspend fun cancelOrder(@Body cancelOrderBean: CancelOrderRB): ApiResponse<Any>

    @PATCH("package-operation")
    suspend fun dispatchGs(@Body packGSBean: PackGSBean): ApiResponse<Any>

    @GET("last-revision-detail")
    suspend fun checkSettlementStatus(@Query("hasSettlementInfo") hasSettlementInfo: Int): ApiResponse<StoreSettlementRPBean>

    @POST("revision-application")
    suspend fun updateSettlementInf(@Body settlementAccount: SettlementAccountRPBean): ApiResponse<Any>

    /**
     * A leading slash makes this resolve against the host root, while updateSettlementInf uses the
     * relative revision-application path with POST.
     */
    @PATCH("/revision-application")
    suspend fun cancelSettlementApply(@QueryMap map: Map<String, String>): ApiResponse<Any>

    @GET("shipping/info/order-no")
    suspend fun getAllAddressInfo(@Query("saleOrderIds") id: Long): ApiResponse<OrderAddressRP>

    @POST("shipping/ds/bulk")
    suspend fun dispatchDs(@Body bulkDsBean: BulkDsBean): ApiResponse<Any>

    /**
     * The {order_id} placeholder is filled from orderId, and the waybill list is sent as the JSON
     * body.
     */
    @POST("/order-logistics/{order_id}")
    suspend fun updateDispatchWaybill(@Path("order_id") orderId: Long, @Body updateBean: NewWayBillList): ApiResponse<Any>

    @GET("shipping/drop-off-points")
    suspend fun getDropPoint(@QueryMap map: Map<String, String>): ApiResponse<DropOffPintsPR>

    /**
     * Two overloads share this name, and Kotlin picks one by the second argument's type: a String
     * sends a single order_sn query parameter, a Map sends all its entries. Their replies are
     * parsed into different beans.
     */
    @GET
    suspend fun getCancelOrderReason(@Url url: String, @Query("order_sn") orderSn: String): ApiResponse<CancelOrderReason>

    @GET
    suspend fun getCancelOrderReason(@Url url: String, @QueryMap map: Map<String, String>): ApiResponse<CancelOrderReasons>

    @GET("account-closure")
    suspend fun getAccountClosure(): ApiResponse<AccountClosureBean>

    @POST("account-closure")
    suspend fun accountClosure(@QueryMap map: @JvmSuppressWildcards Map<String, String?>): ApiResponse<Any>

    @PATCH("account-closure")
    suspend fun cancelAccountClosure(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * The reply is a list, one UploadAllowBean per element, with no paging.
     */
    @POST("bat-upload-file-service")
    suspend fun checkUploadPermission(@Body requestBody: UploadBean): ApiResponse<List<UploadAllowBean>>

    @GET("national-stations")
    suspend fun getBaseStation(@QueryMap map: Map<String, String>): ApiResponse<List<CountryInfo>>

    @GET("v1/banks")
    suspend fun getBankRecommend(@Query("regionCode") regionCode: String): ApiResponse<BankRecommendRP>

    @GET("shipper-info")
    suspend fun getSenderInfo(): ApiResponse<OrderSenderAddressRP>

    @PUT("shipper-info")
    suspend fun updateSenderInfo(@Body senderAddress: OrderSenderAddressRP): ApiResponse<Any>

    @GET("/stores")
    suspend fun getApprovedStoreList(): ApiResponse<SellerStoreRP>

    @GET("/v1/store/applications")
    suspend fun getStoreList(@QueryMap map: Map<String, String>): ApiResponse<SellerStoreRP>

    @GET("/v1/store/application/{storeId}")
    suspend fun getRegisterInfo(@Path("storeId") storeId: Long): ApiResponse<SellerApplicationInfoRP>

    /**
     * Same path as getRegisterInfo with PATCH; storeId fills the path and the SellerPatchInfo bean
     * is the JSON body.
     */
    @PATCH("/v1/store/application/{storeId}")
    suspend fun updateRegisterInfo(@Path("storeId") storeId: Long, @Body requestBody: SellerPatchInfo): ApiResponse<Any>

    @GET("v1/seller/info")
    suspend fun findRegisterProcess(): ApiResponse<SellerInfoRP>

    @PATCH("v1/seller/info")
    suspend fun updateRegisterProcess(@Body requestBody: SellerPatchInfo): ApiResponse<Any>

    @GET("v1/seller-info/check-availability")
    suspend fun checkRegisterPermission(@QueryMap map: Map<String, String>): ApiResponse<CanAvailable>

    @GET("v1/store-info/check-availability")
    suspend fun checkRegisterStorePermission(@QueryMap map: Map<String, String>): ApiResponse<CanAvailable>

    /**
     * Though a POST, it has no body parameter; all data goes in the URL query from the map.
     */
    @POST("logistics-account/check-business-license")
    suspend fun checkLicense(@QueryMap map: Map<String, String>): ApiResponse<Any>

    /**
     * bindLogisticAccount and regitstLogisticAccount both send their map as a JSON body, one to a
     * relative path and one to the root path /logistics-account.
     */
    @POST("logistics-account/bind")
    suspend fun bindLogisticAccount(@Body map: Map<String, String>): ApiResponse<Any>

    @POST("/logistics-account")
    suspend fun regitstLogisticAccount(@Body map: Map<String, String>): ApiResponse<Any>

    @GET("logistics-account")
    suspend fun getLogisticsAccount(): ApiResponse<LogisticsAccount>

    @POST("v2/sign-up")
    suspend fun registerSeller(@QueryMap map: Map<String, String>): ApiResponse<VerifiCationBean>

    @PATCH("sms-code")
    suspend fun checkSMSCode(@QueryMap map: Map<String, String>): ApiResponse<VerifiCationBean>

    /**
     * getSMSCode and sendPhoneVerifyCode both POST to sms-code, but this one sends its map as
     * query parameters without the notAuthRequestKey pair, while sendPhoneVerifyCode sends a JSON
     * body and carries that pair.
     */
    @POST("sms-code")
    suspend fun getSMSCode(@QueryMap map: Map<String, String>): ApiResponse<SMSCode>

    /**
     * getSoOrderDetails and getShopOrderDetails use parallel paths and both parse into
     * OrderDetailsBean.
     */
    @GET("order/m/sales-order/{soId}/detail")
    suspend fun getSoOrderDetails(@Path("soId") id: Long): ApiResponse<OrderDetailsBean>

    @GET("order/m/shipping-order/{shoId}/detail")
    suspend fun getShopOrderDetails(@Path("shoId") id: Long): ApiResponse<OrderDetailsBean>

    @GET("order/m/sales-order")
    suspend fun getSoOrderList(@QueryMap map: Map<String, String>): ApiResponse<OrderListBean>

    @GET("order/m/shipping-order")
    suspend fun getShippingOrderList(@QueryMap map: Map<String, String>): ApiResponse<OrderListBean>

    @GET("order-list")
    suspend fun getNewOrderList(@QueryMap map: Map<String, String>): ApiResponse<OrderListNewBean>

    @GET("/promotion/v1/flash-sale-sessions")
    suspend fun getChangCiList(@QueryMap map: Map<String, String>): ApiResponse<FlashSaleChangCiRP>

    @POST("/promotion/v1/flash-sale")
    suspend fun registerFlashSale(@Body registerRQ: NewFlashSaleRegisterRQ): ApiResponse<Any>

    @PUT("/promotion/v1/flash-sale/{activeId}")
    suspend fun updateFlashSaleInfo(@Path("activeId") flash_sale_id: String, @Body registerRQ: NewFlashSaleRegisterRQ): ApiResponse<Any>

    /**
     * A relative path, unlike its root-based flash-sale neighbours, so a base URL with its own
     * path segments moves this request but not the others.
     */
    @GET("promotion/v1/flash-sale/rules")
    suspend fun getFlashSaleRule(@QueryMap map: Map<String, String>): ApiResponse<NewFlashSaleRP>

    @GET("/promotion/v1/flash-sale/{flash_sale_id}")
    suspend fun getNewFlashSaleDetail(@Path("flash_sale_id") id: String, @QueryMap map: Map<String, String>): ApiResponse<NewFlashSaleDetailRP>

    @GET("/promotion/v1/flash-sales")
    suspend fun getFlashSaleManageList(@QueryMap map: Map<String, String>): ApiResponse<NewFlashSaleManageRP>

    /**
     * The flash-sale id fills the path, and the remaining map entries go in the URL query of the
     * PATCH.
     */
    @PATCH("/promotion/v1/flash-sale/{flash_sale_id}")
    suspend fun cancelFlashSaleApply(@Path("flash_sale_id") id: String, @QueryMap map: Map<String, String>): ApiResponse<Any>

    @GET("flash-sale/detail")
    suspend fun getFlashSaleDetail(@QueryMap map: Map<String, String>): ApiResponse<FlashSaleDetailRP>

    @GET("flash-sale/goods")
    suspend fun getFlashSaleProductList(@QueryMap map: Map<String, String>): ApiResponse<FlashSaleApplyRP>

    @GET("staff-list")
    suspend fun getStaffList(): ApiResponse<StaffBean>

    @GET("sku-base-info")
    suspend fun getSkuBaseInfo(@QueryMap map: Map<String, String>): ApiResponse<List<BestSellProductSku>>

    @POST("store-goods-detail-report")
    suspend fun getGoodsStatic(@QueryMap map: Map<String, String>): ApiResponse<JsonObject>

    @GET
    suspend fun getAfterSaleTotal(@Url url: String): ApiResponse<HomeAfterSaleTotalBean>

    @GET("system-notifications")
    suspend fun getMessageSystemList(@QueryMap map: Map<String, String?>): ApiResponse<MessageSystemBean>

    @GET("system-notifications/summary")
    suspend fun getMessageUnReadCount(@Query("regionId") id: Int): ApiResponse<MessageCountBean>

    /**
     * id fills the path segment; the PATCH carries no body.
     */
    @PATCH("system-notifications/{id}/read")
    suspend fun updateSystemMessageStatus(@Path("id") id: Long): ApiResponse<Any>

    @GET("order-detail")
    suspend fun getOrderDetails(@Query("orderId") id: Long): ApiResponse<OrderItemBean>

    @GET("order/m/orders-total")
    suspend fun getOrderTotal(@QueryMap map: Map<String, String>): ApiResponse<OrderCountBean>

    @GET("order/count-gmv")
    suspend fun getOrderTotalMore(@QueryMap map: Map<String, String>): ApiResponse<OrderTotalRPBean>

    @GET("store-performance")
    suspend fun getStorePerformance(@QueryMap map: Map<String, String>): ApiResponse<StorePerformance>

    @GET("store-performance-config")
    suspend fun getStorePerformanceConfig(@QueryMap map: Map<String, String>): ApiResponse<List<StorePerformanceConfigItem>>

    /**
     * The AccessToken header value comes from the argument rather than from shared state, so the
     * caller chooses which token authorizes this request; notAuthRequestKey=1 is part of the path.
     */
    @GET("store/localized-subsidiaries/usable?notAuthRequestKey=1")
    suspend fun getStoreRegionList(@Header("AccessToken") token: String): ApiResponse<StoreRegionBean>

    @GET("v2/messages")
    suspend fun getSystemMsg(@Query("skip") skip: Int, @Query("limit") limit: Int): ApiResponse<MsgSystemListRP>

    /**
     * getBestSellProduct and getProductDashboard post the same request type to the same path and
     * parse the reply into different beans, so one server response has to fit both shapes.
     */
    @POST("store-goods-report")
    suspend fun getBestSellProduct(@Body requestBody: BestSellProductRQ): ApiResponse<BestSellProductRP>

    @POST("store-goods-report")
    suspend fun getProductDashboard(@Body requestBody: BestSellProductRQ): ApiResponse<ProductDashboardRP>

    @GET("store-settings")
    suspend fun getStoreSetting(): ApiResponse<OrderSettingBean>

    @GET("need-set-items")
    suspend fun getStoreDealNum(): ApiResponse<WaitSettingBean>

    @GET("order-log")
    suspend fun getOrderLog(@Query("soId") id: Long): ApiResponse<OrderLogRP>

    /**
     * Each string in scoreList becomes its own score query parameter, so ["4", "5"] sends
     * score=4&score=5; an empty list sends none.
     */
    @GET("/goods/comments")
    suspend fun getStoreGoodsComments(@QueryMap map: Map<String, String>?, @Query("score") scoreList: List<String>): ApiResponse<StoreGoodsCommentListBean>

    /**
     * Same path as getProductManage but parsed into StoreGoodsListBean and without the listingIds
     * and skuIds lists.
     */
    @GET("goods-management")
    suspend fun getStoreGoods(@QueryMap map: Map<String, String>?): ApiResponse<StoreGoodsListBean>

    /**
     * Both the comment id and the reply text go in the URL query, URL-encoded by Retrofit, and the
     * POST has no body.
     */
    @POST("/goods/comments/reply")
    suspend fun addComment(@Query("commentId") commentId: String, @Query("replyContents") replyContents: String): ApiResponse<Any>

    @POST("basegoods/v1/property/{propertyId}/value")
    suspend fun addSpec(@Path("propertyId") id: Long, @Body addSpecRP: AddSpecRP): ApiResponse<ProductSpecItemBean>

    /**
     * Takes the same body and returns the same bean as addSpec; only the spec versus property path
     * segment differs.
     */
    @POST("basegoods/v1/spec/{propertyId}/value")
    suspend fun addVariation(@Path("propertyId") id: Long, @Body addSpecRP: AddSpecRP): ApiResponse<ProductSpecItemBean>

    /**
     * A DELETE whose only input is the regionId query parameter.
     */
    @DELETE("system-notifications/clearing")
    suspend fun postMessageSystemAll(@Query("regionId") storesRegionId: Int): ApiResponse<Any>

    @GET("area/{areaId}/areas")
    suspend fun getAreaList(@Path("areaId") id: Long): ApiResponse<OrderSenderAddress>

    @GET("area/regions")
    suspend fun getRegionsInfo(@QueryMap map: Map<String, String>?): ApiResponse<RegionInfoDataBean>

    @POST("/check-create-store")
    suspend fun checkCanCreateStore(): ApiResponse<Any>

    @POST("/create-store")
    suspend fun createStore(@Body requestBody: CreateStoreInfoRQ): ApiResponse<Any>

    /**
     * enterStoreBySelect depends on whatever authorization the client adds on its own, while
     * enterStore sends the AccessToken header explicitly and carries notAuthRequestKey=1; both
     * return a LoginTokenBean for the chosen store.
     */
    @GET("store/{storeId}/login")
    suspend fun enterStoreBySelect(@Path("storeId") storeId: Int): ApiResponse<LoginTokenBean>

    @GET("store/{storeId}/login?notAuthRequestKey=1")
    suspend fun enterStore(@Header("AccessToken") token: String, @Path("storeId") storeId: Int): ApiResponse<LoginTokenBean>

    @PATCH("store-settings")
    suspend fun updateStoreInfo(@Body storeInfoEditBean: StoreInfoEditBean): ApiResponse<Any>

    @GET("active-agreement")
    suspend fun getLipaPayAgreement(): ApiResponse<LipaPayAgreement>

    /**
     * The payload is parsed as a plain String inside ApiResponse rather than as a bean.
     */
    @GET("bill-check")
    suspend fun getBillCheck(@QueryMap map: Map<String, String>?): ApiResponse<String>

    /**
     * A root path returning the whole template list in one reply.
     */
    @GET("/coupon-template")
    suspend fun getBatchVoucherTemplateList(@QueryMap map: Map<String, String>?): ApiResponse<List<VoucherTemplate>>

    @GET("exchange-rate-usd-to-cny")
    suspend fun exchangeRate(): ApiResponse<ExchangeRate>

    /**
     * Binds this device's push token to the user that the user token names.
     */
    @FormUrlEncoded
    @POST("push-token")
    suspend fun uploadPushToken(@Field("pushToken") pushToken: String, @Field("token") userToken: String): ApiResponse<Any>
}
