/*
 * Koin definition building a LocaleProvider from one dependency the scope resolves by parameter
 * type; caller parameters are ignored.
 */
package app.di

import app.domain.usecase.LocaleProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleProviderDefinition : Lambda<LocaleProvider>(2), Function2<Scope, ParametersHolder, LocaleProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocaleProvider = LocaleProvider(scope.get())
}
