/*
 * Serializable holder of three nullable order counts, each required at construction since none has
 * a default.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class OrderTotalBean(
    //已发货
    var inTransit:Int?,
    //待付款
    var pendingPayment:Int?,
    //待发货
    var pendingDispatch:Int?,
) : Serializable
