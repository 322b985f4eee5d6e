/*
 * Gets the account balance from the repository's API and copies its five balance figures into a
 * BalanceCB domain object, wrapped in an Outcome.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.movements.BalanceResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.BalanceCB
import com.zennetra.android_app.utils.toOutcome

    class BalanceCall(private val repository: FoundingClabeRepository): ApiDataSource<BalanceResponse, BalanceCB?>() {
        override suspend fun fetchResponse()= repository.api.getBalance()
        override fun onSuccess(response: BalanceResponse?): Outcome<BalanceCB?> =
            (response?.let {
                BalanceCB(
                    balanceInvestment = it.balanceInvestment,
                    balanceWithdrawals = it.balanceWithdrawals,
                    balanceGoals = it.balanceGoals,
                    balancePending = it.balancePending,
                    purchasingPower = it.purchasingPower
                )
            }).toOutcome("Sin datos")
    }
