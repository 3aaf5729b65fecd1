/*
 * Holds shared compile-time constants: integer codes prefixed rq, string keys for passing values
 * between screens and for query parameters, a page size and payment type numbers. Being const,
 * each value is inlined wherever it is used, so changing one takes effect only where that code is
 * recompiled. The rq codes run consecutively from 1101 to 1139 with no repeats. Several keys share
 * one string value, for example pageCategoryId and categoryId, or pageStatus and pageParamStatus,
 * so such pairs always address the same entry.
 */
package com.elrotia.seller.common

import android.app.Activity

object CommonCode {
    /**
     * The codes are distinct and consecutive from 1101 through 1139, so a new code should take
     * 1140 to stay unique.
     */
    const val rqVoucher = 1101
    const val rqGoods = 1102
    const val rqOrder = 1103
    const val rqFilterProduct = 1104  //商品筛选
    const val rqFilterReview = 1105   //回复筛选
    const val rqImage = 1106
    const val rqProductVideo = 1107  //上传视频
    const val rqWhiteImage = 1108
    const val rqChartImage = 1109
    const val rqSetPayment = 1110
    const val rqSetShipping = 1111
    const val rqSetBrand = 1112
    const val rqSetProductDesc = 1113  //商品描述
    const val rqSetSpec = 1114 //商品规格
    const val rqSetVariation = 1115 //添加变种
    const val rqSetVariationType = 1116 //编辑变种类型
    const val rqSetVariationValue = 1117 //编辑变种值
    const val rqSetThumbnail = 1118 //设置缩略图
    const val rqSetOtherVariant = 1119 //其他变种值
    const val rqSetPrice = 1120
    const val rqSetInventory = 1121
    const val rqFilterDraft = 1122
    const val rqFilterOrder = 1123
    const val rqCancelOrder = 1124
    const val rqDispatch = 1125 //发货
    const val rqSellerAddress = 1126 //卖家地址
    const val rqSellerRegion = 1127 //地址:注册/修改
    const val rqSellerDsRegion = 1128 //退货/揽件 地址
    const val rqSellerGsWaybill = 1129 //电子面单
    const val rqSellerFrontSize = 1130 //电子面单正面照
    const val rqSellerBlackSize = 1131 //电子面单背面照
    const val rqSellerTax = 1132   //税号
    const val rqSellerBankDocument = 1133   //银行账户信息
    const val rqSellerStoreLogo = 1134   //店铺logo
    const val rqSellerC12Photo = 1135    //c12 生产照
    const val rqSellerC12Certicate = 1136 //C12证书
    const val rqCanFinish = 1137
    const val rqFilterTimeType = 1138 //设置时间筛选
    const val rqCategoryType = 1139

    /**
     * These keys match by their string text, so renaming a constant changes nothing at runtime,
     * but editing its text breaks any reader still using the old text.
     */
    const val userInfo = "userInfo"
    const val sellerInfo = "sellerInfo"
    const val storeId = "storeId"
    const val pushParam = "pushParam"   //透传参数
    const val fromPush = "fromPush"     //是否是从push进来的
    const val isAddAccount = "isAddAccount" //添加账户
    const val isUpdateInfo = "isUpdateInfo" //修改个人信息
    const val isRegister = "isRegister" //是否是从注册页进入
    const val verifiCode = "verifiCode" //验证码
    /**
     * Aliases Activity.RESULT_OK, which is -1; it can be const because that platform field is
     * itself a compile-time constant.
     */
    const val rqResultOK = Activity.RESULT_OK
    const val pageHaveReply = "pageHaveReply"
    const val combinationStatus = "combinationStatus"
    const val registerPhone = "registerPhone" //注册手机号
    const val storeInfo = "storeInfo"
    const val shippingMethod = "shippingMethod"

