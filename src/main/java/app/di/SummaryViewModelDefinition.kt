/*
 * Defines ContractViewModel, injecting BalanceLimitQuery as repository, AccountHolder as
 * contractUseCase and ContactHolder as unsignedUseCase.
 */
package app.di

import app.domain.usecase.AccountHolder
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ContactHolder
import app.exchange.ContractViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val SummaryViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Each get() needs a matching definition; a missing one fails when the ViewModel is first
        // requested, not at module load.
        val balanceLimitQuery: BalanceLimitQuery = get()
        val accountHolder: AccountHolder = get()
        val contactHolder: ContactHolder = get()

        ContractViewModel(
            repository = balanceLimitQuery,
            contractUseCase = accountHolder,
            unsignedUseCase = contactHolder,
        )
    }
}
