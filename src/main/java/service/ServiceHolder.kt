package service

/**
 * Keeps the one [ServiceWrapper] of the process. App creates it under [lock]; the first holder
 * wins and starts its service.
 */
class ServiceHolder(val wrapper: ServiceWrapper) {

    init {
        wrapper.start()
    }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: ServiceHolder? = null
    }
}