    const val pageProduct = "product"  //商品
    const val pageProductFilter = "product_filter"  //商品筛选
    const val pageIsRegister = "is_login_register"
    const val pageIsCreateProduct = "is_create_product"
    /**
     * The value is isReview, in camel case unlike the snake-case values nearby, so it must be
     * matched exactly.
     */
    const val pageIsReview = "isReview"
    const val pageParam = "pageParam"
    /**
     * The value title is also the value of pageParamKeyword, so both constants name the same key.
     */
    const val pageTitle = "title"
    const val pageRegion = "pageRegion"
    const val pageDeliveryType = "pageDeliveryType"
    const val pageWaybillKey = "pageWaybillKey"
    const val pageConsolidation = "pageConsolidation"
    /**
     * Same text as categoryId further down, so either constant reads and writes one entry.
     */
    const val pageCategoryId = "categoryId"     //页面传递的分类id
    const val pageFirstCategoryId = "firstCategoryId"     //页面传递的一级分类id
    const val pageCategoryName = "categoryName"     //页面传递的分类名称
    const val pageDraftId = "draftId"     //草稿id
    /**
     * Shares the text status with pageParamStatus, so the two are interchangeable.
     */
    const val pageStatus = "status"
    const val pageOrderType = "orderType"
    const val pageGSBean = "pageGsBean"
    const val pageQuotaIndex = "quotaIndex"
    const val pageOrderInfo = "pageOrderInfo"
    const val pageCanEdit = "canEdit"
    const val pageCanEditSettlementInfo = "canEditSettlementInfo"       //右上角信息是否可点击
    const val pageSettlementInfo = "pageSettlementInfo"       //带格式的结算信息
    const val pageStoreType = "storeType"
    const val pageSelectPos = "selectPos"

    const val pageSelectId = "selectId"     //地址Id
    const val pageSelectStation = "selectStation"     //自取点

    //固定routeMap
    const val pageResultVoucher = "voucher"
    const val pageResultGoods = "goods"
    const val pageResultOrder = "order"
    const val pageResultGoodsFilter = "goods_filter"
    const val pageResultReviewFilter = "review_filter"
    const val pageDraftFilter = "draft_filter"
    const val pageOrderFilter = "orderFilter"
    const val pageVirtualStatus = "virtualStatus"

    /**
     * Unlike the neighbouring constants this is an integer count of ten, not a key string.
     */
    const val pageSize = 10        //分页请求条数
    const val pageIndex = "pageIndex"

    //检索条件
    const val pageParamStatus = "status"
    const val pageParamState = "state"
    const val pageParamLang = "lang"
    const val pageParamSize = "size"
    const val pageParamLimit = "limit"
    const val pageParamOffset = "offset"
    const val pageParamPage = "page"
    /**
     * Keyword searches are sent under the name title rather than a keyword-style name.
     */
    const val pageParamKeyword = "title"
    const val pageParamId = "id"
    const val pageParamType = "type"
    const val pageParamApply = "applyId"
    const val pageParamRegionId = "regionId"
    const val pageParamSkip = "skip"
    const val pageParamLastId = "lastId"
    const val pageParamReturnSkuS = "returnSkus"
    /**
     * The value keeps an uppercase final S, so lookups must use this constant rather than retyped
     * text.
     */
    const val pageParamListings = "listingS"
    const val pageParamWareHouse = "warehouse"
    /**
     * The constant name and its text differ: the key sent is timeTypeFilter.
     */
    const val pageTimeType = "timeTypeFilter"
    const val pageParamAccountId = "accountId"
    const val pageParamOwnType = "ownerType"
    const val pageParamSoState = "soStatus"
    const val pageParamRegionCode = "region_code"
    const val pageParamIsReturnDetail = "is_return_detail"
    const val pageParamListingId = "listingId"
    const val pageParamListingIds = "listingIds"
    const val pageParamUserId = "userId"
    const val pageParamPagination = "pagination"  //page&pageSize
    const val pageReason = "reason"
    const val printType = "printType"  //打印方式ZEBRA(斑马)，没传是用mobile连接(其它蓝牙打印机)
    const val isSupportPrint = "isSupportPrint"  //打印斑马

    const val logisticsSort = "logisticsSort"
    const val logisticsAccount = "logisticsAccount"

    const val activeGoods = "activeGoods"   //待开通
    const val activeInfo = "activeInfo"
    const val goodsInfo = "goodsInfo"

    const val tagSuccess = "success"  //成功返回tag

    //支付方式
    const val payTypeOnline = 1     //在线支付
    const val payTypeDelivery = 2   //货到付款
    const val payTypePre = 3

    const val pageFilter = "pageFilter"

    const val categoryId = "categoryId"
    const val categoryIds = "categoryIds"
    /**
     * Unlike the keys above, this value contains a space and capital letters, so it must be
     * compared exactly as written.
     */
    const val forStore = "For Store"

}
