package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * The kind of a node of a server workflow: where it starts, a module to run, a branch, or its end.
 * @property value the name the server gives the kind.
 */
@Keep
enum class NodeType(val value: String) {
    START("start"),
    MODULE("module"),
    CONDITION("condition"),
    END("end"),
    UNKNOWN("");

    companion object {
        /** The kind the server names, ignoring case; [UNKNOWN] for a name it does not know. */
        @JvmStatic
        fun fromValue(value: String?): NodeType =
            values().firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
