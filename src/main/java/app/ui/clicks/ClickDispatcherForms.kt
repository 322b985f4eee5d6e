package app.ui.clicks

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome

/** Wraps [value] as an outcome, in the two-argument form the dispatcher calls. */
internal fun <T> toOutcome(value: T?, errorMessage: String?): Outcome<T> = value.toOutcome(errorMessage)
