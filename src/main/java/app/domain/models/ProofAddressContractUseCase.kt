package app.domain.models

import app.data.storage.UserService

/** Holds the user service for the proof-of-address contract. */
class ProofAddressContractUseCase(val repository: UserService)
