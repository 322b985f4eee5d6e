package app.domain.usecase

import app.data.storage.UserService

/**
 * Only exposes its UserService and adds no state or logic.
 */
class MenuHolder(val repository: UserService) {

    /** The UserService, under the name the cacao welcome screen reads it by. */
    val dataSource: UserService
        get() = repository
}
