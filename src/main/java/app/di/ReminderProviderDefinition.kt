/*
 * Koin definition that creates a ReminderProvider over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.ReminderProvider
import app.data.storage.UserService

object ReminderProviderDefinition : (Scope, ParametersHolder) -> ReminderProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReminderProvider {
        return ReminderProvider(scope.get(UserService::class, null))
    }
}
