package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service through which the company detail screen resends the verification e-mail. */
class Html2(val repository: UserService)
