package app.remote

/**
 * The registration repository as the CURP lookup names it: it reaches the registration API
 * through its api.
 */
typealias AuthRepository = UsersRepositoryImpl
