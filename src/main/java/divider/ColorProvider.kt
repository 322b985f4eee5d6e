package divider

/** The colour of the divider under each row; the same for every row. */
class ColorProvider(private val color: Int) {
    fun colorFor(position: Int): Int = color
}
