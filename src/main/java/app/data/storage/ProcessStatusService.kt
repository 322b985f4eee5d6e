package app.data.storage

interface ProcessStatusService {
    /**
     * Paged by page and pageSize; the id may be null, and the result is untyped Any?.
     */
    suspend fun getProcessStatus(page: Int, pageSize: Int, id: String?): Any?
}
