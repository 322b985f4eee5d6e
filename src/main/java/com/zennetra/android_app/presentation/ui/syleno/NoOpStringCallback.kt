package com.zennetra.android_app.presentation.ui.syleno

/**
 * Callback: No operation implementation.
 */
object NoOpStringCallback : (String) -> Unit {
    /**
     * Ignores the given string and always returns Unit.
     */
    override fun invoke(p1: String) = Unit
}
