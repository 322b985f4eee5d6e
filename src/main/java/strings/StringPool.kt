package strings

/**
 * StringBuilder outline of the generated JSON adapters' toString: a builder of the given capacity
 * holding the text. The last argument is the not-null message and is not used.
 */
object StringPool {
    @JvmStatic
    fun build(capacity: Int, text: String, message: String): String =
        StringBuilder(capacity).append(text).toString()
}
