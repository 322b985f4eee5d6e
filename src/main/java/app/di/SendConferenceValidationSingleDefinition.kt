package app.di

/**
 * Needs only UserService, passed as userStore with no qualifier.
 */
val SendConferenceValidationSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.models.SendConferenceValidationUseCase = { scope, _ ->
    app.domain.models.SendConferenceValidationUseCase(
        userStore = scope.b(null, app.data.storage.UserService::class, null)
    )
}
