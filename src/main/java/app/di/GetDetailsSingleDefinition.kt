package app.di

/**
 * verificationStore here is VerificationService, while ChangeLockStatus passes
 * SessionStatusService under the same name.
 */
val GetDetailsSingleDefinition: (tt.a_2, qt.a_2) -> app.card.usecase.GetDetails = { scope, _ ->
    app.card.usecase.GetDetails(
        cardStore = scope.b(null, app.data.storage.UserService::class, null),
        verificationStore = scope.b(null, app.data.storage.VerificationService::class, null),
        physicalCardStore = scope.b(null, app.data.storage.PhysicalCardService::class, null)
    )
}
