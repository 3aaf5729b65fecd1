/*
 * Implements the Room database over four message tables: chat rooms, individual messages, message
 * users and room-to-user links. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, validates and opens the schema, and the invalidation tracker watches the same four tables
 * so observers learn of writes. On open, the delegate sets mDatabase, starts the tracker, then
 * runs the registered callbacks. If the schema version changes, migrations run between
 * onPreMigrate and onPostMigrate, and onValidateSchema then checks the live layout. Each DAO
 * accessor lazily creates one implementation per database instance, locking on the database
 * object.
 */
package com.elrotia.seller.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elrotia.seller.db.dao.MsgInfoDao;
import com.elrotia.seller.db.dao.MsgInfoDao_Impl;
import com.elrotia.seller.db.dao.MsgRoomDao;
import com.elrotia.seller.db.dao.MsgRoomDao_Impl;
import com.elrotia.seller.db.dao.MsgRoomUserDao;
import com.elrotia.seller.db.dao.MsgRoomUserDao_Impl;
import com.elrotia.seller.db.dao.MsgUserDao;
import com.elrotia.seller.db.dao.MsgUserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These four volatile DAO fields start null and are set at most once by their accessors;
  // volatile lets the unlocked first read in each accessor see an instance fully built by another
  // thread.
  private volatile MsgRoomDao _msgRoomDao;

  private volatile MsgInfoDao _msgInfoDao;

  private volatile MsgUserDao _msgUserDao;

  private volatile MsgRoomUserDao _msgRoomUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 3 is the schema version. The first trailing string must equal the
    // identity_hash that createAllTables writes, and RoomOpenHelper uses these strings to detect a
    // stored schema that differs from the one this class expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the sole primary key. Only id, last_msg_type and receive_user_id are NOT NULL, so
        // the message text, stamp, unread count and store fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_message_room` (`id` TEXT NOT NULL, `last_msg_type` INTEGER NOT NULL, `last_msg` TEXT, `last_msg_stamp` INTEGER, `unread_num` INTEGER, `store_name` TEXT, `store_icon` TEXT, `receive_user_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Messages point at their room only by the msg_room_id value, with no foreign key.
        // Deleting a room row therefore leaves its messages in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_message_info` (`msg_id` TEXT NOT NULL, `msg_type` INTEGER NOT NULL, `msg_content` TEXT, `msg_time` INTEGER, `msg_room_id` TEXT NOT NULL, `msg_user_id` TEXT NOT NULL, `msg_user_type` INTEGER NOT NULL, `is_readed` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
        // The key is composite, so one id may appear once per type; for example ("u1", 0) and
        // ("u1", 1) are two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_message_user` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // The key is (room_id, user_id), so a user links to a room at most once. user_type is
        // outside the key, so the same pair with another type collides with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_message_room_user` (`room_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `user_type` INTEGER NOT NULL, PRIMARY KEY(`room_id`, `user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row holding the identity hash. If this
        // value and the string given to RoomOpenHelper drift apart, opening fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41073ca594d2d6f8fe1535caf455b4ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table survives and gets its hash
        // rewritten when createAllTables runs again. The destructive-migration callbacks run after
        // the drops, so they see empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `t_message_room`");
        _db.execSQL("DROP TABLE IF EXISTS `t_message_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_message_user`");
        _db.execSQL("DROP TABLE IF EXISTS `t_message_room_user`");
        // mCallbacks can be null when no callbacks were registered, so each callback loop checks
        // it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised on this connection. User onOpen
        // callbacks run last, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration runs, so migration SQL cannot fire
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, SQL type, NOT NULL flag and primary-key position,
        // where 0 means outside the key and 1, 2 give its place in the key. The expected TableInfo
        // is compared with TableInfo.read of the live table, and the first mismatching table
        // returns a failure showing both layouts.
        final HashMap<String, TableInfo.Column> _columnsTMessageRoom = new HashMap<String, TableInfo.Column>(8);
        _columnsTMessageRoom.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("last_msg_type", new TableInfo.Column("last_msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("last_msg", new TableInfo.Column("last_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("last_msg_stamp", new TableInfo.Column("last_msg_stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("unread_num", new TableInfo.Column("unread_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("store_icon", new TableInfo.Column("store_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoom.put("receive_user_id", new TableInfo.Column("receive_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, matching the CREATE statements above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMessageRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMessageRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMessageRoom = new TableInfo("t_message_room", _columnsTMessageRoom, _foreignKeysTMessageRoom, _indicesTMessageRoom);
        final TableInfo _existingTMessageRoom = TableInfo.read(_db, "t_message_room");
        if (! _infoTMessageRoom.equals(_existingTMessageRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "t_message_room(com.elrotia.seller.db.entity.MsgRoomEntity).\n"
                  + " Expected:\n" + _infoTMessageRoom + "\n"
                  + " Found:\n" + _existingTMessageRoom);
        }
        // Same check for messages: msg_id is key position 1, and of the nullable columns only
        // msg_content and msg_time are allowed null.
        final HashMap<String, TableInfo.Column> _columnsTMessageInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTMessageInfo.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_content", new TableInfo.Column("msg_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_time", new TableInfo.Column("msg_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_room_id", new TableInfo.Column("msg_room_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_user_id", new TableInfo.Column("msg_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("msg_user_type", new TableInfo.Column("msg_user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageInfo.put("is_readed", new TableInfo.Column("is_readed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMessageInfo = new TableInfo("t_message_info", _columnsTMessageInfo, _foreignKeysTMessageInfo, _indicesTMessageInfo);
        final TableInfo _existingTMessageInfo = TableInfo.read(_db, "t_message_info");
        if (! _infoTMessageInfo.equals(_existingTMessageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_message_info(com.elrotia.seller.db.entity.MsgInfoEntity).\n"
                  + " Expected:\n" + _infoTMessageInfo + "\n"
                  + " Found:\n" + _existingTMessageInfo);
        }
        // Sized 4 for the four user columns. Validation depends on id and type carrying positions
        // 1 and 2 in that order, as in PRIMARY KEY(`id`, `type`).
        final HashMap<String, TableInfo.Column> _columnsTMessageUser = new HashMap<String, TableInfo.Column>(4);
        _columnsTMessageUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageUser.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageUser.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMessageUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMessageUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMessageUser = new TableInfo("t_message_user", _columnsTMessageUser, _foreignKeysTMessageUser, _indicesTMessageUser);
        final TableInfo _existingTMessageUser = TableInfo.read(_db, "t_message_user");
        if (! _infoTMessageUser.equals(_existingTMessageUser)) {
          return new RoomOpenHelper.ValidationResult(false, "t_message_user(com.elrotia.seller.db.entity.MsgUserEntity).\n"
                  + " Expected:\n" + _infoTMessageUser + "\n"
                  + " Found:\n" + _existingTMessageUser);
        }
        // room_id and user_id take key positions 1 and 2, following the CREATE statement's key
        // order. user_type has 0, so a live table with it in the key would fail validation.
        final HashMap<String, TableInfo.Column> _columnsTMessageRoomUser = new HashMap<String, TableInfo.Column>(3);
        _columnsTMessageRoomUser.put("room_id", new TableInfo.Column("room_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoomUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMessageRoomUser.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMessageRoomUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMessageRoomUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMessageRoomUser = new TableInfo("t_message_room_user", _columnsTMessageRoomUser, _foreignKeysTMessageRoomUser, _indicesTMessageRoomUser);
        final TableInfo _existingTMessageRoomUser = TableInfo.read(_db, "t_message_room_user");
        if (! _infoTMessageRoomUser.equals(_existingTMessageRoomUser)) {
          return new RoomOpenHelper.ValidationResult(false, "t_message_room_user(com.elrotia.seller.db.entity.MsgRoomUserEntity).\n"
                  + " Expected:\n" + _infoTMessageRoomUser + "\n"
                  + " Found:\n" + _existingTMessageRoomUser);
        }
        // Success is returned only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "41073ca594d2d6f8fe1535caf455b4ab", "ee0f183b9f74f25ca35d6db67f2e2509");
    // The helper configuration reuses the builder's context and database name, and attaches the
    // RoomOpenHelper callback so schema work runs when the file is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty because the schema has no FTS tables or views. The
    // tracker observes exactly the four named tables, so a write to any other table would notify
    // nobody.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_message_room","t_message_info","t_message_user","t_message_room_user");
  }

  @Override
  public void clearAllTables() {
    // Deleting on the main thread is rejected here before any connection is taken.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part-way rolls back every one. With
      // no foreign keys, their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_message_room`");
      _db.execSQL("DELETE FROM `t_message_info`");
      _db.execSQL("DELETE FROM `t_message_user`");
      _db.execSQL("DELETE FROM `t_message_room_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint pushes the deletions into the main file
      // and its cursor is closed at once. VACUUM runs only when no outer transaction is still
      // open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation reports, so Room can
    // check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MsgRoomDao.class, MsgRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgInfoDao.class, MsgInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgUserDao.class, MsgUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgRoomUserDao.class, MsgRoomUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so both methods return fresh empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public MsgRoomDao msgRoomDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking. Under the lock
    // the field is checked again, so two racing threads still create only one instance.
    if (_msgRoomDao != null) {
      return _msgRoomDao;
    } else {
      // All four accessors lock on this database object, so creating one DAO briefly blocks
      // first-time creation of the others.
      synchronized(this) {
        if(_msgRoomDao == null) {
          _msgRoomDao = new MsgRoomDao_Impl(this);
        }
        return _msgRoomDao;
      }
    }
  }

  @Override
  public MsgInfoDao msgInfoDao() {
    // Same lazy single-instance pattern, for the message DAO.
    if (_msgInfoDao != null) {
      return _msgInfoDao;
    } else {
      synchronized(this) {
        if(_msgInfoDao == null) {
          _msgInfoDao = new MsgInfoDao_Impl(this);
        }
        return _msgInfoDao;
      }
    }
  }

  @Override
  public MsgUserDao msgUserDao() {
    // Same pattern again, for the user DAO.
    if (_msgUserDao != null) {
      return _msgUserDao;
    } else {
      synchronized(this) {
        if(_msgUserDao == null) {
          _msgUserDao = new MsgUserDao_Impl(this);
        }
        return _msgUserDao;
      }
    }
  }

  @Override
  public MsgRoomUserDao msgUserBindRoom() {
    // Despite its name, msgUserBindRoom serves the room-user link DAO and caches it in
    // _msgRoomUserDao with the same double check.
    if (_msgRoomUserDao != null) {
      return _msgRoomUserDao;
    } else {
      synchronized(this) {
        if(_msgRoomUserDao == null) {
          _msgRoomUserDao = new MsgRoomUserDao_Impl(this);
        }
        return _msgRoomUserDao;
      }
    }
  }
}
