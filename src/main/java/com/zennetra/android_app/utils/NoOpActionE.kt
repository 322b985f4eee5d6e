/*
 * A stateless singleton function that does nothing, usable wherever a no-argument callback is
 * needed.
 */
package com.zennetra.android_app.utils

object NoOpActionE : () -> Unit {
    override fun invoke() {  }
}
