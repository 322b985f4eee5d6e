/*
 * Builds a SearchAddressViewModel for Koin from a SourceHolder and a ProviderHolder resolved from
 * the calling scope, both by type with no qualifier.
 */
package app.di

import address.ProviderHolder
import address.SourceHolder
import app.viewmodel.SearchAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchAddressViewModelFactory : (Scope, ParametersHolder) -> SearchAddressViewModel {
    final override fun invoke(p1: Scope, p2: ParametersHolder): SearchAddressViewModel = SearchAddressViewModel(p1.get<SourceHolder>(null, null), p1.get<ProviderHolder>(null, null));
}
