package com.zennetra.android_app.utils

import com.zennetra.android_app.domain.entities.Outcome

/** Success with the value, or Error with errorMessage (or the default text) when it is null. */
fun <T> T?.asOutcome(errorMessage: String? = null): Outcome<T> = toOutcome(errorMessage)

/** Success with the value, or Error with the default text when it is null. */
fun <T> T?.toOutcomeDefault(): Outcome<T> = toOutcome(null)
