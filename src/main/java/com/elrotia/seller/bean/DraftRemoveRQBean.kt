/*
 * Serializable holder for a nullable list of Long draft ids to remove.
 */
package com.elrotia.seller.bean

import java.io.Serializable

class DraftRemoveRQBean(
        var ids: List<Long>?
) : Serializable
