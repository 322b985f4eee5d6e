/*
 * Immutable settings bundle; each field defaults to zero, false or an empty map.
 */
package app.bitmap

internal data class HttpUrlConnectionParams internal constructor(
    val connectTimeout: Int = 0,
    val readTimeout: Int = 0,
    val useCaches: Boolean = false,
    val doInput: Boolean = false,
    val requestMap: Map<String, String> = emptyMap()
)
