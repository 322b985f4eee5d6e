package usecase

/**
 * The send screen's view model takes, and keeps without calling, the empty transfer holder that
 * SingleEmptyDefinition builds.
 */
typealias TextNormalizer = app.transfer.TransferEmptyHolder
