/*
 * Fetches the movement graph triple and, on success, refreshes two user-service limits before
 * returning the outcome unchanged. The credit limit comes from the amount reader's current value.
 * The withdraw limit comes from the triple's first element, a Double placed ahead of the movement
 * list and graph items.
 */
package app.movements.usecase

import app.data.storage.MovementService
import app.data.storage.UserService
import app.domain.usecase.AmountReader
import app.domain.usecase.StatementProvider
import app.domain.usecase.WalletProviderQuery
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.domain.entities.movement.MovementGraphItem

class GetRecentMovementsInfoUseCase(
    private val repository: MovementService,
    private val balanceView: UserService,
    statementProvider: StatementProvider,
    private val investmentProvider: AmountReader,
    walletProviderQuery: WalletProviderQuery,
) {
    init {
        // The current wallet provider is read here but not kept.
        val walletProvider = walletProviderQuery.getWalletProvider().value as WalletProvider?
    }

    suspend operator fun invoke(): Outcome<Triple<Double, List<Movement>, List<MovementGraphItem>>> {
        return when (val result = repository.getMovementGraph()) {
            is Outcome.Success -> {
                // A null amount leaves the credit limit as it was, while the withdraw limit is set
                // on every success.
                val total = investmentProvider.loadAmount().value
                total?.let { balanceView.setCreditLimit(it) }
                balanceView.setWithdrawLimit(result.data.first)
                result
            }
            else -> result
        }
    }
}
