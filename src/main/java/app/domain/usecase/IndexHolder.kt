/*
 * Holds a UserService in one public read-only property and adds nothing else.
 */
package app.domain.usecase

import app.data.storage.UserService

class IndexHolder(val repository: UserService)
