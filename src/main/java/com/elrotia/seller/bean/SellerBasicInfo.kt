/*
 * Gathers a seller's basic registration data: name, id number with idType, tax number, the tax
 * file and image string lists, seller type and a nested SellerAddress for the business entity.
 * Every field is nullable and defaults to null, and both lists are mutable.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class SellerBasicInfo(
    var idNumber: String? = null,//身份证个人 商户注册号
    var name: String? = null,
    var taxNumber:String?= null,
    var idType: Int? = null,
    var businessEntityAddress: SellerAddress? = null,
    var taxIdentificationFiles: MutableList<String>? = null,//税务登记证
    var images: MutableList<String>? = null,//身份证照片
    var sellerType: Int? = null
) : Serializable {
}
