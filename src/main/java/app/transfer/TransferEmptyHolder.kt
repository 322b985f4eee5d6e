package app.transfer

/** The empty transfer holder SingleEmptyDefinition builds; it takes nothing. */
class TransferEmptyHolder
