package textbuilder

/** Appends a label and then a flag to a builder, as the beans' toString() methods print their fields. */
object BuilderAppender {
    @JvmStatic
    fun append(label: String, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(label).append(value)
}
