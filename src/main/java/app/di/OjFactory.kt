/*
 * Koin definition that builds a NotificationResult from one dependency, resolved in the scope by
 * its constructor parameter type; the parameters are ignored.
 */
package app.di

import app.api.results.NotificationResult
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return NotificationResult(
            scope.get()
        )
    }

    companion object {
        val instance = OjFactory()
    }
}
