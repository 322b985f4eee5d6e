package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service from which the company detail screen reads whether the e-mail is verified. */
class SellUseCase(val repository: UserService)
