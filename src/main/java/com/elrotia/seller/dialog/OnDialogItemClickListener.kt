/*
 * Callback that receives the id of the row tapped in a list dialog.
 */
package com.elrotia.seller.dialog

interface OnDialogItemClickListener {
    fun onClick(id: String)
}
