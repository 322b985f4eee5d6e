package app.di

/**
 * verificationStore here is SessionStatusService, whereas GetDetails passes VerificationService
 * under that same name.
 */
val ChangeLockStatusSingleDefinition: (tt.a_2, qt.a_2) -> app.card.usecase.ChangeLockStatus = { scope, _ ->
    app.card.usecase.ChangeLockStatus(
        cardStore = scope.b(null, app.data.storage.UserService::class, null),
        verificationStore = scope.b(null, app.data.storage.SessionStatusService::class, null),
        physicalCardStore = scope.b(null, app.data.storage.PhysicalCardService::class, null)
    )
}
