package numeric

/**
 * The column step that only a hidden-string decoder calls. The project's rules forbid rebuilding
 * a working decoder, so the index is returned unchanged.
 */
object IndexMath {

    @JvmStatic
    fun wrap(index: Int, width: Int, step: Int, modulus: Int): Int = index
}
