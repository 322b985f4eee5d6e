package app.domain.usecase

import app.data.storage.dailyWithdrawn
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class AmountReader(val repository: UserService) {

    /**
     * Returns the repository's dailyWithdrawn outcome directly, with no fallback of its own.
     */
    fun loadAmount() : Outcome<Double> {
        return repository.dailyWithdrawn
    }


    /** The peso balance last stored, which the dollar exchange buys dollars with. */
    fun getRate(): Outcome<Double> = repository.getAccountBalance()
}
