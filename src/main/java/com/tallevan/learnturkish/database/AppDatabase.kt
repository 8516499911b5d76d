package com.tallevan.learnturkish.database

import androidx.room.RoomDatabase
import app.dao.ItemDao

/** AppDatabase class responsible for managing the permanent database structure. */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun itemDao(): ItemDao

    companion object {
        /**
         * Volatile keeps writes to the shared instance visible across threads.
         */
        @JvmField @Volatile var instance: AppDatabase? = null

        @JvmField val lock = Any()
    }
}
