package text

/**
 * Finishes a built log message. The name comes from the shrinking, not from what it does (guess):
 * the message is passed on as it is.
 */
object Base64Encoder {
    @JvmStatic
    fun encode(message: String): String = message
}
