/*
 * Stores chat messages in the Room table t_message_info and reads them back per room. addMsg
 * inserts one row as a suspending call inside a transaction, and setAllMsgReaded marks a room's
 * older messages read as a blocking call. getAllMsgInfo returns a Flow that re-runs its query
 * whenever that table changes, so a write through either method pushes a fresh list to its
 * collectors. The insertion adapter and the shared update statement are built once in the
 * constructor and reused on every call.
 */
package com.elrotia.seller.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrotia.seller.db.entity.MsgInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgInfoDao_Impl implements MsgInfoDao {
  // Database handle shared by the adapter, the update statement and every query; each transaction
  // here begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgInfoEntity> __insertionAdapterOfMsgInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetAllMsgReaded;

  public MsgInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight entity fields to placeholders 1 to 8 in column order; nullable fields bind
    // SQL NULL, while msg_type, msg_user_type and is_readed are always bound as longs.
    this.__insertionAdapterOfMsgInfoEntity = new EntityInsertionAdapter<MsgInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a key or unique constraint replace the existing row,
        // so adding a stored message again overwrites the old row.
        return "INSERT OR REPLACE INTO `t_message_info` (`msg_id`,`msg_type`,`msg_content`,`msg_time`,`msg_room_id`,`msg_user_id`,`msg_user_type`,`is_readed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MsgInfoEntity value) {
        if (value.getMsg_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsg_id());
        }
        stmt.bindLong(2, value.getMsg_type());
        if (value.getMsg_content() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_content());
        }
        if (value.getMsg_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMsg_time());
        }
        if (value.getMsg_room_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsg_room_id());
        }
        if (value.getMsg_user_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsg_user_id());
        }
        stmt.bindLong(7, value.getMsg_user_type());
        stmt.bindLong(8, value.is_readed());
      }
    };
    // The update is compiled once and the same statement is handed to callers, so each acquire
    // must be paired with a release.
    this.__preparedStmtOfSetAllMsgReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks read every message in the room whose time is at or before the given value; with
        // msgTime 500, rows at 400 and 500 are marked but a row at 501 stays unread. Rows with a
        // NULL msg_time never satisfy the comparison.
        final String _query = "update t_message_info set is_readed = 1 where msg_time <= ? and msg_room_id= ?";
        return _query;
      }
    };
  }

  @Override
  public Object addMsg(final MsgInfoEntity msgInfo, Continuation<? super Unit> $completion) {
    // The true argument runs the callable in a transaction context, and the explicit begin and end
    // below make the insert commit or roll back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMsgInfoEntity.insert(msgInfo);
          // Without this call endTransaction rolls back, so an exception from insert leaves the
          // table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void setAllMsgReaded(String roomId, int msgTime) {
    // Throws if called inside a suspending transaction, because this method blocks its caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllMsgReaded.acquire();
    _stmt.bindLong(1, msgTime);
    // A null roomId binds NULL, and msg_room_id = NULL matches no row in SQL, so nothing is
    // updated.
    if (roomId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, roomId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder even if the update throws, so the next caller
      // can reuse it.
      __preparedStmtOfSetAllMsgReaded.release(_stmt);
    }
  }

  @Override
  public Flow<List<MsgInfoEntity>> getAllMsgInfo(String roomId) {
    final String _sql = "select * from t_message_info where msg_room_id= ? order by msg_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The same null rule applies here: a null roomId yields an empty list.
    if (roomId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomId);
    }
    // The table name array tells Room which table to observe; each change re-invokes call and
    // emits the new list. The false argument runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"t_message_info"}, new Callable<List<MsgInfoEntity>>() {
      @Override
      public List<MsgInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_content");
          final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_time");
          final int _cursorIndexOfMsgRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_room_id");
          final int _cursorIndexOfMsgUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_user_id");
          final int _cursorIndexOfMsgUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_user_type");
          final int _cursorIndexOfIsReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_readed");
          // getCount sizes the list up front, and rows arrive in ascending msg_time as the SQL
          // orders them.
          final List<MsgInfoEntity> _result = new ArrayList<MsgInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MsgInfoEntity _item;
            final String _tmpMsg_id;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsg_id = null;
            } else {
              _tmpMsg_id = _cursor.getString(_cursorIndexOfMsgId);
            }
            final int _tmpMsg_type;
            _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
            final String _tmpMsg_content;
            if (_cursor.isNull(_cursorIndexOfMsgContent)) {
              _tmpMsg_content = null;
            } else {
              _tmpMsg_content = _cursor.getString(_cursorIndexOfMsgContent);
            }
            // msg_time is read into a boxed Integer so that a NULL column stays null instead of
            // becoming 0.
            final Integer _tmpMsg_time;
            if (_cursor.isNull(_cursorIndexOfMsgTime)) {
              _tmpMsg_time = null;
            } else {
              _tmpMsg_time = _cursor.getInt(_cursorIndexOfMsgTime);
            }
            final String _tmpMsg_room_id;
            if (_cursor.isNull(_cursorIndexOfMsgRoomId)) {
              _tmpMsg_room_id = null;
            } else {
              _tmpMsg_room_id = _cursor.getString(_cursorIndexOfMsgRoomId);
            }
            final String _tmpMsg_user_id;
            if (_cursor.isNull(_cursorIndexOfMsgUserId)) {
              _tmpMsg_user_id = null;
            } else {
              _tmpMsg_user_id = _cursor.getString(_cursorIndexOfMsgUserId);
            }
            final int _tmpMsg_user_type;
            _tmpMsg_user_type = _cursor.getInt(_cursorIndexOfMsgUserType);
            final int _tmpIs_readed;
            _tmpIs_readed = _cursor.getInt(_cursorIndexOfIsReaded);
            _item = new MsgInfoEntity(_tmpMsg_id,_tmpMsg_type,_tmpMsg_content,_tmpMsg_time,_tmpMsg_room_id,_tmpMsg_user_id,_tmpMsg_user_type,_tmpIs_readed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released to RoomSQLiteQuery's pool only when this callable is garbage
      // collected, because the Flow may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
