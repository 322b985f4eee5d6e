/*
 * Builds a PrefsConfigurationRepository from two stores and a context, all looked up in the Koin
 * scope by their declared parameter types. The context is resolved last, after both stores
 * succeed.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.remote.PrefsConfigurationRepository

internal object PrefsConfigurationRepositoryDefinition : Lambda<PrefsConfigurationRepository>(2), Function2<Scope, ParametersHolder, PrefsConfigurationRepository>   {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PrefsConfigurationRepository {
        return PrefsConfigurationRepository(
            deviceStore = scope.get(),
            welcomeStore = scope.get(),
            context = scope.get(),
        )
    }
}
