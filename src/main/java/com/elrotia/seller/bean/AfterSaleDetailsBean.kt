/*
 * Wraps one nullable after-sale order: buyer name, creation time, and its own and main order ids.
 */
package com.elrotia.seller.bean

/**
 * Description: 售后详情VO
 */
class AfterSaleDetailsBean{
    var afterSaleOrder: AfterSaleOrderBean? = null

    class AfterSaleOrderBean(){
      var accountName //买家用户名
              :String? = null
      /**
       * Unset ids read as 0, not null.
       */
      var afterSaleOrderId: Long = 0
      var createdAt //售后创建时间
              :String? = null
      var saleOrderId //主订单id
              :Long =0
    }
}
