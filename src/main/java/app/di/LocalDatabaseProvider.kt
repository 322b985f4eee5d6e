package app.di

import android.content.Context
import com.zennetra.android_app.data.utils.database.LocalDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Devuelve null si la base de datos no está disponible
fun LocalDatabaseProvider(s: Scope, pHolder: ParametersHolder) =
    LocalDatabase.getInstance(s.get<Context>())?.movementDao()
