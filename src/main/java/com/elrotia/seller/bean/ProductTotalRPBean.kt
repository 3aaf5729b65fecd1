package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Every count defaults to 0, so a missing status reads as zero, never null.
 */
data class ProductTotalRPBean(
    var active:Int = 0,//公开数  可运营
    var inactive:Int = 0,//可运营 未公开
    var rejected:Int = 0,//审核不通过
    var locked:Int = 0,//屏蔽
    var pending_check:Int = 0,//待审核
    var removed:Int = 0,//已移除
    var unexpanded:Int = 0,//非sku扩展
    var other:Int = 0 //其他状态
):Serializable
