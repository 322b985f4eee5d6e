package com.telrofen.welcome_sdk.commons.utils

/** Outline of generated hashCode() methods: one step of the hash. */
object HashCodeSteps {

    /** One step of a generated hashCode(): (result + value) * factor. */
    @JvmStatic
    fun hashStep(value: Int, result: Int, factor: Int): Int = (result + value) * factor
}
