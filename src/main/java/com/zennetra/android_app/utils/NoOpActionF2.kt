/*
 * A singleton no-op callback with no state, so one instance can be shared.
 */
package com.zennetra.android_app.utils

object NoOpActionF2 : () -> Unit {
    override fun invoke() {}
}
