package remote

// The Retrofit interfaces under the package some module definitions resolve them from.

typealias CryptoApi = app.api.CryptoApi

typealias FoundingClabeApi = app.api.FoundingClabeApi
