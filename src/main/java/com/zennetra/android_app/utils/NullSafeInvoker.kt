/*
 * Wraps a callback so null arguments are dropped and others passed on.
 */
package com.zennetra.android_app.utils

class NullSafeInvoker<T>(val callback: (T) -> Unit) : Function1<T?, Unit> {
    override fun invoke(t: T?) {
        (t ?: return).let(callback)
    }
}
