package com.zennetra.android_app.utils

import android.util.Patterns
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Checks a text against one pattern.
 */
class PatternValidator(val regex: Regex) {
    /** True when the whole text matches. */
    fun validate(text: String): Boolean = regex.matches(text)
}

/**
 * Shared check of a typed e-mail address: true when the whole text has the form of one. The
 * screens that wrap it (ResultWrapper) read the result as a Boolean.
 */
val valueValidator: PatternValidator = PatternValidator(Patterns.EMAIL_ADDRESS.toRegex())

/**
 * Formats of the bank catalogue's codes (the transfer screen's bank list) and of user tags.
 */
object ValidationUtils {
    /** A CLABE bank code, the first three digits of a CLABE: 3 digits. */
    val clabeRegex: Regex = Regex("^\\d{3}$")

    /** A card issuer prefix (BIN), the first six digits of a card number: 6 digits. */
    val cardRegex: Regex = Regex("^\\d{6}$")

    /** User tag: an optional "@" and 3 to 20 letters, digits, dots or underscores. */
    val flinkerRegex: Regex = Regex("^@?[A-Za-z0-9_.]{3,20}$")

    val flinkerTag: PatternValidator = PatternValidator(flinkerRegex)

    /** Success with the value, or Error with message (or the default text) when it is null. */
    fun <T> toOutcome(value: T?, message: String?): Outcome<T> = value.toOutcome(message)
}

/**
 * Formats of the account numbers and user tags a transfer goes to.
 */
object ValidationUtils2 {
    /** CLABE interbank account: 18 digits. */
    val clabeRegex: Regex = Regex("^\\d{18}$")

    /**
     * Card number: 16 digits starting with a card network's digit (2 to 5). A CLABE starts with its
     * bank's code (0, 1, 6, 7 or 9 first), so its first 16 digits, typed on the way to 18, are no card.
     */
    val cardRegex: Regex = Regex("^[2-5]\\d{15}$")

    /** User tag, as [ValidationUtils.flinkerRegex]. */
    val flinkerRegex: Regex = ValidationUtils.flinkerRegex

    /** Success with the value, or Error with message (or the default text) when it is null. */
    fun <T> toOutcome(value: T?, message: String?): Outcome<T> = value.toOutcome(message)
}
