/*
 * Holds a nullable, mutable list of voucher items; unlike its neighbouring beans, this class is
 * not Serializable.
 */
package com.elrotia.seller.bean

class StoreVoucherListBean {
    var gens: MutableList<StoreVoucherListItemBean>? = null
}
