package app.verification

import androidx.lifecycle.ViewModel
import app.domain.usecase.RegisterNewUser

/**
 * View model of the registry terms step: holds the use case that accepts the terms and the one
 * that registers the new user once they are accepted.
 */
class RegistryTermsViewModel(
    val acceptTermsUseCase: AcceptTermsUseCase,
    val registerNewUser: RegisterNewUser
) : ViewModel()
