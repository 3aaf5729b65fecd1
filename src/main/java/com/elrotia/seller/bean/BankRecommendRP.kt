/*
 * Serializable wrapper around a nullable list of BankRecommend entries.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class BankRecommendRP(
    var banks: List<BankRecommend>?
) : Serializable
