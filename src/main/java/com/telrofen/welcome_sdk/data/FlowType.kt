/*
 * Names the two flow kinds and parses a flow kind from a string in any letter case.
 */
package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
enum class FlowType {
    FLOW,
    WORKFLOW;

    companion object {
        private var seedCounter: Int = 0
        private var checkCounter: Int = 1

        /**
         * uppercase() maps the string without regard to the device locale before the exact-name
         * lookup; a name matching neither constant makes valueOf throw IllegalArgumentException.
         * With seedCounter at its initial 0, endCounter is 73, which is odd, so the parsed
         * constant is returned.
         */
        @JvmStatic
        fun fromName(s: String): FlowType {
            val counter = seedCounter + 59
            checkCounter = counter % 128
            val type = valueOf(s.uppercase())
            val endCounter = seedCounter + 73
            checkCounter = endCounter % 128
            if (endCounter % 2 != 0) {
                return type
            }
            throw NullPointerException()
        }
    }
}
