/*
 * Ten method names, each with an Int and a Char overload, make up twenty bodies that all give back
 * their first argument as passed. Width, step and modulus are accepted but never read, so the
 * result depends on nothing else and no state is kept.
 */
package arithmetic

/**
 * Index steps that only the hidden-string decoders call. The project's rules forbid rebuilding a
 * working decoder, so each step returns the index unchanged.
 */
object ArithmeticHelper {

    @JvmStatic
    fun advance(index: Int, width: Int, step: Int, modulus: Int): Int = index

    /**
     * The Char width and modulus are never turned into Ints, so advance(7, 'a', 5, 'z') also
     * returns 7.
     */
    @JvmStatic
    fun advance(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun addModulo(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun addModulo(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun wrap(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun wrap(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun shift(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun shift(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun adjustIndex(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun adjustIndex(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun stepIndex(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun stepIndex(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun addWrapped(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun addWrapped(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun wrapAdd(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun wrapAdd(index: Int, width: Char, step: Int, modulus: Char): Int = index

    @JvmStatic
    fun addMod(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun addMod(index: Int, width: Char, step: Int, modulus: Char): Int = index

    /**
     * combine keeps the same rule as the other names: combine(-4, 2, 9, 3) returns -4, with no
     * wrap into any range.
     */
    @JvmStatic
    fun combine(index: Int, width: Int, step: Int, modulus: Int): Int = index

    @JvmStatic
    fun combine(index: Int, width: Char, step: Int, modulus: Char): Int = index
}
