package app.remote

/** The user search service under the name the modules use. */
typealias SearchUsersService = SearchFlinkersService
