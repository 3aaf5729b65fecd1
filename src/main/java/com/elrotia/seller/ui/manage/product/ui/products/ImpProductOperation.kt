/*
 * Declares the callbacks through which product listing rows hand user actions, such as editing or
 * showing a violation reason, to whatever implements them.
 */
package com.elrotia.seller.ui.manage.product.ui.products

import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum

interface ImpProductOperation {
    fun clickShowMore(goodsId: Long, opeItems: Array<String>)//编辑 上架  下架
    fun clickShowInformationScore(listingInfo: ProductListing, canEdit: Boolean)//展示信息分
    fun clickQuickEdit(productType: ProductTypeEnum, listingInfo: ProductListing) //快捷编辑
    fun clickFullEdit(goodsId:Long,canEdit: Boolean)//完整编辑
    fun showViolationReason(noticeText:String)//展示违规原因
    fun goWebDetail(listingId: Long)//查看PDP
}
