/*
 * Koin definition function that creates a LocaleHolder from the UserService resolved in the
 * calling scope.
 */
package app.di

import app.domain.usecase.LocaleHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleHolderDefinition : Lambda<LocaleHolder>(2), Function2<Scope, ParametersHolder, LocaleHolder> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LocaleHolder {
        // Scope.get throws when UserService has no reachable definition, aborting creation.
        return LocaleHolder(p1.get<UserService>())
    }
}
