/*
 * Koin definition for WithdrawalTransferViewModel. It resolves five dependencies from the scope,
 * including a MovementsApiHolder, the type that MovementsApiHolderDefinition builds, and passes
 * them to the constructor.
 */
package app.di

import app.domain.usecase.AnalyticsProvider
import app.domain.usecase.SessionRefHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.LimitHolder
import app.movements.usecase.MovementsApiHolder
import app.payment.WithdrawalTransferViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WithdrawalTransferViewModelDefinition : Function2<Scope, ParametersHolder, WithdrawalTransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WithdrawalTransferViewModel {
        val apiHolder = scope.get<MovementsApiHolder>(null, null)
        val sessionRefHolder = scope.get<SessionRefHolder>(null, null)
        val limitHolder = scope.get<LimitHolder>(null, null)
        val analyticsProvider = scope.get<AnalyticsProvider>(null, null)
        val withdrawalAccountQuery = scope.get<WithdrawalAccountQuery>(null, null)

        // Constructor order differs from lookup order: WithdrawalAccountQuery comes second and
        // SessionRefHolder last. Keep this list aligned with the constructor rather than with the
        // order of the locals above.
        return WithdrawalTransferViewModel(
            apiHolder,
            withdrawalAccountQuery,
            limitHolder,
            analyticsProvider,
            sessionRefHolder
        )
    }
}
