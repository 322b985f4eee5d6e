/*
 * Supplies Koin with a UserSettingsHolder over the scope's SessionStatusService, resolved by type;
 * parameters passed with the request are ignored.
 */
package app.di

import app.config.UserSettingsHolder
import app.data.storage.SessionStatusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserSettingsHolderFactory : (Scope, ParametersHolder) -> UserSettingsHolder {
    final override fun invoke(p1: Scope, p2: ParametersHolder): UserSettingsHolder = UserSettingsHolder(p1.get<SessionStatusService>(null, null));
}
