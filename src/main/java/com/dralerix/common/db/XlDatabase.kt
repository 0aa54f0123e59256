/*
 * Room database holding the single NextOneGuideBean entity, with its version taken from
 * BuildConfig.DB_VERSION and created once per process by getDatabase.
 */
package com.dralerix.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dralerix.common.BuildConfig

@Database(
    entities = [NextOneGuideBean::class],
    version = BuildConfig.DB_VERSION,
    exportSchema = false
)
abstract class XlDatabase : RoomDatabase() {

    abstract fun getNextOneGuideDao(): NextOneGuideDao

    companion object {
        @Volatile
        private var INSTANCE: XlDatabase? = null

        /**
         * Double-checked locking on the volatile INSTANCE: the unlocked read serves the common
         * case, and the second check inside synchronized stops two threads from each building a
         * database.
         */
        fun getDatabase(context: Context, dbName: String): XlDatabase {
            return INSTANCE ?: synchronized(this) {
                // The first call's dbName wins; later calls get that same instance whatever name
                // they pass. applicationContext keeps an Activity from being held by the
                // singleton.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, XlDatabase::class.java, dbName)
                    .build().also { INSTANCE = it }
            }
        }
    }
}
