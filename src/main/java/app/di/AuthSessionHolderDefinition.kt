/*
 * Builds an AuthSessionHolder for Koin by resolving an AddressCatalogService from the calling
 * scope, by type and with no qualifier, and passing it to the constructor; the parameters argument
 * is ignored.
 */
package app.di

import app.registry.AuthSessionHolder
import app.data.storage.AddressCatalogService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthSessionHolderDefinition : Function2<Scope, ParametersHolder, AuthSessionHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthSessionHolder {
        val addressCatalogService = scope.get<AddressCatalogService>(null, null)
        return AuthSessionHolder(addressCatalogService)
    }
}
