/*
 * Creates a UserResourceHolder whose userService is resolved from the Koin scope by declared type.
 * Any parameters passed at resolution time are ignored.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resource.UserResourceHolder

internal object SingleDefinitionSixteen :
    Lambda<UserResourceHolder>(2),
    Function2<Scope, ParametersHolder, UserResourceHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserResourceHolder = UserResourceHolder(userService = scope.get())
}
