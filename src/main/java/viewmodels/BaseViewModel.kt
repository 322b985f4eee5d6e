package viewmodels

/** The screens' base view model under the name the crypto view models use. */
typealias BaseViewModel = app.viewmodel.BaseViewModel2
