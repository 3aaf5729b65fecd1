package com.elrotia.seller.common

/**
 * These are var, not const, so they can be changed at runtime. The codes run from 0 to 6 with no
 * gaps.
 */
object OrderDateFilterEnum {
    var noLimit = 0    // 无限制
    var today = 1    // 今天
    var yesterday = 2    // 昨天
    var recent7 = 3    // 最近7天
    var recent30 = 4    // 最近30天
    var recent90 = 5    // 最近90天
    var custom = 6    // 自定义日期
}
