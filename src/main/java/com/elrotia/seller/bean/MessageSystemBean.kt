package com.elrotia.seller.bean

import java.io.Serializable

/**
 * One page of system notifications and the total count.
 */
class MessageSystemBean : Serializable {
    var total: Int = 0
    var notifications: MutableList<MessageSystemListBean>? = null

    /**
     * linkType 1 opens order linkValue, 4 shows after-sale linkValue of buyer accountId.
     */
    class MessageSystemListBean : Serializable {
        var id: Int = 0
        var title: String? = null
        var avatarUrl: String? = null
        var createdAt: String? = null
        var hasRead: Boolean = false
        var linkType: Int? = null
        var linkValue: String? = null
        var accountId: Long? = null
    }
}
