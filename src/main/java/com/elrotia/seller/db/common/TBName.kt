/*
 * Holds the table names shared by the entity annotations, the DAO queries and the migration SQL.
 */
package com.elrotia.seller.db.common

object TBName {
    const val tbMsgRoom = "t_message_room"

    const val tbMsgUser = "t_message_user"

    const val tbMsgRoomUser = "t_message_room_user"

    const val tbMsgInfo = "t_message_info"


}
