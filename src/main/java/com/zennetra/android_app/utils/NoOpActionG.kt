/*
 * Shared no-argument function object whose call does nothing.
 */
package com.zennetra.android_app.utils

object NoOpActionG : () -> Unit {
    override fun invoke() = Unit
}
