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

}
