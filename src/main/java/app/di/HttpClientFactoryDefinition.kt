/*
 * Returns a newly constructed HttpClientFactory on each invoke. It needs nothing from the scope
 * and ignores the ParametersHolder.
 */
package app.di

import address.HttpClientFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientFactoryDefinition :
    Lambda<HttpClientFactory>(2),
    Function2<Scope, ParametersHolder, HttpClientFactory> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HttpClientFactory = HttpClientFactory()
}
