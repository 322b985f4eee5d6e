/*
 * Koin definition function that builds a ProfileProvider from the UserService resolved in the
 * calling scope.
 */
package app.di

import app.domain.usecase.ProfileProvider
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileProviderDefinition : Lambda<ProfileProvider>(2), Function2<Scope, ParametersHolder, ProfileProvider> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ProfileProvider {
        // Scope.get throws when UserService is unavailable, so the provider is only built with a
        // resolved service.
        return ProfileProvider(p1.get<UserService>())
    }
}
