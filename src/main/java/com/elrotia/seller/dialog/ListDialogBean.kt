/*
 * Serializable row for list dialogs: id, label, optional logo, checked state.
 */
package com.elrotia.seller.dialog

import java.io.Serializable

data class ListDialogBean(
    var id: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var isCheck: Boolean = false
) : Serializable
