package app.di

/**
 * Needs only VerificationService, the same type GetDetails takes as verificationStore.
 */
val VerificationGatewaySingleDefinition: (tt.a_2, qt.a_2) -> app.verification.VerificationGateway = { scope, _ ->
    app.verification.VerificationGateway(
        verificationStore = scope.b(null, app.data.storage.VerificationService::class, null)
    )
}
