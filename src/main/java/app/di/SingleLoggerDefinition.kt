/*
 * Supplies a HistoryHolder built around the unqualified SessionStatusService, and throws if that
 * service has no definition.
 */
package app.di

import app.data.storage.SessionStatusService
import app.domain.usecase.HistoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleLoggerDefinition : Function2<Scope, ParametersHolder, HistoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryHolder {
        return HistoryHolder(
            scope.get<SessionStatusService>(null, null)
        )
    }
}
