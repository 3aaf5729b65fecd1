/*
 * Wraps a single nullable availability flag, which toString prints by name.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CanAvailable(var isAvailable: Boolean?) : Serializable {
    override fun toString(): String {
        return "CanAvailable(isAvailable=$isAvailable)"
    }
}
