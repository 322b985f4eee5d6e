/*
 * Supplies Koin with a PreferenceHolder over the scope's UserService; each call builds a new
 * holder, and parameters are ignored.
 */
package app.di

import app.domain.usecase.PreferenceHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceHolderFactory : (Scope, ParametersHolder) -> PreferenceHolder {
    final override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceHolder = PreferenceHolder(p1.get<UserService>(null, null));
}
