/*
 * Sends analytics events through EventUtils, using the injected repository and modules. sendEvent
 * tags each event with the screen that ScreenNameHolder reports at call time. sendSupportEvent
 * first runs the caller's map through dispatch, which adds the current screen name, then hands
 * event.value and that same map to EventUtils.supportSendEvent. The companion's counters are
 * shared by every instance rather than held per object.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import java.util.HashMap

class EventUtilsWrapper(
    private val repository: IncodeWelcomeRepository,
    private val screenNameHolder: ScreenNameHolder,
    private val modules: Modules
) {

    /**
     * Casts the holder's current screenName value to ScreenName, so a null or non-ScreenName value
     * fails the cast instead of being returned.
     */
    private fun currentScreen(): ScreenName {
        val step = flowCounter + 71
        flowMirror = step % 128
        if (step % 2 != 0) {
            return screenNameHolder.screenName.value as ScreenName
        }
        screenNameHolder.screenName.value
        throw NullPointerException()
    }

    /**
     * The caller's map is changed in place: dispatch puts the screen name into it and returns the
     * same object, which is then sent.
     */
    fun sendSupportEvent(event: Event, map: HashMap<String, Any>) {
        val step = flowCounter + 11
        flowMirror = step % 128
        if (step % 2 != 0) {
            dispatchSupport(event, dispatch(arrayOf<Any?>(this, map),
                -1543406671, 1543406671, System.identityHashCode(this)) as HashMap<String, Any>)
        } else {
            dispatchSupport(event, dispatch(arrayOf<Any?>(this, map),
                -1543406671, 1543406671, System.identityHashCode(this)) as HashMap<String, Any>)
            throw ArithmeticException("/ by zero")
        }
        val next = flowCounter + 115
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The screen is read at the moment of the call, so the event carries whatever screen the
     * holder shows then.
     */
    fun sendEvent(event: Event) {
        val step = flowMirror + 85
        flowCounter = step % 128
        EventUtils.sendEvent(repository, event, modules, currentScreen())
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = flowMirror + 97
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Only event.value, not the Event object itself, is passed to supportSendEvent alongside the
     * map.
     */
    private fun dispatchSupport(event: Event, map: HashMap<String, Any>) {
        val step = flowCounter + 29
        flowMirror = step % 128
        EventUtils.supportSendEvent(repository, event.value, modules, map)
        val next = flowCounter + 87
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun withScreenName(map: HashMap<String, Any>): HashMap<String, Any> {
        return dispatch(arrayOf<Any?>(this, map),
            -1543406671, 1543406671, System.identityHashCode(this)) as HashMap<String, Any>
    }

    companion object {
        /**
         * Each update takes a non-negative sum mod 128, so both counters stay within 0..127.
         */
        private var flowMirror = 1
        private var flowCounter = 0

        // Adds the current screen name to the map held in args[1] and returns that map.
        @JvmStatic
        fun dispatch(args: Array<Any?>, lowKey: Int, highKey: Int, callerHash: Int): Any {
            // args[0] must be an EventUtilsWrapper and args[1] a HashMap, or these casts throw
            // ClassCastException.
            val wrapper = args[0] as EventUtilsWrapper
            val map = args[1] as HashMap<String, Any>
            val step = flowCounter + 59
            flowMirror = step % 128
            // put replaces any SCREEN_NAME entry the caller already set, and the value stored is
            // the enum constant's name string.
            map.put(EventValues.SCREEN_NAME.value, wrapper.currentScreen().name)
            val next = flowCounter + 109
            flowMirror = next % 128
            return map
        }
    }
}
