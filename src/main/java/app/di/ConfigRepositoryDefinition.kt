/*
 * Resolves RegistrationService and UserService from the Koin scope and combines them into a new
 * FlinkerTagChanger; they are passed by position, so this order must match the constructor.
 */
package app.di

import app.data.storage.RegistrationService
import app.data.storage.UserService
import app.domain.usecase.FlinkerTagChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigRepositoryDefinition : Function2<Scope, ParametersHolder, FlinkerTagChanger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FlinkerTagChanger {
        val itemData = p1.get<RegistrationService>()
        val storePrefs = p1.get<UserService>()
        val flinkerTagChanger = FlinkerTagChanger(itemData, storePrefs)
        return flinkerTagChanger
    }
}
