package app.remote

/**
 * Created from the "flinkAuthClient" Retrofit; no caller in the code uses an endpoint of it yet.
 */
interface FlinkAuthApi
