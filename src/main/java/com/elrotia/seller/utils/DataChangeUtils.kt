/*
 * Maps store order and goods list items into message beans, taking the currency symbol from the
 * current store region.
 */
package com.elrotia.seller.utils

import com.elrotia.seller.bean.MsgGoodsBean
import com.elrotia.seller.bean.MsgOrderBean
import com.elrotia.seller.bean.MsgOrderGoodsBean
import com.elrotia.seller.bean.StoreGoodsListItemBean
import com.elrotia.seller.bean.StoreOrderListItemBean
import com.elrotia.seller.manager.SellerDataManager

fun changeStoreOrderToMsgOrder(storeOrderInfo: StoreOrderListItemBean): MsgOrderBean {
    // Falls back to an empty symbol when no region is set.
    val currencySymbol = SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: ""
    // createdAt is turned into a timestamp for the message bean.
    val timeStamp = TimeUtils.getTimeStamp(storeOrderInfo.createdAt)

    val goodsList = mutableListOf<MsgOrderGoodsBean>()
    // Null skus leave the goods list empty, and a missing salePrice becomes 0.
    storeOrderInfo.skus?.forEach { goods ->
        goodsList.add(MsgOrderGoodsBean(goods.listingId.toString(), goods.title.toString(), goods.imgUrl.toString(), goods.salePrice ?: 0))
    }

    return MsgOrderBean(storeOrderInfo.soId.toString(),
            storeOrderInfo.soSerialNum.toString(),
            timeStamp,
            currencySymbol,
            storeOrderInfo.orderAmount.toString(),
            storeOrderInfo.payAmount.toString(),
            goodsList)

}

fun chageStoreGoodsToMsgGoods(goodsItem: StoreGoodsListItemBean): MsgGoodsBean {

    val currencySymbol = SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: ""

    // Missing listingId or minPrice become 0 and missing text becomes "", so the bean never holds
    // nulls.
    return MsgGoodsBean(
            goodsItem.listingId ?: 0,
            goodsItem.title ?: "",
            goodsItem.imageUrl ?: "",
            currencySymbol,
            goodsItem.minPrice ?: 0
    )
}
