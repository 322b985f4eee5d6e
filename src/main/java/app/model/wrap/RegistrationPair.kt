/*
 * Holds a UserService and a FoundingClabeRepository as first and second.
 */
package app.model.wrap

import app.data.storage.UserService
import app.remote.FoundingClabeRepository

class RegistrationPair(val first: UserService, val second: FoundingClabeRepository)
