/*
 * Supplies Koin with a CurrencyCatalogSource built from two scope lookups, each typed by the
 * matching constructor parameter; p2 goes unused.
 */
package app.di

import app.viewmodel.trading2.CurrencyCatalogSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelProvider :
    Lambda<CurrencyCatalogSource>(2),
    Function2<Scope, ParametersHolder, CurrencyCatalogSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = CurrencyCatalogSource(
        p1.get(),
        p1.get(),
    )
}
