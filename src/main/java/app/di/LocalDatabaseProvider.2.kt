package app.di

import android.content.Context
import com.telrofen.welcome_sdk.di.c_2
import com.zennetra.android_app.data.utils.database.LocalDatabase

/** Provides the graph item DAO of the [LocalDatabase], or null when no database is available. */
object LocalDatabaseProvider : Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any? {
        val context = c_2.a(scope, "\$this\$single", parameters, "it", Context::class.java, null, null) as Context
        // The safe call returns null instead of throwing when getDatabase yields no database.
        return LocalDatabase.getDatabase(context)?.getGraphItemDao()
    }
}
