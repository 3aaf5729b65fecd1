/*
 * Stores and looks up members of a chat room in t_message_room_user, using the RoomDatabase passed
 * to the constructor. addUser inserts or replaces one room-member row inside a transaction on the
 * coroutine path. findBuyer is a blocking query that returns the room's first row whose user_type
 * is 3, or null when there is none.
 */
package com.elrotia.seller.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrotia.seller.db.entity.MsgRoomUserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgRoomUserDao_Impl implements MsgRoomUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgRoomUserEntity> __insertionAdapterOfMsgRoomUserEntity;

  public MsgRoomUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgRoomUserEntity = new EntityInsertionAdapter<MsgRoomUserEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `t_message_room_user` (`room_id`,`user_id`,`user_type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MsgRoomUserEntity value) {
        if (value.getRoom_id() == null) {
          stmt.bindNull(1);
        } else {
          // room_id and user_id bind NULL when absent. user_type is a primitive int, so it is
          // always bound as a number.
          stmt.bindString(1, value.getRoom_id());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser_id());
        }
        stmt.bindLong(3, value.getUser_type());
      }
    };
  }

  @Override
  public Object addUser(final MsgRoomUserEntity bindEntity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMsgRoomUserEntity.insert(bindEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public MsgRoomUserEntity findBuyer(String roomId) {
    // The 3 is fixed in the SQL, so only the room id is bound. The query has no ORDER BY, so if
    // several rows match, which one comes first is not fixed.
    final String _sql = "select * from t_message_room_user  where room_id=?  and user_type=3 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // This method blocks the caller, so it first asserts that no suspending transaction is running
    // on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final MsgRoomUserEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpUser_type;
        _tmpUser_type = _cursor.getInt(_cursorIndexOfUserType);
        _result = new MsgRoomUserEntity(_tmpRoom_id,_tmpUser_id,_tmpUser_type);
      } else {
        // No member of type 3 in that room, or a null roomId (room_id = NULL is never true), gives
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once and released with the cursor, even if reading a row throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
