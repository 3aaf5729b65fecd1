package com.elrotia.seller.bean

/**
 * @desc:售后管理中的运营入口信息
 */
data class HomeAfterSaleTotalBean(
        var pending_dispatch_old: Int?, //寄回售后待确认
        var pending_dispatch_new: Int?, //退货，补发待确认
        var pending_receive: Int?, //待收货
        var pending_check: Int?, //待验货放款
        var pending_quality: Int?, //不合格待处理
        var pending_appeal:Int?
)
