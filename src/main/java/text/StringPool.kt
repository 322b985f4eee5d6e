package text

/**
 * Outline of the generated JSON adapters' toString(): the text built in a StringBuilder of the given
 * capacity; expression names the value in the not-null message.
 */
object StringPool {
    @JvmStatic
    fun build(capacity: Int, text: String, expression: String): String {
        val result: String? = StringBuilder(capacity).append(text).toString()
        return checkNotNull(result) { "$expression must not be null" }
    }

    /** Same as [build]. */
    @JvmStatic
    fun c(capacity: Int, text: String, expression: String): String = build(capacity, text, expression)

    /** Same as [build]. */
    @JvmStatic
    fun stringOf(capacity: Int, text: String, expression: String): String = build(capacity, text, expression)
}
