/*
 * Creates a LimitProvider with one dependency obtained from the Koin scope by its parameter type;
 * p2 is ignored.
 */
package app.di

import app.domain.usecase.LimitProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCounterProvider :
    Lambda<LimitProvider>(2),
    Function2<Scope, ParametersHolder, LimitProvider> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = LimitProvider(p1.get())
}
