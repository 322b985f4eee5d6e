package random

import app.compat2.AndroidSdkVersion
import platform.ModernPlatformRandom
import java.io.Serializable

/**
 * Random number generator whose values are derived from [nextBits].
 * Its companion [DefaultRandom] delegates to a platform generator.
 */
abstract class AbstractRandom {

    /**
     * Returns [bitCount] random bits in the low bits of an [Int].
     */
    internal abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next random [Int] number, built from 32 random bits.
     */
    open fun nextInt(): Int = nextBits(32)

    /**
     * Returns a uniformly distributed random [Int] number between [from] (inclusive) and [until] (exclusive).
     */
    open fun nextInt(from: Int, until: Int): Int {
        if (until > from) {
            val range = until - from
            if (range > 0 || range == Int.MIN_VALUE) {
                // A power-of-two range takes just enough high bits. Example: range 8 has 28
                // leading zeros, giving nextBits(3), which is 0..7.
                if ((range and -range) == range) {
                    val bitCount = range.countLeadingZeroBits()
                    return from + nextBits(31 - bitCount)
                } else {
                    var v: Int
                    do {
                        val bits = nextInt().ushr(1)
                        v = bits % range
                    } while (bits - v + (range - 1) < 0)
                    return from + v
                }
            } else {
                // until - from overflowed, so the range covers more than half of Int. Whole Ints
                // are drawn until one falls inside it.
                while (true) {
                    val rnd = nextInt()
                    if (rnd in from until until) return rnd
                }
            }
        }

        throw IllegalArgumentException("Random range is empty: [$from, $until).")
    }

    /**
     * The default random number generator.
     * It delegates to the platform generator [impl] and is serialized as [Serialized].
     */
    companion object DefaultRandom : AbstractRandom(), Serializable {
        /**
         * Platform generator, chosen by the SDK version.
         */
        internal val impl: PlatformRandom = run {
            val sdkVersion = AndroidSdkVersion.Holder.sdkVersion
            // A null SDK version also selects ModernPlatformRandom.
            if (sdkVersion == null || sdkVersion >= 34) ModernPlatformRandom() else ThreadLocalPlatformRandom()
        }

        override fun nextBits(bitCount: Int): Int = impl.nextBits(bitCount)

        override fun nextInt(): Int = impl.nextInt()

        override fun nextInt(from: Int, until: Int): Int = impl.nextInt(from, until)

        /**
         * java.util.Random.nextInt(bound) throws IllegalArgumentException when until is not
         * positive.
         */
        fun nextInt(until: Int): Int = impl.random.nextInt(until)

        /**
         * Deserializing goes through Serialized.readResolve, so it yields this same singleton.
         */
        private fun writeReplace(): Any = Serialized

        object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = DefaultRandom
        }
    }
}
