package com.zennetra.android_app.utils

import com.zennetra.android_app.domain.entities.Outcome

/**
 * The outcome helpers under the object name the trading and profile screens call them by.
 */
object TradingUtils {
    /** Success with the value, or Error with errorMessage (or the default text) when it is null. */
    @JvmStatic
    fun <T> toOutcome(value: T?, errorMessage: String?): Outcome<T> = value.toOutcome(errorMessage)

    /** Success with the value, or Error with the default text when it is null. */
    @JvmStatic
    fun <T> toOutcomeDefault(value: T?): Outcome<T> = value.toOutcomeDefault()

    /** True when the tag has the user-tag form (an optional "@" and 3 to 20 letters, digits, dots or underscores). */
    @JvmStatic
    fun validateTag(tag: String): Boolean = ValidationUtils.flinkerTag.validate(tag.trim())
}
