/*
 * Holds a SessionStatusService and a UserService as public properties only.
 */
package app.domain.models

import app.data.storage.SessionStatusService
import app.data.storage.UserService

class UseCaseBundle(
    val service: SessionStatusService,
    val repository: UserService
)
