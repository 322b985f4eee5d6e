package app.resource.holders

/** Reads one statement file through the user service held by ResourceHolderA. */
typealias GetStatementFileUseCase = ResourceHolderA
