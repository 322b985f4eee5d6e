/*
 * Fetches account investment figures through the repository's api and maps a non-null body field
 * by field into an AccountInfo wrapped in Outcome.Success.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.response.syleno.AccountInfoResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.AccountInfo
import api.ApiDataSource

class AccountInfoQuery(
    private val repository: FoundingClabeRepository
) : ApiDataSource<AccountInfoResponse, AccountInfo?>() {

    override suspend fun fetchResponse() = repository.api.getAccountInfo()

    /**
     * A null body gives Outcome.Error with the fixed "Sin datos" message, so callers never receive
     * a Success holding a null AccountInfo from this path.
     */
    override fun onSuccess(response: AccountInfoResponse?): Outcome<AccountInfo?> = if (response == null)
        Outcome.Error("Sin datos")
    else {
        Outcome.Success(
            AccountInfo(
                response.success,
                response.message,
                response.balanceInvestment,
                response.interestMtd,
                response.interesRate,
                response.pendingBalance,
                response.hasInvestmentMovements
            )
        )
    }
}
