package a3

/**
 * The index step that only the hidden-string decoders call. The project's rules forbid
 * rebuilding a working decoder, so the index is returned unchanged.
 */
object h_2 {

    @JvmStatic
    fun b(index: Int, width: Int, step: Int, modulus: Int): Int = index
}
