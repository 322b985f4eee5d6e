package app.movement

interface ContractRepository {
    /**
     * This flow may emit null, unlike loadContractStatus, whose items are non-null.
     */
    suspend fun loadContract(): kotlinx.coroutines.flow.Flow<List<Contract>?>
    suspend fun saveContracts(contracts: List<Contract>)
    suspend fun loadContractStatus(): kotlinx.coroutines.flow.Flow<ContractStatusResponse>
}
