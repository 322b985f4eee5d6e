package app.domain.usecase

import app.data.storage.UserService

/**
 * Only exposes its UserService, where the identity document step of the card activation reads
 * the user's identity data.
 */
class IdentityDocumentInfoProvider(val repository: UserService) {

    /** The user's identity data, read fresh on each access. */
    val userData = UserData()

    inner class UserData {
        val accountStatus get() = repository.getAccountStatus()
        val accountActive get() = repository.isAccountActive()
        val documents get() = repository.isDocumentsSubmitted()
    }
}
