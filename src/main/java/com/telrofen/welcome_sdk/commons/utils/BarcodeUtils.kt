/*
 * Keeps two private counters; loading sets stateTwo to 33, and nothing in this object reads them.
 */
package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils {
    private var stateTwo: Int = 1
    private var stateOne: Int = 0

    init {
        stateTwo = (stateOne + 33) % 128
    }
}
