package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the account-creation feedback, registered apart from FeedbackProvider. */
class CreateAccountFeedbackProvider(private val app: UserService)
