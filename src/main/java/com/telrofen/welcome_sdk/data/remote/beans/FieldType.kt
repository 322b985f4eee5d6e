package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Kind of value a custom field of the session holds, as the server names it; a name it does not
 * know reads as [UNKNOWN].
 */
enum class FieldType(val value: String) {
    STRING("string"),
    NUMBER("number"),
    BOOLEAN("boolean"),
    DATE("date"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): FieldType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
