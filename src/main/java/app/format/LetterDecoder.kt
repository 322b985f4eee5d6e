package app.format

/** The initials a list row shows in place of a missing profile picture. */
object LetterDecoder {

    @JvmStatic
    fun getInitials(name: String): String = StringUtils.initials(name)
}
