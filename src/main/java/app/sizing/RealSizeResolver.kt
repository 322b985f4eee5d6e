/*
 * Returns the fixed size given at construction, computing nothing.
 */
package app.sizing

import coil.size.Size

data class RealSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size() = size
}
