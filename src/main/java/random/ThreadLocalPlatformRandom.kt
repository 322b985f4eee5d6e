/*
 * Gives each thread its own java.util.Random, created on first use, as PlatformRandom's source.
 */
package random

import java.util.Random

private class ThreadLocalRandomSource : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}

internal class ThreadLocalPlatformRandom : PlatformRandom() {
    private val threadLocal = ThreadLocalRandomSource()
    override val random: Random
        get() = threadLocal.get()
}
