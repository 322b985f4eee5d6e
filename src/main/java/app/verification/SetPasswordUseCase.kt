package app.verification

/**
 * Use case that sets the registry password; it holds no state.
 */
class SetPasswordUseCase
