/*
 * Callback interface that reports a clicked position as an Int.
 */
package com.elrotia.widgets

interface SpinnerCallback {
    fun clickCallback(pos: Int)
}
