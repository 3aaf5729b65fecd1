package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 商家收款信息列表
 */
data class StoreSettlementRPBean(//商家收款方信息修改申请ID
        var id: Long?,
        //申请修改备注信息
        var remark: String?,
        var settlementAccount: SettlementAccountBean?,
        //修改之前旧收款方数据
        var settlementAccountOld: SettlementAccountBean?,
        var revisionStatus: Int?
) : Serializable
