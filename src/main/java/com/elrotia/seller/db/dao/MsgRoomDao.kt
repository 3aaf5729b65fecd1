/*
 * Manages the chat room list in t_message_room. It inserts rooms, increments unread counts,
 * updates last-message previews and clears counts, either for one room or for every room of a
 * receiving user. getAllMsgRoom returns the list as a Flow, so each write here sends an updated
 * list to its collectors.
 */
package com.elrotia.seller.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.seller.db.common.TBName
import com.elrotia.seller.db.entity.MsgRoomEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MsgRoomDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRoomInfo(msgRoomEntity: MsgRoomEntity)

    /**
     * Rooms with the newest activity come first. Rows whose last_msg_stamp is NULL come last,
     * because SQLite sorts NULL below every value.
     */
    @Query("SELECT * FROM ${TBName.tbMsgRoom} ORDER BY last_msg_stamp desc")
    fun getAllMsgRoom(): Flow<List<MsgRoomEntity?>>

    /**
     * Increments unread_num and sets the preview in one statement. If unread_num is NULL, NULL + 1
     * stays NULL.
     */
    @Query("UPDATE ${TBName.tbMsgRoom} SET unread_num = unread_num +1,last_msg =:msgContent,last_msg_stamp =:msgTime WHERE id=:roomId ")
    fun updateRoomInfo(roomId: String, msgContent: String, msgTime: Int)

    @Query("UPDATE ${TBName.tbMsgRoom} SET unread_num = unread_num +1 WHERE id=:roomId ")
    suspend fun unreadPlusOne(roomId: String)

    @Query("UPDATE ${TBName.tbMsgRoom} SET store_name =:storeName,store_icon=:storeIcon Where id =:roomId")
    fun updateStoreInfo(roomId: String, storeName: String, storeIcon: String)

    /**
     * Returns null when no room has this id.
     */
    @Query("SELECT * FROM ${TBName.tbMsgRoom} WHERE id =:roomId")
    suspend fun getRoomDetail(roomId: String): MsgRoomEntity?

    @Query("UPDATE ${TBName.tbMsgRoom} SET unread_num = 0 WHERE id = :roomId")
    suspend fun readAllMsg(roomId: String)


    /**
     * Adds unread_num over every room whose receive_user_id is userId. SUM skips NULL counts.
     */
    @Query("SELECT SUM(unread_num) FROM ${TBName.tbMsgRoom} WHERE receive_user_id =:userId")
    suspend fun getAllUnRead(userId: String): Int


    @Query("UPDATE ${TBName.tbMsgRoom} SET unread_num = 0 WHERE receive_user_id = :userId ")
    suspend fun readAllOfMsg(userId: String)

    /**
     * Deletes every room row of userId except the one with id notRoomId. Only t_message_room is
     * changed, so the messages of deleted rooms stay in t_message_info.
     */
    @Query("DELETE FROM ${TBName.tbMsgRoom} WHERE receive_user_id =:userId and id !=:notRoomId ")
    suspend fun readLocalMsg(notRoomId: String, userId: String)
}
