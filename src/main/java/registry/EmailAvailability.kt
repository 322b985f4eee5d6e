package registry

import app.data.storage.RegistrationService
import com.zennetra.android_app.domain.entities.Outcome

/** The server check the registry screens run on a typed e-mail address: Completed when it is free. */
suspend fun RegistrationService.checkEmail(email: String): Outcome<*> = checkEmailAvailable(email)
