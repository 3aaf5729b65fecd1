/*
 * Stores chat user profiles in t_message_user and finds one by id and type.
 */
package com.elrotia.seller.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrotia.seller.db.common.TBName
import com.elrotia.seller.db.entity.MsgUserEntity

@Dao
interface MsgUserDao {


    /**
     * With REPLACE, a row with the same primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addUser(userInfo: MsgUserEntity)


    /**
     * Blocking query, so Room rejects calls from the main thread. Returns null unless a row
     * matches both id and type.
     */
    @Query("SELECT * FROM ${TBName.tbMsgUser} WHERE id =:id AND type =:type ")
    fun findUser(id: String, type: Int): MsgUserEntity?

}
