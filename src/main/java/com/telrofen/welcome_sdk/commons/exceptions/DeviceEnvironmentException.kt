/*
 * An IllegalAccessException carrying a message; its companion init runs a parity check once on
 * class load.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class DeviceEnvironmentException(message: String) : IllegalAccessException(message) {

    companion object {
        private var initSeed = 0
        private var initState = 0

        init {
            initState = 1
            val step = initSeed + 9
            initState = step % 128
            // step is 9 and odd, so class loading never throws here.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
