/*
 * Supplies Koin with a ZipCodeLookup over the scope's AddressCatalogService, resolved by type;
 * lookup parameters are ignored.
 */
package app.di

import address.ZipCodeLookup
import app.data.storage.AddressCatalogService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ZipCodeLookupFactory : (Scope, ParametersHolder) -> ZipCodeLookup {
    final override fun invoke(p1: Scope, p2: ParametersHolder): ZipCodeLookup = ZipCodeLookup(p1.get<AddressCatalogService>(null, null));
}
