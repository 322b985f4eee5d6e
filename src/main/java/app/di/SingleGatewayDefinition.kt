/*
 * Supplies the StatusResult that AppModules6 registers as a single, built around the unqualified
 * UserProfileService.
 */
package app.di

import app.api.results.StatusResult
import app.data.storage.UserProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleGatewayDefinition : Function2<Scope, ParametersHolder, StatusResult> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatusResult {
        return StatusResult(
            scope.get<UserProfileService>(null, null)
        )
    }
}
