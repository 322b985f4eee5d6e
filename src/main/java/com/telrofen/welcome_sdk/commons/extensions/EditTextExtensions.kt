/*
 * Validation helpers that read an EditText's current text.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

internal fun EditText.isValidEmail(): Boolean {
    // Empty text fails before the email pattern is tried.
    return this.text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.text).matches()
}

internal fun EditText.isNotEmpty(): Boolean {
    return this.text.isNotEmpty()
}
