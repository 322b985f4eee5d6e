package app.verification

/**
 * Service shared by the account screens; it holds no state.
 */
class AccountViewModelService
