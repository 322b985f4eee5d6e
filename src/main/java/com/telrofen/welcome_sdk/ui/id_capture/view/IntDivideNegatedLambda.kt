/*
 * Negates the input and divides by ten, so 100 becomes -10 and 9 becomes 0.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private fun slideInOffsetY(scale: Int): Int {
    return -scale / 10
}
