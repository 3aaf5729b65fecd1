/*
 * Serializable pair of nullable name and code for one bank branch.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BankBranch(
    var name: String?,
    var code: String?
) : Serializable
