/*
 * Koin builder for OrderHolder, fed by the UserService found in the resolving scope.
 */
package app.di

import app.domain.usecase.OrderHolder
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [OrderHolder] from the scope's [UserService]. */
object OrderHolderDefinition : Lambda<OrderHolder>(2), Function2<Scope, ParametersHolder, OrderHolder> {
    /**
     * Only the scope is read, and the injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderHolder {
        return OrderHolder(scope.get(UserService::class, null))
    }
}
