/*
 * Sets up the app's single Room database, which holds the four message tables, and hands out their
 * DAOs. Callers go through getInstance, which builds the database from the BaseApp context on
 * first use and returns the same object afterwards. When an existing version-2 file is opened,
 * MIGRATION_2_3 adds the room-user table before any DAO runs.
 */
package com.elrotia.seller.db

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.seller.db.common.TBName
import com.elrotia.seller.db.dao.MsgInfoDao
import com.elrotia.seller.db.dao.MsgRoomDao
import com.elrotia.seller.db.dao.MsgRoomUserDao
import com.elrotia.seller.db.dao.MsgUserDao
import com.elrotia.seller.db.entity.MsgInfoEntity
import com.elrotia.seller.db.entity.MsgRoomEntity
import com.elrotia.seller.db.entity.MsgRoomUserEntity
import com.elrotia.seller.db.entity.MsgUserEntity

/**
 * The version must stay in step with the migrations: raising it above 3 needs a matching Migration
 * added in buildDatabase, or Room will not open older files.
 */
@Database(entities = [MsgRoomEntity::class, MsgInfoEntity::class, MsgUserEntity::class, MsgRoomUserEntity::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun msgRoomDao(): MsgRoomDao

    abstract fun msgInfoDao(): MsgInfoDao

    abstract fun msgUserDao(): MsgUserDao

    /**
     * Returns the DAO for the t_message_room_user link table.
     */
    abstract fun msgUserBindRoom(): MsgRoomUserDao


    companion object {

        val DB_NAME = "seller_database.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(BaseApp.instance).also { instance = it }
            }
        }


        /**
         * The columns, NOT NULL flags and composite primary key must match MsgRoomUserEntity
         * exactly, because Room checks the schema after migrating and fails to open the database
         * on any difference.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ${TBName.tbMsgRoomUser} (\n" +
                            "    room_id TEXT NOT NULL,\n " +
                            "   user_id TEXT NOT NULL,\n" +
                            "    user_type INTEGER NOT NULL,\n" +
                            "    PRIMARY KEY (room_id, user_id)\n" +
                            " );"
                )
            }
        }


        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
                    .addCallback(CreatedCallBack)
                    .addMigrations(MIGRATION_2_3)
                    .build()
        }


        /**
         * onCreate runs only when the database file is first created, not when an existing file is
         * migrated.
         */
        private object CreatedCallBack : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                Log.e("tags", "升级数据库")

            }
        }
    }
}
