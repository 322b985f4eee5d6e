/*
 * Reads a flag; a null bundle or absent key yields true.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

internal fun Bundle?.getBooleanOrDefaultTrue(key: String): Boolean {
    return this?.getBoolean(key, true) ?: true
}
