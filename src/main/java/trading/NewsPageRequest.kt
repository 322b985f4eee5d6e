package trading

/**
 * Request of the next news page: the view model's news action, which loads viewModel.page and
 * posts it with the page number, so pages after the first are appended.
 */
typealias NewsPageRequest = app.viewmodel.trading.NewsFeedAction
