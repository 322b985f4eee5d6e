package usecase

/**
 * The send form's check as the send screen's view model takes it: the transfer rules of
 * app.transfer that NoArgSingletonDefinition registers.
 */
typealias TransferValidator = app.transfer.TransferValidation
