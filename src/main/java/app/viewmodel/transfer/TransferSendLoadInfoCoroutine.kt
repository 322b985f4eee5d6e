/*
 * Fills the own and third-party account lists from getTransferAccounts(true); any other outcome
 * leaves both lists unchanged and sets no state.
 */
package app.viewmodel.transfer

import com.zennetra.android_app.domain.entities.Outcome

suspend fun TransferSendViewModel.loadInfo() {
    when(val outcome = accountsUseCase.repository.getTransferAccounts(true)) {
        is Outcome.Success -> {
            ownAccountsLiveData.value = outcome.data.first
            thirdPartyAccountsLiveData.value = outcome.data.second
        }
        else -> {}
    }
}
