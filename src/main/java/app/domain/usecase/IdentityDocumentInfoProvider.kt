package app.domain.usecase

import app.data.storage.UserService

/**
 * Only exposes its UserService, where the identity document step of the card activation reads
 * the user's identity data.
 */
class IdentityDocumentInfoProvider(val repository: UserService)
