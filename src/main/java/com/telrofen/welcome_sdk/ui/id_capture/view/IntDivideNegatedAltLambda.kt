/*
 * Returns minus one tenth of the input, truncated toward zero, so 25 gives -2.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private fun slideOutOffsetY(scale: Int): Int {
    return -scale / 10
}
