/*
 * Declares a single callback that receives an integer position.
 */
package com.elrotia.base.callback

interface PositionCallBack {
    fun call(position: Int)
}
