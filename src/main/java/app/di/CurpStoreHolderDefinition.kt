/*
 * Wires a CurpStoreHolder for Koin from the UserProfileService, not UserService, that the scope
 * resolves.
 */
package app.di

import app.registry.CurpStoreHolder
import app.data.storage.UserProfileService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [CurpStoreHolder] from the scope's [UserProfileService]. */
object CurpStoreHolderDefinition : Lambda<CurpStoreHolder>(2), Function2<Scope, ParametersHolder, CurpStoreHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CurpStoreHolder {
        // This needs a UserProfileService definition with no qualifier in a loaded module.
        return CurpStoreHolder(scope.get(UserProfileService::class, null))
    }
}
