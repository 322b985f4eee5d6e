/*
 * Provides Koin with a factory for SupportProvider, handing the scope's UserService to the app
 * argument.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.SupportProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [SupportProvider] from the scope's [UserService]. */
object SupportProviderDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Nothing is read from parameters, so the result depends only on what the scope resolves
        // for UserService.
        return SupportProvider(app = scope.get(
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
