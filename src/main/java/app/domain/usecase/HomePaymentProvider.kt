package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the home payments, registered apart from PaymentProvider. */
class HomePaymentProvider(private val app: UserService)
