package app.prefs

/** The registry preferences, under the name the service holders take them by. */
typealias RegistryHolder = UserRegistryStore
