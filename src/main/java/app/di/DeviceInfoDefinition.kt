/*
 * Koin definition that wraps the scope's AddressCatalogService in a new UserSessionHolder on each
 * call, ignoring any supplied parameters.
 */
package app.di

import app.data.storage.AddressCatalogService
import app.registry.UserSessionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceInfoDefinition : Function2<Scope, ParametersHolder, UserSessionHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserSessionHolder {
        val addressSource = scope.get<AddressCatalogService>()
        return UserSessionHolder(addressSource)
    }
}
