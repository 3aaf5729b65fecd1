/*
 * Serializable, possibly null list of staff entries, each with a nullable account, phone and
 * email.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class StaffBean : Serializable {
    var staffs: List<StaffListBean>? = null

    class StaffListBean : Serializable {
        var account: String? = null
        var phone: String? = null
        var email: String? = null
    }
}
