/*
 * Accepts a string and discards it, doing nothing with the value.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.home

internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(_text: String) = Unit
}
