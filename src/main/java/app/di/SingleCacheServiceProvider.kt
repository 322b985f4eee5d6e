/*
 * Builds a CounterService whose sole constructor argument is looked up in the scope by type; p2 is
 * unused.
 */
package app.di

import app.service.CounterService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCacheServiceProvider :
    Lambda<CounterService>(2),
    Function2<Scope, ParametersHolder, CounterService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = CounterService(p1.get())
}
