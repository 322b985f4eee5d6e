package ig

/** Outline: a StringBuilder starting with the prefix. */
object LogFormatter {

    @JvmStatic
    fun newBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)
}
