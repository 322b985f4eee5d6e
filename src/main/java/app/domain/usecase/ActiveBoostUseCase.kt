/*
 * Fetches a boost with two repository calls and returns it paired with a flag that is true only
 * when the second call succeeds.
 */
package app.domain.usecase

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.toOutcome

class ActiveBoostUseCase(
    val repository: UserService,
) {
    suspend fun getActiveBoost() : Outcome<Pair<Boost?, Boolean>> {
        val active = repository.setMarketingConsent(false)
        // A null value from the first call ends early with (null, false), so the second call and
        // applyBoost are skipped.
        val boost = active.value ?: return Pair<Boost?, Boolean>(null, false).toOutcome(null)

        val outcome = repository.setMarketingConsent(true)
        return when (outcome) {
            is Outcome.Success -> {
                val result = Pair<Boost?, Boolean>(outcome.data, true).toOutcome(null)
                val pair = result.value

                repository.applyBoost(pair?.first)
                result
            }

            is Outcome.Completed -> {
                // Completed clears the applied boost but still returns the boost from the first
                // call, with the flag false.
                repository.applyBoost(null)
                Pair<Boost?, Boolean>(boost, false).toOutcome(null)
            }

            is Outcome.Error -> outcome
        }
    }
}
