/*
 * Holds a seller's registration data as one mutable, serializable record: identity and tax
 * details, settlement bank or mpesa account, store contact, and legal person fields. Every
 * property except settlementPaymentMethod is nullable, so a partly filled form can be stored and
 * filled in step by step. As a data class, its equality, hashCode and copy cover all 35
 * constructor properties.
 */
package com.elrotia.seller.bean

import java.io.Serializable

/**
 * 商家注册信息模型类。
 **/
data class SellerPatchInfo(
    /**
     * 证件号码
     */
    var basicIdNumber: String?,

    /**
     * 姓名
     */
    var basicName: String?,

    /**
     * 税号
     */
    var basicTaxNumber: String?,


    var basicBusinessEntityCityId: Long?,

    //营业详细地址
    var basicBusinessEntityAddressDetail: String?,

    /**
     * 证件类型
     */
    var basicIdType: Int?,

    //passport files
    var basicImages: MutableList<String>?,

    //公司信息
    var basicTaxIdentificationFiles: MutableList<String>?,

    //结算账户

    /**
     * 银行名
     */
    var settlementBankName: String?,

    //支行
    var settlementBankBranch: String?,

    //银行编码
    var settlementBankCode: String?,

    //账户name
    var settlementBankTitle: String?,

    //account number
    var settlementBankAccount: String?,

    //swift code
    var settlementSwiftCode: String?,

    //mpesa
    var settlementMpesaName: String?,

    //mpesa手机号
    var settlementMpesaNumber: String?,

    var settlementBankAddressDetail: String?,

    var settlementBankInfoFiles: MutableList<String>?,


    //商店名
    var storeName: String?,

    //logo
    var storeLogo: String?,


    //store邮箱
    var email: String?,
    //store电话号
    var phone: String?,

    var regionId: Int?,

    var callingCode: String?,

    var grade: String?,

    var settlementPaymentMethod: Int,

    var settlementCurrency:String?,


    //法定代表人名字
    var legalPersonName: String?,

    var legalPersonIdNumber: String?,

    var legalPersonIdPhotoMajor: String?,

    var legalPersonIdPhotoMinor:String?,

    var legalPersonIdType: Int?,

    var legalPersonCr12Files: MutableList<String>?,

    var settlementBankCityId: Long?,

    var skipSettlementInfo:Boolean?,
) : Serializable{
    /**
     * Passes 35 positional arguments, all null except the 26th, which sets the non-null
     * settlementPaymentMethod to 1. Adding, removing or reordering a property means updating this
     * list at the same position.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null,null, null, null, null, null,
        null, null, null,null,null,1, null, null,null,null,
        null, null, null,null,null)
}
