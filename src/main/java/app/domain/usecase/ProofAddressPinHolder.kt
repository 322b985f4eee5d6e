package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the proof-of-address screens, registered apart from PinHolder. */
class ProofAddressPinHolder(val repository: UserService)
