/*
 * Second name for SellerAddress; both names denote the same type.
 */
package com.elrotia.seller.bean

typealias SellerAddressBean = SellerAddress
