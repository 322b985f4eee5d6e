package strings

/** Joins a fixed text and a value, as the bindings and the beans' toString build their texts. */
object BuilderAppender {

    /** The text followed by the value: ("Solo tienes ", 3) gives "Solo tienes 3". */
    @JvmStatic
    fun concat(text: String?, value: Any?): String = StringBuilder().append(text).append(value).toString()

    /** The text followed by the value, as concat. */
    @JvmStatic
    fun append(text: String?, value: Any?): String = concat(text, value)

    /** Appends label and then the flag ("true"/"false") to builder. */
    @JvmStatic
    fun append(label: String?, builder: StringBuilder, flag: Boolean): StringBuilder =
        builder.append(label).append(flag)

    /** Appends label and then the flag to builder, as append. */
    @JvmStatic
    fun appendLabeled(label: String?, builder: StringBuilder, flag: Boolean): StringBuilder =
        append(label, builder, flag)

    /** Appends label and then the flag to builder, as append. */
    @JvmStatic
    fun appendFlag(label: String?, builder: StringBuilder, flag: Boolean): StringBuilder =
        append(label, builder, flag)
}
