/*
 * Builds an AccountClabeViewModel from a LimitHolder obtained through a helper that is also given
 * the definition's parameters, plus four holders resolved without qualifiers. All five are fetched
 * into locals first, so they resolve in the order written, not in the constructor's order.
 */
package app.di

import app.domain.usecase.UserSessionHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.DualCredentialHolder
import app.model.wrap.LimitHolder
import app.model.wrap.RegistrationPair
import app.presentation.account.AccountClabeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionViewModelDefinition : Function2<Scope, ParametersHolder, AccountClabeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountClabeViewModel {
        // The helper's result is cast to LimitHolder, so a result of another type throws
        // ClassCastException here. LimitHolder is the type SingleRequestDefinition builds from a
        // FoundingClabeRepository.
        val limitHolder = com.telrofen.welcome_sdk.di.KoinDefinitionOutlines.getChecked(
            scope,
            "\$this\$viewModel",
            parameters,
            "it",
            LimitHolder::class.java,
            null,
            null
        ) as LimitHolder
        // Any of these gets throws if its type has no unqualified definition, and the view model
        // is then not created.
        val withdrawalAccountQuery = scope.get<WithdrawalAccountQuery>(null, null)
        val userSessionHolder = scope.get<UserSessionHolder>(null, null)
        val dualCredentialHolder = scope.get<DualCredentialHolder>(null, null)
        val registrationPair = scope.get<RegistrationPair>(null, null)
        // registrationPair comes before dualCredentialHolder here, the reverse of the order they
        // were resolved in; the arguments must follow the constructor's order.
        return AccountClabeViewModel(
            limitHolder,
            withdrawalAccountQuery,
            userSessionHolder,
            registrationPair,
            dualCredentialHolder
        )
    }
}
