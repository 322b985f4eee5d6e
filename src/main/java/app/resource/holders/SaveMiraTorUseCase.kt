package app.resource.holders

/** Saves the mirator form through the user service held by ResourceHolderE. */
typealias SaveMiraTorUseCase = ResourceHolderE
