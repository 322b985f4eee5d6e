/*
 * Koin definition building a ProductProvider whose app argument is looked up by type in the scope.
 */
package app.di

import app.domain.usecase.ProductProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductProviderSingleDefinition : Function2<Scope, ParametersHolder, ProductProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductProvider =
        ProductProvider(app = scope.get())
}
