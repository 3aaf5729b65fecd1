/*
 * Holds one Int state that defaults to -1 when no argument is given.
 */
package com.elrotia.seller.bean

import java.io.Serializable

data class CancelActiveBean(var state: Int = -1) :
    Serializable
