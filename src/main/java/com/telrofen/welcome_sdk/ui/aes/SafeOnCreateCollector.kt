/*
 * Finishes the activity as soon as the collected Boolean flow emits true. A false emission leaves
 * the screen open.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class SafeOnCreateCollector(private val activity: AESActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val step = counterB + 79
            counterA = step % 128
            activity.finish()
        }
        val step = counterA + 3
        counterB = step % 128
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
