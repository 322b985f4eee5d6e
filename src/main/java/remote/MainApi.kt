package remote

/**
 * Created from the "flinkClient" Retrofit; no caller in the code uses an endpoint of it yet.
 */
interface MainApi
