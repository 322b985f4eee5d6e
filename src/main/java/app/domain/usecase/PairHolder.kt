/*
 * Bundles a SessionStatusService and a UserService, and as a data class compares by both.
 */
package app.domain.usecase

import app.data.storage.SessionStatusService
import app.data.storage.UserService

data class PairHolder(
    val handler: SessionStatusService,
    val repository: UserService,
)
