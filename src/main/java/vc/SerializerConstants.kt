package vc

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.serialization.KSerializer

/** Shared constants and helpers of generated serializers and Room DAOs. */
object SerializerConstants {

    /** What a generated serializer of a class without type parameters returns. */
    @JvmField
    val EMPTY_SERIALIZERS: Array<KSerializer<*>> = arrayOf()

    /** The current time in milliseconds, as text. */
    @JvmStatic
    fun currentStamp(): String = System.currentTimeMillis().toString()

    /** Runs the query on the database, copying the cursor when maybeCopy is set. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)
}
