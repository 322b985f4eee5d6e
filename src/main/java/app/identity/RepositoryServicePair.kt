/*
 * Bundles a SessionStatusService with a UserService, both exposed read-only.
 */
package app.identity

import app.data.storage.UserService
import app.data.storage.SessionStatusService

class RepositoryServicePair(
    val service: SessionStatusService,
    val repository: UserService
)
