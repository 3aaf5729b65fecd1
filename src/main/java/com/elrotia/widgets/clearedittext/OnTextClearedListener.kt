/*
 * Listener interface with one no-argument callback, onTextCleared.
 */
package com.elrotia.widgets.clearedittext

interface OnTextClearedListener {
    /**清空 */
    fun onTextCleared()
}
