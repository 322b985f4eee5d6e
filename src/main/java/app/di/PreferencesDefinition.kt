/*
 * Koin definition that resolves BeneficiaryService from the scope and wraps it in a new
 * UserHolder, ignoring parameters.
 */
package app.di

import app.data.storage.BeneficiaryService
import app.model.wrap.UserHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesDefinition : Function2<Scope, ParametersHolder, UserHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserHolder {
        val prefs = p1.get<BeneficiaryService>()
        val encryptedPrefs = UserHolder(prefs)
        return encryptedPrefs
    }

}
