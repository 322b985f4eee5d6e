/*
 * Exposes its UserService publicly as repository and declares no methods.
 */
package app.domain.models

import app.data.storage.UserService

class PoaUseCase (val repository: UserService)
