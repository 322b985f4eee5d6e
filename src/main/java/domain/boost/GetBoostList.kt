package domain.boost

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.ServiceRequestDispatcher

/**
 * A UseCase class for retrieving a list of boosts.
 */
class GetBoostList
    (
    val serviceRequestDispatcher: ServiceRequestDispatcher
) {
    /**
     * Loads the boosts and leaves out the one with the same id as [selectedOption].
     * @return an [Outcome] with the remaining boosts, or the failed outcome as received
     */
    suspend operator fun invoke(selectedOption: Boost?): Outcome<List<Boost>> {
        // Any outcome other than Success is passed through as received, so callers see the
        // original failure.
        return when (val outcome = serviceRequestDispatcher.handleServiceResponse()) {
            is Outcome.Success -> {
                // Drops every boost whose id equals the selected one. With ids [a, b, c] and b
                // selected, [a, c] remain. A null selectedOption only drops boosts whose id is
                // null.
                val filtered =
                    outcome.data.filterNot { it.id == selectedOption?.id }
                filtered.toOutcome(null)
            }
            else -> outcome
        }
    }
}
