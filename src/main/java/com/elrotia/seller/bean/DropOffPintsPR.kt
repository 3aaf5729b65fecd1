/*
 * Serializable wrapper around a nullable, mutable list of DropOffPint records.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class DropOffPintsPR(
        var dropOffPoints: MutableList<DropOffPint>?
) : Serializable
