/*
 * Creates a ProfileResult whose storage is the ProfileStorage resolved from the Koin scope.
 */
package app.di

import app.api.results.ProfileResult
import domain.ProfileStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun OjServiceFactory(s: Scope, pHolder: ParametersHolder): ProfileResult {
    return ProfileResult(storage = s.get<ProfileStorage>())
}
