/*
 * Koin builder for ExportProvider; each run resolves UserService from the given scope and passes
 * it to the constructor.
 */
package app.di

import app.domain.usecase.ExportProvider
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [ExportProvider] from the scope's [UserService]. */
object ExportProviderDefinition : Lambda<ExportProvider>(2), Function2<Scope, ParametersHolder, ExportProvider> {
    /**
     * Injection parameters are ignored, so the result depends only on the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExportProvider {
        return ExportProvider(scope.get(UserService::class, null))
    }
}
