package com.telrofen.welcome_sdk.commons.utils

import java.util.regex.Pattern

/**
 * A compiled pattern of the SDK's field validations; [matches] tests the whole input.
 */
class RegexHolder(patternText: String) {
    val pattern: Pattern = Pattern.compile(patternText)

    fun matches(input: CharSequence): Boolean = pattern.matcher(input).matches()

    override fun toString(): String = pattern.pattern()
}
