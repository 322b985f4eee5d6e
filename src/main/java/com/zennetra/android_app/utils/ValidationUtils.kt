package com.zennetra.android_app.utils

import com.zennetra.android_app.domain.entities.Outcome

/**
 * Checks a text against one pattern.
 */
class PatternValidator(val regex: Regex) {
    /** True when the whole text matches. */
    fun validate(text: String): Boolean = regex.matches(text)
}

/**
 * Accepts any text that is not blank: the text itself, or null for a blank one.
 */
object NotBlankValidator {
    fun validate(text: String?): String? = text?.takeIf { it.isNotBlank() }
}

/** Shared check that a required field was filled. */
val valueValidator: NotBlankValidator = NotBlankValidator

/**
 * Formats of the account numbers and user tags the transfers take.
 */
object ValidationUtils {
    /** CLABE interbank account: 18 digits. */
    val clabeRegex: Regex = Regex("^\\d{18}$")

    /** Card number: 16 digits. */
    val cardRegex: Regex = Regex("^\\d{16}$")

    /** User tag: an optional "@" and 3 to 20 letters, digits, dots or underscores. */
    val flinkerRegex: Regex = Regex("^@?[A-Za-z0-9_.]{3,20}$")

    val flinkerTag: PatternValidator = PatternValidator(flinkerRegex)

    /** Success with the value, or Error with message (or the default text) when it is null. */
    fun <T> toOutcome(value: T?, message: String?): Outcome<T> = value.toOutcome(message)
}

/** The same formats, under the second name some callers use. */
typealias ValidationUtils2 = ValidationUtils
