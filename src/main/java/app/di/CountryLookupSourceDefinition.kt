/*
 * Builds a CountryLookupSource from two scope lookups, StoreD as repository and SingleDependencyAH
 * as balance, ignoring parameters.
 */
package app.di

import app.data.SingleDependencyAH
import app.data.StoreD
import app.viewmodel.trading2.CountryLookupSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CountryLookupSourceDefinition: Function2<Scope, ParametersHolder, CountryLookupSource> get() = {  scope, _ ->
     CountryLookupSource(
        repository = (scope.get<StoreD>()),
        balance = (scope.get<SingleDependencyAH>())
     )
}
