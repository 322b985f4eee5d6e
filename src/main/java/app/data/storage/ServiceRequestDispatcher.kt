package app.data.storage

interface ServiceRequestDispatcher {
    /**
     * The id may be null, and both results are untyped Any? that callers must cast.
     */
    suspend fun dispatchServiceRequest(id: String?): Any?
    suspend fun handleServiceResponse(): Any?
}
