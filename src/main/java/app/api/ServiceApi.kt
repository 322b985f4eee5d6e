package app.api

/**
 * Held as a dependency only; no caller in the code uses an endpoint of it yet.
 */
interface ServiceApi
