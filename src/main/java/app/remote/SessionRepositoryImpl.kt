/*
 * Serves boost listing and activation by delegating to ListBoosts and ActivateBoost, passing
 * itself so those calls can reach its public api.
 */
package app.remote

import app.api.SessionApi
import app.data.storage.ServiceRequestDispatcher
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost

class SessionRepositoryImpl(
    val api: SessionApi,
) : ServiceRequestDispatcher {
    override suspend fun handleServiceResponse(): Outcome<List<Boost>> =
        ListBoosts(this).consume()

    override suspend fun dispatchServiceRequest(id: String): Outcome<Boost> =
        ActivateBoost(this, id).consume()
}
