/*
 * Builds a StoreC from the scope's ReportRepository; CountryViewModelDefinition takes StoreC as
 * store.
 */
package app.di

import app.data.StoreC
import app.data.storage.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StoreCDefinition: Function2<Scope, ParametersHolder, StoreC> get() = {  scope, _ ->
     StoreC(
        config = (scope.get<ReportRepository>())
     )
}
