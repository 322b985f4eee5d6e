/*
 * Koin definition building a ChartResult from one scope-resolved dependency; parameters passed by
 * the caller are ignored.
 */
package app.di

import app.api.results.ChartResult
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChartResultDefinition : Lambda<ChartResult>(2), Function2<Scope, ParametersHolder, ChartResult> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChartResult = ChartResult(scope.get())
}
