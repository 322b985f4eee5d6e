/*
 * Builds a CountryLookupViewModel with StoreA as repository and SingleDependencyV as balance, both
 * from the scope; parameters go unused.
 */
package app.di

import app.data.SingleDependencyV
import app.data.StoreA
import app.viewmodel.trading2.CountryLookupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelWithTwoDependenciesA: Function2<Scope, ParametersHolder, CountryLookupViewModel> get() = {  scope, _ ->
     CountryLookupViewModel(
        repository = (scope.get<StoreA>()),
        balance = (scope.get<SingleDependencyV>())
     )
}
