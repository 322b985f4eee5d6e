/*
 * Builds a CurpValidationAdapter from two scope-resolved dependencies, the first argument resolved
 * before the second; caller parameters are not read.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.CurpValidationAdapter

internal object CurpValidationAdapterDefinition : Lambda<CurpValidationAdapter>(2), Function2<Scope, ParametersHolder, CurpValidationAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): CurpValidationAdapter =
        CurpValidationAdapter(scope.get(), scope.get())
}
