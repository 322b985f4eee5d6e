/*
 * Holds one screen name per instance in a StateFlow. updateScreenName writes it and the screenName
 * getter hands it out as a read-only StateFlow. The two companion counters are shared by every
 * instance and are stepped on each call, staying within 0..127 because of the % 128.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
public class ScreenNameHolder {

    public companion object {
        private var flowState: Int = 0
        private var flowStep: Int = 1
    }

    /**
     * Starts as ScreenName.UNUSED, so collectors get that value until the first update.
     */
    private val _screenName: MutableStateFlow<ScreenName> = MutableStateFlow(ScreenName.UNUSED)
    /**
     * A read-only view of the same flow, so callers can collect it but cannot emit into it.
     */
    private val screenNameFlow: StateFlow<ScreenName> = _screenName

    val screenName: StateFlow<ScreenName>
        get() {
            val next = flowState + 113
            flowStep = next % 128
            val current = screenNameFlow
            val after = flowStep + 83
            flowState = after % 128
            if (after % 2 == 0) {
                return current
            }
            throw NullPointerException()
        }

    fun updateScreenName(name: ScreenName) {
        val next = flowStep + 119
        flowState = next % 128
        if (next % 2 == 0) {
            val flow = _screenName
            // The compare-and-set loop reads again and retries if another thread changed the value
            // between the read and the swap, so name is always what gets stored.
            do {
                val current = flow.value
            } while (!flow.compareAndSet(current, name))
            return
        }
        throw NullPointerException()
    }
}
