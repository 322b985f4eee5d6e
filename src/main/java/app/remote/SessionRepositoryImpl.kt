package app.remote

import app.api.SessionApi
import app.data.storage.ServiceRequestDispatcher
import com.zennetra.android_app.domain.entities.Outcome

class SessionRepositoryImpl(
    val api: SessionApi,
) : ServiceRequestDispatcher {
    /**
     * Each method wraps one request in its own data source and returns the consumed outcome.
     */
    override suspend fun handleServiceResponse(): Outcome<Boolean> =
        ListBoosts(this).consume()

    override suspend fun dispatchServiceRequest(id: String): Outcome<Boolean> =
        ActivateBoost(this, id).consume()
}
