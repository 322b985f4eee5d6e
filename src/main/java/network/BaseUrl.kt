package network

/**
 * The one setting that points the app's servers elsewhere. By default every client keeps the
 * address written in the code; when the system property [PROPERTY] holds an address (a test or
 * the start command sets it to the local stand-in server), the REST clients and the price socket
 * all use that address instead.
 */
object BaseUrl {
    const val PROPERTY = "zennetra.base_url"

    /** The override address, or null when none is set. */
    @JvmStatic
    fun override(): String? = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

    /** The address a client should use in place of [codeUrl]. Retrofit needs the trailing slash. */
    @JvmStatic
    fun resolve(codeUrl: String): String {
        val url = override() ?: return codeUrl
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The address of the price socket in place of [codeUrl] (no trailing slash). */
    @JvmStatic
    fun resolveSocket(codeUrl: String): String = override()?.trimEnd('/') ?: codeUrl
}
