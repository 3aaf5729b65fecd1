/*
 * One bank: a nullable name and a nullable list of BankBranch entries.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BankRecommend(
    var name: String?,
    var branches: List<BankBranch>?
) : Serializable
