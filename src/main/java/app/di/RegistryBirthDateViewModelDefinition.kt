package app.di

/**
 * Needs only BirthDateStoreHolder, and the second parameter has no effect.
 */
val RegistryBirthDateViewModelDefinition: (tt.a_2, qt.a_2) -> registry.RegistryBirthDateViewModel = { scope, _ ->
    registry.RegistryBirthDateViewModel(
        storeHolder = scope.b(null, app.registry.BirthDateStoreHolder::class, null)
    )
}
