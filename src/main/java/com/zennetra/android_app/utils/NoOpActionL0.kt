/*
 * Shared function object taking no arguments that does nothing when invoked.
 */
package com.zennetra.android_app.utils

object NoOpActionL0 : () -> Unit {
    override fun invoke() = Unit
}
