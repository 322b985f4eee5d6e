package domain.boost

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import app.data.storage.ServiceRequestDispatcher
import app.data.storage.UserService

/**
 * A UseCase for activating a boost.
 * On success the activated boost is handed to the storage.
 */
class ActivateBoost
    (
    val repository: ServiceRequestDispatcher,
    val storage: UserService
) {

    /**
     * Attempts to activate a boost.
     * @param id The identifier sent with the activation request.
     * @return An [Outcome] that holds the activated [Boost] on success.
     */
    suspend operator fun invoke(id: String): Outcome<Boost> {
        // Call the repository to activate the boost.
        val result = repository.dispatchServiceRequest(id)

        // If the activation is successful, pass the new boost data to the storage.
        if (result is Outcome.Success) {
            // Only a Success reaches storage. A failed outcome is returned unchanged, and storage
            // is not called.
            storage.applyBoost(result.data)
        }

        // Return the outcome, whether success or failure.
        return result
    }
}
