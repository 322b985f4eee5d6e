/*
 * Holds one UserService, exposed as repository, with no other behavior.
 */
package app.identity

import app.data.storage.UserService

class IdentityRepositoryHolder(val repository: UserService)
