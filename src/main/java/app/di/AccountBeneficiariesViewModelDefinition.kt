/*
 * Builds an AccountBeneficiariesViewModel for Koin from five dependencies. Each one is taken from
 * the given scope by the type of its constructor parameter, and the ParametersHolder argument is
 * never read.
 */
package app.di

import app.presentation.account.AccountBeneficiariesViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountBeneficiariesViewModelDefinition : Lambda<AccountBeneficiariesViewModel>(2), Function2<Scope, ParametersHolder, AccountBeneficiariesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountBeneficiariesViewModel {
        // Arguments resolve in the order written, so a missing definition throws before any later
        // one is looked up.
        return AccountBeneficiariesViewModel(
            promoProvider = scope.get(),
            reminderProvider = scope.get(),
            secondaryBeneficiaryService = scope.get(),
            primaryBeneficiaryService = scope.get(),
            loadBeneficiariesUseCase = scope.get(),
        )
    }
}
