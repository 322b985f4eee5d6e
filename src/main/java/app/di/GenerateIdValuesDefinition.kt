/*
 * Koin definition that builds GenerateIdValues from the unqualified SessionStatusService in the
 * calling scope; any parameters supplied are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.config.GenerateIdValues
import app.data.storage.SessionStatusService

object GenerateIdValuesDefinition : (Scope, ParametersHolder) -> GenerateIdValues {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenerateIdValues {
        return GenerateIdValues(scope.get(SessionStatusService::class, null))
    }
}
