/*
 * Carries a public UserService named repository and has no other members.
 */
package app.domain.models

import app.data.storage.UserService

class ContractStatusUseCase(val repository: UserService)
