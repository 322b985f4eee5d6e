/*
 * Asks the fragment's account repository to refresh, reaching it through the view model and its
 * use case.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

// Callback run by the welcome dialog
internal class RefreshCacaoDataAction(private val fragment: AccountCompanyInvestFragment) : () -> Unit {
    override fun invoke() { fragment.viewModel.accountUseCase.repository.refresh() }
}
