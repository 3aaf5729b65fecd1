/*
 * Room row with name and icon, unique per id and type pair.
 */
package com.elrotia.seller.db.entity

import androidx.room.Entity
import com.elrotia.seller.db.common.TBName

@Entity(tableName = TBName.tbMsgUser, primaryKeys = ["id", "type"])
data class MsgUserEntity(
    var id: String, var name: String?, var icon: String?, var type: Int)
