/*
 * Koin definition producing a BalanceLimitQuery from the UserService found in the supplied Scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.BalanceLimitQuery
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object BalanceLimitQueryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The UserService is passed as the app argument; no runtime parameters are read, so each
        // call depends only on what the scope resolves.
        return BalanceLimitQuery(app = scope.get(
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
