/*
 * Reads and writes chat-room rows in t_message_room through the RoomDatabase it is given. Writes
 * use one insert-or-replace adapter and six shared statements built in the constructor. Each
 * statement use acquires, binds, runs inside a transaction, and releases in a finally block.
 * Suspending methods send their work through CoroutinesRoom.execute. updateRoomInfo and
 * updateStoreInfo block the caller and first assert that no suspending transaction is running.
 * Reads turn cursor rows into MsgRoomEntity through one private mapper, and getAllMsgRoom returns
 * a Flow that runs its query again whenever the table changes.
 */
package com.elrotia.seller.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrotia.seller.db.entity.MsgRoomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgRoomDao_Impl implements MsgRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgRoomEntity> __insertionAdapterOfMsgRoomEntity;

  // acquire hands out the cached compiled statement when it is free and a new one otherwise. Every
  // acquire must be followed by release so the cached statement becomes free again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomInfo;

  private final SharedSQLiteStatement __preparedStmtOfUnreadPlusOne;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStoreInfo;

  private final SharedSQLiteStatement __preparedStmtOfReadAllMsg;

  private final SharedSQLiteStatement __preparedStmtOfReadAllOfMsg;

  private final SharedSQLiteStatement __preparedStmtOfReadLocalMsg;

  public MsgRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgRoomEntity = new EntityInsertionAdapter<MsgRoomEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is overwritten with all eight
        // values from the entity, including unread_num.
        return "INSERT OR REPLACE INTO `t_message_room` (`id`,`last_msg_type`,`last_msg`,`last_msg_stamp`,`unread_num`,`store_name`,`store_icon`,`receive_user_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MsgRoomEntity value) {
        // Indexes 1 to 8 follow the column list in the query. Nullable getters bind SQL NULL, and
        // last_msg_type is a primitive, so it is always bound as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLast_msg_type());
        if (value.getLast_msg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLast_msg());
        }
        if (value.getLast_msg_stamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLast_msg_stamp());
        }
        if (value.getUnread_num() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUnread_num());
        }
        if (value.getStore_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStore_name());
        }
        if (value.getStore_icon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStore_icon());
        }
        if (value.getReceive_user_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceive_user_id());
        }
      }
    };
    this.__preparedStmtOfUpdateRoomInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run last_msg, then last_msg_stamp, then id. updateRoomInfo binds in
        // that order, not in the order of its parameters.
        final String _query = "UPDATE t_message_room SET unread_num = unread_num +1,last_msg =?,last_msg_stamp =? WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUnreadPlusOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_message_room SET unread_num = unread_num +1 WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStoreInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is store_name, store_icon, then id.
        final String _query = "UPDATE t_message_room SET store_name =?,store_icon=? Where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfReadAllMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_message_room SET unread_num = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReadAllOfMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on receive_user_id rather than id, so one call clears the unread count of every
        // room for that user.
        final String _query = "UPDATE t_message_room SET unread_num = 0 WHERE receive_user_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfReadLocalMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every room of one user except one. For example, with rooms a, b and c for user u
        // and notRoomId b, rooms a and c are removed. A NULL bound to either placeholder makes its
        // comparison not true, so no row is deleted.
        final String _query = "DELETE FROM t_message_room WHERE receive_user_id =? and id !=? ";
        return _query;
      }
    };
  }

  @Override
  public Object addRoomInfo(final MsgRoomEntity msgRoomEntity, Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a transaction. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMsgRoomEntity.insert(msgRoomEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateRoomInfo(String roomId, String msgContent, int msgTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomInfo.acquire();
    int _argIndex = 1;
    if (msgContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgContent);
    }
    // Binding follows the placeholder order (message, time, room id), not the order of the
    // parameters.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgTime);
    _argIndex = 3;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    // The outer finally releases the statement even if beginTransaction or the update throws.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so an unknown roomId changes nothing and raises
        // no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRoomInfo.release(_stmt);
    }
  }

  @Override
  public Object unreadPlusOne(final String roomId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call, so binding and execution both happen on the
        // thread that runs the callable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnreadPlusOne.acquire();
        int _argIndex = 1;
        // A null roomId binds NULL, and id = NULL is never true in SQL, so no row is incremented.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUnreadPlusOne.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateStoreInfo(String roomId, String storeName, String storeIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStoreInfo.acquire();
    int _argIndex = 1;
    if (storeName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeName);
    }
    _argIndex = 2;
    if (storeIcon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeIcon);
    }
    _argIndex = 3;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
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
      __preparedStmtOfUpdateStoreInfo.release(_stmt);
    }
  }

  @Override
  public Object readAllMsg(final String roomId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sets unread_num to 0 for the one room whose id matches.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadAllMsg.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReadAllMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object readAllOfMsg(final String userId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadAllOfMsg.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReadAllOfMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object readLocalMsg(final String notRoomId, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReadLocalMsg.acquire();
        int _argIndex = 1;
        // userId goes to placeholder 1 and notRoomId to placeholder 2, the reverse of the
        // parameter order.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (notRoomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notRoomId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfReadLocalMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MsgRoomEntity>> getAllMsgRoom() {
    // SQLite treats NULL as smaller than any value, so rooms with a NULL last_msg_stamp come last
    // in this descending order.
    final String _sql = "SELECT * FROM t_message_room ORDER BY last_msg_stamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a new query run, and each run
    // emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"t_message_room"}, new Callable<List<MsgRoomEntity>>() {
      @Override
      public List<MsgRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count presizes the list, so it does not grow during the loop.
          final List<MsgRoomEntity> _result = new ArrayList<MsgRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityMsgRoomEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the Flow runs the
      // same query again on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRoomDetail(String roomId, Continuation<? super MsgRoomEntity> $completion) {
    final String _sql = "SELECT * FROM t_message_room WHERE id =?";
    // This statement is used once, so the finally below releases it together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MsgRoomEntity>() {
      @Override
      public MsgRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final MsgRoomEntity _result;
          // Only the first row is read. When no room has that id, the result is null.
          if(_cursor.moveToFirst()) {
            _result = __entityMsgRoomEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllUnRead(String userId, Continuation<? super Integer> $completion) {
    // Only rooms whose receive_user_id equals userId are summed. A null userId binds NULL and
    // matches no row.
    final String _sql = "SELECT SUM(unread_num) FROM t_message_room WHERE receive_user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The return type is a non-null Int, so a SUM over no rows (NULL) reads as 0.
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up each column index by name on every call, so getAllMsgRoom repeats the lookups for
  // each row. getColumnIndexOrThrow throws if a column is missing from the result. Every column
  // except last_msg_type gets a null check. last_msg_type is read straight into an int.
  private MsgRoomEntity __entityMsgRoomEntity(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLastMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_type");
    final int _cursorIndexOfLastMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg");
    final int _cursorIndexOfLastMsgStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_msg_stamp");
    final int _cursorIndexOfUnreadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_num");
    final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
    final int _cursorIndexOfStoreIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "store_icon");
    final int _cursorIndexOfReceiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_user_id");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final int _tmpLast_msg_type;
    _tmpLast_msg_type = _cursor.getInt(_cursorIndexOfLastMsgType);
    final String _tmpLast_msg;
    if (_cursor.isNull(_cursorIndexOfLastMsg)) {
      _tmpLast_msg = null;
    } else {
      _tmpLast_msg = _cursor.getString(_cursorIndexOfLastMsg);
    }
    final Long _tmpLast_msg_stamp;
    if (_cursor.isNull(_cursorIndexOfLastMsgStamp)) {
      _tmpLast_msg_stamp = null;
    } else {
      _tmpLast_msg_stamp = _cursor.getLong(_cursorIndexOfLastMsgStamp);
    }
    final Integer _tmpUnread_num;
    if (_cursor.isNull(_cursorIndexOfUnreadNum)) {
      _tmpUnread_num = null;
    } else {
      _tmpUnread_num = _cursor.getInt(_cursorIndexOfUnreadNum);
    }
    final String _tmpStore_name;
    if (_cursor.isNull(_cursorIndexOfStoreName)) {
      _tmpStore_name = null;
    } else {
      _tmpStore_name = _cursor.getString(_cursorIndexOfStoreName);
    }
    final String _tmpStore_icon;
    if (_cursor.isNull(_cursorIndexOfStoreIcon)) {
      _tmpStore_icon = null;
    } else {
      _tmpStore_icon = _cursor.getString(_cursorIndexOfStoreIcon);
    }
    final String _tmpReceive_user_id;
    if (_cursor.isNull(_cursorIndexOfReceiveUserId)) {
      _tmpReceive_user_id = null;
    } else {
      _tmpReceive_user_id = _cursor.getString(_cursorIndexOfReceiveUserId);
    }
    // The argument order must match the MsgRoomEntity constructor, the same order as the insert's
    // column list.
    return new MsgRoomEntity(_tmpId,_tmpLast_msg_type,_tmpLast_msg,_tmpLast_msg_stamp,_tmpUnread_num,_tmpStore_name,_tmpStore_icon,_tmpReceive_user_id);
  }

  // An empty list: no column in this table needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
