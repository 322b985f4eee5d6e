package app.domain.models

import app.data.storage.UserService

/** Holds the user service for the user's tax information. */
class TaxInformationRepository(val userService: UserService)
