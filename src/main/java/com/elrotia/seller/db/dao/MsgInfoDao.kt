/*
 * Stores chat messages in t_message_info, grouped by msg_room_id and kept in time order.
 */
package com.elrotia.seller.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.seller.db.common.TBName
import com.elrotia.seller.db.entity.MsgInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MsgInfoDao {


    /**
     * With REPLACE, adding a message whose msg_id already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMsg(msgInfo: MsgInfoEntity)

    /**
     * The Flow emits the room's full message list again, oldest first, whenever the table changes.
     */
    @Query("SELECT * FROM ${TBName.tbMsgInfo}  WHERE msg_room_id =:roomId  ORDER BY msg_time ASC")
    fun getAllMsgInfo(roomId: String): Flow<List<MsgInfoEntity>>


    /**
     * Marks the room's messages with msg_time less than or equal to readTime as read. For example,
     * readTime 100 covers a message at 100 but not one at 101.
     */
    @Query("update ${TBName.tbMsgInfo} set is_readed =1 where msg_room_id=:roomId and msg_time <=:readTime  ")
    fun setAllMsgReaded(roomId: String,readTime:Int)
}
