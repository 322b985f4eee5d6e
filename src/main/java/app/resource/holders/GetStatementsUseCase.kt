package app.resource.holders

/** Reads the statements through the user service held by ResourceHolderC. */
typealias GetStatementsUseCase = ResourceHolderC
