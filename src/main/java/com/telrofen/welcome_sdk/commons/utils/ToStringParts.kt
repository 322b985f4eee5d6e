package com.telrofen.welcome_sdk.commons.utils

/** Outline of generated toString() methods: appends a label and a value. */
object ToStringParts {

    /** Appends the label, then the value. */
    @JvmStatic
    fun append(label: String, builder: StringBuilder, value: Any?): StringBuilder = builder.append(label.intern()).append(value)
}
