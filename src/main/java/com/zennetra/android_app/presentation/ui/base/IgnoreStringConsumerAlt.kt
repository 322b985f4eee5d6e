/*
 * Discards its string; the verification screen's error sheet passes it as the link action.
 */
package com.zennetra.android_app.presentation.ui.base

object IgnoreStringConsumerAlt : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
