/*
 * Wraps one UserService so callers can share a single session store.
 */
package app.domain.usecase

import app.data.storage.UserService

class AccountSessionHolder(
    val session: UserService
)
