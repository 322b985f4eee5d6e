package app.verification

/**
 * Use case that registers the user; it holds no state.
 */
class RegisterUserUseCase
