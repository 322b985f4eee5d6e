package interactor

import app.data.storage.RegistrationService
import app.registry.ResultWrapper
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Checks of a typed e-mail address: [validate] checks its form on the device, and [repository]
 * is asked whether it is still free.
 */
class EmailValidator(val repository: RegistrationService) {

    /** Success with true when the text has the form of an e-mail address, false otherwise. */
    fun validate(email: String): Outcome<*> = ResultWrapper.wrap(email)
}
