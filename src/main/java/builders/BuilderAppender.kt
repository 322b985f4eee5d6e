package builders

/** Appends a label and a flag, as the beans' toString build their texts. */
object BuilderAppender {

    /** Appends label and then the flag ("true"/"false") to builder. */
    @JvmStatic
    fun appendBoolean(label: String?, builder: StringBuilder, flag: Boolean): StringBuilder =
        builder.append(label).append(flag)
}
