package viewmodel

/** The identity step's view model under the name the migration screens import. */
typealias IdentityViewModel = com.zennetra.android_app.presentation.viewmodel.identity.IdentityViewModel
