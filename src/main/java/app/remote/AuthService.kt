package app.remote

/**
 * The signed-in user's repository as the account call classes (logout, step and account updates)
 * name it: they reach the account API through its remoteApi.
 */
typealias AuthService = UserRepositoryImpl
