package com.elrotia.seller.bean

import java.io.Serializable

data class PushBean(
    val type: String,//1=promo banner， 2=standard banner,4=standard brand,5=standard category,3=flash banner(限时），7=当前页
    val value: String,
    val buyerId: String?,
    val buyerName: String?): Serializable
{
    // No-argument form: type and value start as empty strings, buyer fields as null.
    constructor():this("", "", null, null)
}
