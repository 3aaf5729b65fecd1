/*
 * Caches chat users in t_message_user, where a row is found by both id and type. addUser inserts
 * or replaces one user inside a transaction on the coroutine path, using the RoomDatabase given to
 * the constructor. findUser is a blocking lookup that binds id and type and returns the first
 * matching row mapped to MsgUserEntity, or null when none matches.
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

import com.elrotia.seller.db.entity.MsgUserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgUserDao_Impl implements MsgUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MsgUserEntity> __insertionAdapterOfMsgUserEntity;

  public MsgUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgUserEntity = new EntityInsertionAdapter<MsgUserEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that adding a user again with a conflicting unique key overwrites the
        // name and icon stored before.
        return "INSERT OR REPLACE INTO `t_message_user` (`id`,`name`,`icon`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MsgUserEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        // type is a primitive int, so it is always bound as a number, while the three string
        // columns bind NULL when absent.
        stmt.bindLong(4, value.getType());
      }
    };
  }

  @Override
  public Object addUser(final MsgUserEntity userInfo, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMsgUserEntity.insert(userInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public MsgUserEntity findUser(String id, int type) {
    // Both id and type must match. For example, a row stored with id "a" and type 2 is not found
    // by a call with id "a" and type 1.
    final String _sql = "SELECT * FROM t_message_user WHERE id =? AND type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // The int type is widened to a long for binding.
    _statement.bindLong(_argIndex, type);
    // This method blocks the caller, so it asserts that no suspending transaction is running on
    // this thread before it queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final MsgUserEntity _result;
      // Only the first row is read. No match, or a null id (id = NULL is never true), gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpType;
        // type is read straight into an int with no null check, unlike the three string columns.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new MsgUserEntity(_tmpId,_tmpName,_tmpIcon,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released here together with the cursor.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
