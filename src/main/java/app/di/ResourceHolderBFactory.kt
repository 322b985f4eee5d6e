/*
 * Builds a ResourceHolderB for Koin around the UserService resolved from the given scope; the
 * explicit type argument and the class reference both name UserService, and no qualifier is
 * applied.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.resource.holders.ResourceHolderB
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda

object ResourceHolderBFactory : Lambda<ResourceHolderB>(2), Function2<Scope, ParametersHolder, ResourceHolderB> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResourceHolderB {
        return ResourceHolderB(
            scope.get<UserService>(
                UserService::class,
                null
            )
        )
    }
}
