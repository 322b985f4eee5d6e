package remote

/** The user search endpoint under the name the modules use. */
typealias SearchApi = app.api.SearchFlinkersApi
