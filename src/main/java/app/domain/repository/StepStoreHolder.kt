/*
 * Injects a UserService and exposes it as the public property stepStore.
 */
package app.domain.repository

import app.data.storage.UserService
import javax.inject.Inject

class StepStoreHolder @Inject constructor(val stepStore: UserService)
