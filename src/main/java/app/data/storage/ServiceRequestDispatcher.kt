package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome

interface ServiceRequestDispatcher {
    /**
     * The id may be null, and both results are untyped Any? that callers must cast.
     */
    suspend fun dispatchServiceRequest(id: String?): Outcome<*>
    suspend fun handleServiceResponse(): Outcome<*>
}
