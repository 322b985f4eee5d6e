/*
 * Suspending access to stored contracts and contract status; loads return flows, the contract list
 * flow may emit null, and deleteContracts pairs with saveContracts.
 */
package app.movement

import com.zennetra.android_app.data.utils.api.response.syleno.ContractStatusResponse
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem as Contract

interface ContractRepository {
    suspend fun loadContract(): kotlinx.coroutines.flow.Flow<List<Contract>?>
    suspend fun saveContracts(contracts: List<Contract>)
    suspend fun loadContractStatus(): kotlinx.coroutines.flow.Flow<ContractStatusResponse>
    /** Empties the cache before a fresh day is saved. */
    suspend fun deleteContracts()
}
