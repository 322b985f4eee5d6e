package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the contract's account data, registered apart from AccountHolder. */
class ContractAccountHolder(val repository: UserService)
