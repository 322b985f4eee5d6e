package databinding

/**
 * The binding of fragment_search_company_list_stocks (the search field, its layout, the back button
 * and the paged result list): the form binding the data-binding mapper creates for that layout.
 */
typealias FragmentSearchCompanyListStocksBinding = app.ui.binding.SheetFormBinding
