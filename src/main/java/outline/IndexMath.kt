package outline

/**
 * Index steps that only the hidden-string decoders call. The project's rules forbid rebuilding a
 * working decoder, so each step returns the index unchanged.
 */
object IndexMath {

    @JvmStatic
    fun shift(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun shift(index: Int, width: Char, step: Int, modulus: Char): Int = index
}
