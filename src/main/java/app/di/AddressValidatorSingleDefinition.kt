package app.di

/**
 * Takes no dependencies, so both lambda parameters are ignored.
 */
val AddressValidatorSingleDefinition: (tt.a_2, qt.a_2) -> app.model.wrap.AddressValidator = { _, _ ->
    app.model.wrap.AddressValidator()
}
