/*
 * A singleton String callback that does nothing with its argument.
 */
package com.zennetra.android_app.utils

object NoOpStringConsumerB : (String) -> Unit {
    override fun invoke(it: String) {}
}
