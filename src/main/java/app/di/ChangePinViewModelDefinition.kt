package app.di

/**
 * PinSource goes to the argument named it and CardRepositoryHolder goes to cardRepositoryHolder.
 */
val ChangePinViewModelDefinition: (tt.a_2, qt.a_2) -> card.viewmodel.ChangePinViewModel = { scope, _ ->
    card.viewmodel.ChangePinViewModel(
        it = scope.b(null, app.card.usecase.PinSource::class, null),
        cardRepositoryHolder = scope.b(null, app.card.usecase.CardRepositoryHolder::class, null)
    )
}
