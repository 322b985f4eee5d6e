package app.di

/**
 * Takes no dependencies; ResetCodeValidator receives this type as resetPasswordStore.
 */
val VerificationRepositorySingleDefinition: (tt.a_2, qt.a_2) -> app.verification.VerificationRepository = { _, _ ->
    app.verification.VerificationRepository()
}
