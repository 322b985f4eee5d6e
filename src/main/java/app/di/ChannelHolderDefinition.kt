/*
 * Builds a ChannelHolder for Koin, wiring in the UserService that the current scope resolves.
 */
package app.di

import app.domain.usecase.ChannelHolder
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [ChannelHolder] from the scope's [UserService]. */
object ChannelHolderDefinition : Lambda<ChannelHolder>(2), Function2<Scope, ParametersHolder, ChannelHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChannelHolder {
        // This is an unqualified lookup, so an unregistered UserService makes this call throw
        // instead of passing null.
        return ChannelHolder(scope.get(UserService::class, null))
    }
}
