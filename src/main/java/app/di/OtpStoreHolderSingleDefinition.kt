/*
 * Builds an OtpStoreHolder whose store is the UserProfileService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val OtpStoreHolderSingleDefinition: (Scope, ParametersHolder) -> app.registry.OtpStoreHolder = { scope, _ ->
    app.registry.OtpStoreHolder(
        store = scope.get(app.data.storage.UserProfileService::class, null)
    )
}
