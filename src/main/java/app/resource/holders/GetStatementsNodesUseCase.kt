package app.resource.holders

/** Reads the statement tree through the user service held by ResourceHolderB. */
typealias GetStatementsNodesUseCase = ResourceHolderB
