package divider

/** The inset, in pixels, at the start of the divider under each row; the same for every row. */
class InsetProvider(private val inset: Int) {
    fun insetFor(position: Int): Int = inset
}
