/*
 * Suspending calls that yield one Boost for an id, or a list of Boost.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost

interface ServiceRequestDispatcher {
    suspend fun dispatchServiceRequest(id: String): Outcome<Boost>
    suspend fun handleServiceResponse(): Outcome<List<Boost>>
}
