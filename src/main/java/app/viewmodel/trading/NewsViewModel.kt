package app.viewmodel.trading

/** The company news view model under the name its paging action uses. */
typealias NewsViewModel = CompanyNewsViewModel
