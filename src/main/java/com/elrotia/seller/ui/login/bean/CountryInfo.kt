package com.elrotia.seller.ui.login.bean

import java.io.Serializable

/**
 * A country (base station) as the server lists it; the environment picker reuses it with only a
 * name and its checked state.
 */
data class CountryInfo(
    var name: String? = null,
    var isCheck: Boolean = false,
    var id: Int? = null,
    var callingCode: String? = null
) : Serializable
