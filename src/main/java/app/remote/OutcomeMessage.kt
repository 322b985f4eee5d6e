package app.remote

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome

/**
 * toOutcome with the error text passed as message: a null value becomes Outcome.Error(message),
 * any other value a Success.
 */
fun <T> T?.toOutcome(message: String?): Outcome<T> = toOutcome(errorMessage = message)
