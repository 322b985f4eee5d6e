/*
 * Null-safe checks where null counts as neither true nor false.
 */
package com.telrofen.welcome_sdk.commons.extensions

internal fun Boolean?.isTrue(): Boolean {
    return this == true
}

internal fun Boolean?.isFalse(): Boolean {
    return this == false
}
