/*
 * Constructs a CountrySearchSource, resolving its three constructor arguments from the scope in
 * parameter order; p2 is never read.
 */
package app.di

import app.viewmodel.trading2.CountrySearchSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedViewModelProvider :
    Lambda<CountrySearchSource>(2),
    Function2<Scope, ParametersHolder, CountrySearchSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = CountrySearchSource(
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
