package app.di

/** The definition AppModules2 registers PhysicalCardViewModel with: [ViewModelDefinitionZero]. */
internal val PhysicalCardViewModelDefinition = ViewModelDefinitionZero
