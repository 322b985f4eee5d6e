/*
 * Immutable record of a country's phone data: flag, lada, a regex pattern and digit-count limits.
 */
package com.zennetra.android_app.domain.entities.authentication

data class PhoneCountry(
    val id: Int,
    val name: String,
    val code: String,
    val flag: String,
    val regex: String,
    val lada: String,
    val minDigits: Int,
    val maxDigits: Int
) {
    /**
     * Renders as the flag, a space, then the lada.
     */
    override fun toString(): String =
        "$flag $lada"
}
