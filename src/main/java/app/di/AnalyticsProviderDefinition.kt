/*
 * Koin definition that builds an AnalyticsProvider from one dependency, resolved from the calling
 * scope by the constructor's parameter type.
 */
package app.di

import app.domain.usecase.AnalyticsProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsProviderDefinition : Lambda<AnalyticsProvider>(2), Function2<Scope, ParametersHolder, AnalyticsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsProvider = AnalyticsProvider(scope.get())
}
