package d5

/** Outline of generated toString() methods: builds the text in a builder of the given capacity. */
object StringPool {

    /** The text, built with the capacity and checked not null as the named expression. */
    @JvmStatic
    fun build(capacity: Int, text: String, expression: String): String {
        val result: String? = StringBuilder(capacity).append(text).toString()
        return checkNotNull(result) { "$expression must not be null" }
    }

    /** Same as [build]. */
    @JvmStatic
    fun c(capacity: Int, text: String, expression: String): String = build(capacity, text, expression)
}
