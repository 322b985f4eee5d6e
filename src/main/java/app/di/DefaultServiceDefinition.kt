/*
 * Koin definition that builds a DefaultService with no constructor arguments, reading nothing from
 * the scope or the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import common.DefaultService
import kotlin.jvm.internal.Lambda

object DefaultServiceDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultService()
    }
}
