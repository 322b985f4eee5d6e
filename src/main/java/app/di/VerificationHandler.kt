package app.di

/**
 * Koin-built holder of one dependency. Nothing in the tree reads it or names the dependency's
 * type, so it keeps the instance as given.
 */
class VerificationHandler(val dependency: Any)
