package com.elrotia.seller.ui.login.bean

import com.elrotia.seller.bean.LoginBean

/**
 * Entering a store answers with the same session tokens as a login.
 */
typealias LoginTokenBean = LoginBean
