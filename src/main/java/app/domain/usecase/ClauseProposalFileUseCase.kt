package app.domain.usecase

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount

/** Reads the user's stored withdrawal account for the company detail screen. */
class ClauseProposalFileUseCase(val repository: UserService) {

    /** The withdrawal account as the user service holds it; an error while none is stored. */
    fun getState(): Outcome<WithdrawalAccount> = repository.getWithdrawalAccount()
}
