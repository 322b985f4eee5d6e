/*
 * Formats bytes as two-digit lowercase hex.
 */
package com.telrofen.welcome_sdk.commons.extensions

internal fun ByteArray.toHexString(): String {
    // The mask maps -1 to ff.
    return joinToString("") { it.toInt().and(0xff).toString(16).padStart(2, '0') }
}
