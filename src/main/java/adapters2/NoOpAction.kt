package adapters2

/**
 * Lambda that does nothing, for places needing a no-argument callback.
 */
val NoOpAction: () -> Unit = {}
