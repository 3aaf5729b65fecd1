/*
 * Serializable wrapper whose reassignable dataList holds FlashSaleApplyList entries and is never
 * null.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class FlashSaleApplyEditList(
        var dataList:List<FlashSaleApplyList>
):Serializable
