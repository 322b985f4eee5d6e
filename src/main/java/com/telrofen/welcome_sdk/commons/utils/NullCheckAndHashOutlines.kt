package com.telrofen.welcome_sdk.commons.utils

import java.util.Objects

/** Merged outlines: a null check and a step of generated hashCode() methods. */
object NullCheckAndHashOutlines {

    /** Throws NullPointerException when the value is null. */
    @JvmStatic
    fun requireNonNull(value: Any?) {
        Objects.requireNonNull(value)
    }

    /** One step of a generated hashCode(): (result + value) * factor. */
    @JvmStatic
    fun hashStep(value: Int, result: Int, factor: Int): Int = (result + value) * factor
}
