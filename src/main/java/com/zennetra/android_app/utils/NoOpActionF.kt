/*
 * Shared function object with no arguments that does nothing when invoked.
 */
package com.zennetra.android_app.utils

object NoOpActionF : () -> Unit {
    override fun invoke() = Unit
}
