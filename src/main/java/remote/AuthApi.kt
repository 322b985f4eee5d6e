package remote

/** The phone verification endpoints (countries, phone check, codes) under the name the modules use. */
typealias AuthApi = app.api.AuthApi
