package interactor

import app.data.storage.RegistrationService

/** Asks the server whether a typed e-mail address is still free, through [repository]. */
class EmailChecker(val repository: RegistrationService)
