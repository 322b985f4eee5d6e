package app.api

/**
 * The HTTP response of a Retrofit call (status, headers and the parsed body or error body).
 */
typealias ApiResponse<T> = retrofit2.Response<T>
