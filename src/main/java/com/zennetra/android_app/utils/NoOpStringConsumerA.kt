/*
 * A stateless singleton that accepts a String and ignores it.
 */
package com.zennetra.android_app.utils

object NoOpStringConsumerA : (String) -> Unit {
    override fun invoke(it: String) {}
}
