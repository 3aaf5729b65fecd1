/*
 * Wraps one nullable SellerInfo so it can be serialized as a whole.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerInfoRP(var sellerInfo: SellerInfo?
) :Serializable
