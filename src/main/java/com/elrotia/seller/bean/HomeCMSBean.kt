package com.elrotia.seller.bean

import java.io.Serializable

/**
 * The CMS page a home notice opens; path is relative to the H5 base.
 */
data class HomeCMSBean(var path: String = "") : Serializable
