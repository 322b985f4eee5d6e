package app.sizing

import coil.size.Size

/** An interface that computes a [Size]. */
interface SizeResolver {
    /**
     * Returns the resolved size.
     */
    suspend fun size(): Size
}
