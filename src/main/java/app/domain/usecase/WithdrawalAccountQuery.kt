/*
 * Forwards getWithdrawalAccount to the UserService and returns its Outcome as is, with no mapping
 * or caching.
 */
package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import app.data.storage.UserService

class WithdrawalAccountQuery(private val app: UserService) {
    fun getWithdrawalAccount(): Outcome<WithdrawalAccount> = app.getWithdrawalAccount()
}
