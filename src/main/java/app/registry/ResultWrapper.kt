/*
 * Runs valueValidator over the text and converts its result with toOutcome, passing null.
 */
package app.registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import com.zennetra.android_app.utils.valueValidator

object ResultWrapper {
    fun wrap(text: String): Outcome<*> {
        return valueValidator.validate(text).toOutcome(null)
    }
}
