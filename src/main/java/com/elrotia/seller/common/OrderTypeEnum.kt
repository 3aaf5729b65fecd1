package com.elrotia.seller.common

/**
 * The codes are not contiguous. 2 and 5 to 9 are unused, and canceled and rejected are negative.
 */
object OrderTypeEnum {
    var typeAll = 0    // 无限制, 全部
    var typeToPay = 1    // 待付款
    var typeToDispatch = 3    // 待发货
    var typeInTransit = 4    // 送货途中
    var typeCompleted = 10    // 已完成
    var typeCanceled = -1    // 已取消
    var typeRejected = -2    // 被拒绝
}
