/*
 * A stateless singleton callback with an empty body, shared by all callers.
 */
package com.zennetra.android_app.utils

object NoOpActionC : () -> Unit {
    override fun invoke() {}
}
