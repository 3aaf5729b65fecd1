package com.elrotia.seller.common

/**
 * The codes start at 1, so 0 matches none of these states.
 */
object StoreType {
    var typeInReview = 1  //审核中
    var typeApproved = 2  //审核通过
    var typeRejected = 3  //审核未通过
}
