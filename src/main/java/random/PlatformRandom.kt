/*
 * Adapts a java.util.Random to AbstractRandom; nextBits keeps the top bitCount bits of one
 * nextInt.
 */
package random

internal abstract class PlatformRandom : AbstractRandom() {
    internal abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int =
        // Yields 0 when bitCount is 0
        (random.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = random.nextInt()
}
