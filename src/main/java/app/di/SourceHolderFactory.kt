/*
 * Supplies Koin with a SourceHolder over the scope's AddressCatalogService, the same type
 * ZipCodeLookupFactory resolves, with lookup parameters ignored.
 */
package app.di

import address.SourceHolder
import app.data.storage.AddressCatalogService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SourceHolderFactory : (Scope, ParametersHolder) -> SourceHolder {
    final override fun invoke(p1: Scope, p2: ParametersHolder): SourceHolder = SourceHolder(p1.get<AddressCatalogService>(null, null));
}
