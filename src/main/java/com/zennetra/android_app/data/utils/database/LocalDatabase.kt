/*
 * Keeps one Room database per process behind getInstance and declares the two DAO accessors
 * callers use for its tables.
 */
package com.zennetra.android_app.data.utils.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.movement.ContractRepository
import app.movement.MovementRepository

abstract class LocalDatabase : RoomDatabase() {
    abstract fun movementDao(): MovementRepository

    abstract fun graphItemDao(): ContractRepository

    companion object {
        @Volatile
        private var instance: LocalDatabase? = null

        fun getInstance(context: Context): LocalDatabase? {
            if (instance == null) {
                synchronized(this) {
                    // The second null test, under the lock, makes a thread that waited reuse the
                    // first build. On a version change with no migration,
                    // fallbackToDestructiveMigration drops all stored data.
                    if (instance == null) instance = Room.databaseBuilder(context.applicationContext, LocalDatabase::class.java, "local_database")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance
        }
    }
}
