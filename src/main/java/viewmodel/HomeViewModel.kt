package viewmodel

/** The home dashboard's view model under the name the new home screen imports. */
typealias HomeViewModel = app.exchange.HomeViewModel
