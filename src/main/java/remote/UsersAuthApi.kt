package remote

/** The user and registration endpoints under the name the modules use. */
typealias UsersAuthApi = app.api.AuthApi2
