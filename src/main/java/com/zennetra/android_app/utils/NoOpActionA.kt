/*
 * A stateless singleton function that does nothing when invoked; it can serve as a default
 * callback.
 */
package com.zennetra.android_app.utils

object NoOpActionA : () -> Unit {
    override fun invoke() {}
}
