package com.elrotia.seller.db.entity

/**
 * Only name and icon may be null; id and type are always set.
 */
data class MsgUserEntity(
    var id: String, var name: String?, var icon: String?, var type: Int)
