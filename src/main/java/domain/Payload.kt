package domain

/**
 * What a result holder (app.api.results) carries: the service or storage that its Koin definition
 * resolved, kept as it is. The holders do not read it; each definition passes its own service type.
 */
typealias Payload = Any
