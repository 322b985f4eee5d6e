/*
 * Builds a DualCredentialHolder from a UserService and a FoundingClabeRepository resolved from the
 * scope, passed in that order to match the constructor. RegistrationPairDefinition builds its
 * object from the same two dependencies.
 */
package app.di

import app.model.wrap.DualCredentialHolder
import app.remote.FoundingClabeRepository
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairedSingleDefinition : Function2<Scope, ParametersHolder, DualCredentialHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DualCredentialHolder {
        val userService = scope.get<UserService>(null, null)
        val foundingClabeRepository = scope.get<FoundingClabeRepository>(null, null)
        return DualCredentialHolder(userService, foundingClabeRepository)
    }
}
