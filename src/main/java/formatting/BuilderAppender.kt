package formatting

/**
 * Builds the "label value" texts of the result beans' toString.
 */
object BuilderAppender {
    /** Appends label and then the flag ("true"/"false") to builder. */
    @JvmStatic
    fun appendWithFlag(label: String, builder: StringBuilder, flag: Boolean): StringBuilder =
        builder.append(label).append(flag)
}
