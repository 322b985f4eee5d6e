package app.api

/**
 * Created from the "flinkAuthClient" Retrofit; no caller in the code uses an endpoint of it yet.
 */
interface ApiService
