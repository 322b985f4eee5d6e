/*
 * Shared no-argument function object that returns without doing anything.
 */
package com.zennetra.android_app.utils

object NoOpActionH : () -> Unit {
    override fun invoke() = Unit
}
