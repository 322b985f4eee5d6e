/*
 * A stateless singleton function whose invoke has an empty body.
 */
package com.zennetra.android_app.utils

object NoOpActionG2 : () -> Unit {
    override fun invoke() {}
}
