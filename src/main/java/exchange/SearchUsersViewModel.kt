package exchange

/** The user search view model under the name its definition builds it by. */
typealias SearchUsersViewModel = app.exchange.SearchFlinkersViewModel
