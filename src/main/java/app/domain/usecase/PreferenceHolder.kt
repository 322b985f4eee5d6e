/*
 * Holds a UserService, and as a data class compares holders by it.
 */
package app.domain.usecase

import app.data.storage.UserService

data class PreferenceHolder(val repository: UserService)
