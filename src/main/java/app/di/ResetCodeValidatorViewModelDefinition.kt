package app.di

/**
 * analyticsTracker receives VerificationApi and resetPasswordStore receives
 * VerificationRepository, so trace by the type given, not the name.
 */
val ResetCodeValidatorViewModelDefinition: (tt.a_2, qt.a_2) -> viewmodel.login.ResetCodeValidator = { scope, _ ->
    viewmodel.login.ResetCodeValidator(
        resetPasswordStore = scope.b(null, app.verification.VerificationRepository::class, null),
        analyticsTracker = scope.b(null, app.verification.VerificationApi::class, null),
        serviceHandlerPair = scope.b(null, app.domain.usecase.ServiceHandlerPair::class, null)
    )
}
