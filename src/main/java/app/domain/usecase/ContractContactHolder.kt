package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the contract's contact data, registered apart from ContactHolder. */
class ContractContactHolder(val repository: UserService)
