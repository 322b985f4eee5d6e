/*
 * Koin definition for RegistrationPair. It resolves UserService and FoundingClabeRepository from
 * the scope inline and passes them, in that order, to the constructor, ignoring the parameters.
 */
package app.di

import app.model.wrap.RegistrationPair
import app.remote.FoundingClabeRepository
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationPairDefinition : Function2<Scope, ParametersHolder, RegistrationPair> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistrationPair {
        return RegistrationPair(scope.get<UserService>(null, null), scope.get<FoundingClabeRepository>(null, null))
    }
}
