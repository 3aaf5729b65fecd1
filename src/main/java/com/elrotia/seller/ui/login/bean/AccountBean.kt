/*
 * Serializable holder for one saved login account: user name, nickname, password and numeric user
 * id.
 */
package com.elrotia.seller.ui.login.bean

import java.io.Serializable

class AccountBean(
    var userName: String,
    var nickName: String,
    var password: String,
    var userId: Int,
) : Serializable
