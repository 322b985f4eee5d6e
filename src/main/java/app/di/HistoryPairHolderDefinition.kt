/*
 * Builds a HistoryPairHolder for Koin from two services resolved out of the same scope.
 */
package app.di

import app.domain.usecase.HistoryPairHolder
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [HistoryPairHolder] from the scope's services. */
object HistoryPairHolderDefinition : Lambda<HistoryPairHolder>(2), Function2<Scope, ParametersHolder, HistoryPairHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryPairHolder {
        val userService: UserService = scope.get(UserService::class, null)
        val sessionStatusService: SessionStatusService = scope.get(SessionStatusService::class, null)
        // The constructor takes the session status service first and the user service second, the
        // reverse of the order in which they are fetched above.
        return HistoryPairHolder(sessionStatusService, userService)
    }
}
