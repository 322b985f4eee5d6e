package app.di

/**
 * Built from SessionStatusService and RegistrationService; ResetCodeValidator takes it as
 * serviceHandlerPair.
 */
val ServiceHandlerPairSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.usecase.ServiceHandlerPair = { scope, _ ->
    app.domain.usecase.ServiceHandlerPair(
        launchStatusStore = scope.b(null, app.data.storage.SessionStatusService::class, null),
        registrationStore = scope.b(null, app.data.storage.RegistrationService::class, null)
    )
}
