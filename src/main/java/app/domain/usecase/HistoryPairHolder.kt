/*
 * Bundles a SessionStatusService and a UserService as two public read-only properties.
 */
package app.domain.usecase

import app.data.storage.SessionStatusService
import app.data.storage.UserService

class HistoryPairHolder(
    val handler: SessionStatusService,
    val repository: UserService,
)
