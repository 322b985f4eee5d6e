/*
 * A (String) -> Unit that ignores the string it receives.
 */
package com.zennetra.android_app.presentation.ui.base

object IgnoreStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
