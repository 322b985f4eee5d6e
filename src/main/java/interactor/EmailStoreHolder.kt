package interactor

/** The registry's holder of the user's profile store, under the name the registry screens use. */
typealias EmailStoreHolder = app.registry.EmailStoreHolder
