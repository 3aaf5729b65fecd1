/*
 * Wraps a SettlementAccountBean with a store id and two revision fields, both defaulting to 3.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SettlementAccountRPBean(

    var storeId: Int? = null,
    var revisionScope: Int = 3,
    var revisionType: Int = 3,
    var settlementAccount: SettlementAccountBean? = null

    ): Serializable {



}
