package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound as the ProfileStorage single in profileModule; it opens its preferences through the
 * application context Koin was started with.
 */
object ProfileStorageDefinition : Function2<Scope, ParametersHolder, ProfileStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileStorage {
        return ProfileStorage(scope.androidContext())
    }
}
