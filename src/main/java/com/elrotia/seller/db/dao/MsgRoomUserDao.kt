/*
 * Records which users belong to each chat room in t_message_room_user and looks up a room's buyer.
 */
package com.elrotia.seller.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.seller.db.common.TBName
import com.elrotia.seller.db.entity.MsgRoomUserEntity

@Dao
interface MsgRoomUserDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addUser(bindEntity: MsgRoomUserEntity)


    /**
     * user_type 3 is the buyer value listed for msg_user_type in MsgInfoEntity. Returns null when
     * no row matches. Because this function is not suspend, it must be called off the main thread.
     */
    @Query("select * from ${TBName.tbMsgRoomUser}  where room_id=:roomId  and user_type=3 ")
    fun findBuyer(roomId: String): MsgRoomUserEntity?

}
