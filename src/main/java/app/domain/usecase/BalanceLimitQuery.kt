package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.UserService

class BalanceLimitQuery(private val app: UserService) {

    /**
     * First is the isEmailVerified value, second the getRetryCount value, both read fresh each
     * call.
     */
    fun getBalanceAndLimit(): Outcome<Pair<Boolean, Int>> =
        Pair(app.isEmailVerified().value ?: false, app.getRetryCount().value ?: 0).toOutcome(null)

    /** The same pair, under the name the home screen reads it by. */
    fun state(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()

    /** The same pair, under the name the inside screen reads it by. */
    fun walletProviderState(): Outcome<Pair<Boolean, Int>> = getBalanceAndLimit()
}
