/*
 * A stateless singleton function that ignores every call and returns Unit.
 */
package com.zennetra.android_app.utils

object NoOpActionB : () -> Unit {
    override fun invoke() {}
}
