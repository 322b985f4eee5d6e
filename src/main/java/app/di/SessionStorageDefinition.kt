package app.di

import android.content.Context
import app.data.storage.SessionStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the SessionStorage over the application context; parameters are not used. */
object SessionStorageDefinition : Function2<Scope, ParametersHolder, SessionStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStorage = SessionStorage(scope.get<Context>())
}
