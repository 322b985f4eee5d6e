package helpers

/**
 * Index step that only a hidden-string decoder calls. The project's rules forbid rebuilding a
 * working decoder, so the step returns the index unchanged.
 */
object ArithmeticHelper {

    @JvmStatic
    fun mix(index: Int, width: Int, step: Int, modulus: Int): Int = index

    /** The same neutral step under the name the face-match DAO's decoder calls. */
    @JvmStatic
    fun combine(index: Int, width: Int, step: Int, modulus: Int): Int = index
}
