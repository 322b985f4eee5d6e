package interactor

/** The net worth holder that Koin builds from the trading profile service (see profile). */
typealias ListNetWorthRepository = profile.ListNetWorthRepository
