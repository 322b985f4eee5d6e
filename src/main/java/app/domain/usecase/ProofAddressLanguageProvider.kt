package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the proof-of-address language, registered apart from LanguageProvider. */
class ProofAddressLanguageProvider(private val app: UserService)
