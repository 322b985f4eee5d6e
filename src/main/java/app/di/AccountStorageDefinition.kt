package app.di

import android.content.Context
import app.data.storage.AccountStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the AccountStorage over the application context; parameters are not used. */
object AccountStorageDefinition : Function2<Scope, ParametersHolder, AccountStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountStorage = AccountStorage(scope.get<Context>())
}
