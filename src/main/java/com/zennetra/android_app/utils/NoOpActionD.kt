/*
 * A singleton no-argument function that does nothing when called.
 */
package com.zennetra.android_app.utils

object NoOpActionD : () -> Unit {
    override fun invoke() {}
}
