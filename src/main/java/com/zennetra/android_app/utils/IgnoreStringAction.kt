/*
 * Shared function object that takes a string and ignores it.
 */
package com.zennetra.android_app.utils

object IgnoreStringAction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
