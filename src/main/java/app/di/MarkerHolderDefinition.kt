/*
 * Koin definition function that creates a MarkerHolder backed by the UserService resolved in the
 * calling scope.
 */
package app.di

import app.domain.usecase.MarkerHolder
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkerHolderDefinition : Lambda<MarkerHolder>(2), Function2<Scope, ParametersHolder, MarkerHolder> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MarkerHolder {
        // A missing UserService definition makes Scope.get throw before construction.
        return MarkerHolder(p1.get<UserService>())
    }
}
