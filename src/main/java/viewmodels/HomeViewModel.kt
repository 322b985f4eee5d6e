package viewmodels

/** The home dashboard's view model under the name the legacy home screen imports. */
typealias HomeViewModel = app.exchange.HomeViewModel
