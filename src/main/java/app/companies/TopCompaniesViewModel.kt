package app.companies

/** The top companies' view model, as the crash-report hook receives it. */
typealias TopCompaniesViewModel = androidx.lifecycle.ViewModel
