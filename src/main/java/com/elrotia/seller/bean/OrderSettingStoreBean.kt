/*
 * Serializable store settings record that nests expanded store entries and a settlement account.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * Only expandStores and follows default to null; every other argument must be passed, even as
 * null.
 */
data class OrderSettingStoreBean(
    var storeId: Long?,
    var expandStores: MutableList<OrderSettingStoreExpandBean>? = null,
    var follows: Int? = null,
    var storeName: String?,
    var mailbox: String?,
    var phone: String?,
    var whatsapp: String?,
    var storeLogo: String?,
    var callingCode: String?,
    var settlementCycle: Int?,
    var status: Int?,
    var regionId: Int?,
    var sellerRegionId: Int?,
    var settlementAccount: SettlementAccountBean?,
) : Serializable
