/*
 * Builds a BoostActivator from two dependencies resolved from the scope by type, left to right;
 * call parameters are ignored.
 */
package app.di

import domain.boost.BoostActivator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BoostActivatorDefinition : Lambda<BoostActivator>(2), Function2<Scope, ParametersHolder, BoostActivator> {
    override fun invoke(scope: Scope, params: ParametersHolder): BoostActivator = BoostActivator(scope.get(), scope.get())
}
