/*
 * Exposes its UserService as a public read-only property, with nothing else.
 */
package app.domain.usecase

import app.data.storage.UserService

class SessionProvider(val app: UserService)
