/*
 * Serializable holder pairing a nullable Int position with nullable String content.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class NewCommentBean(
    var currentPos: Int?,
    var newContent: String?
) : Serializable
