package validation

/** The email step's view model, under the name the change-email screen imports. */
typealias EmailViewModel = app.viewmodel.validation.EmailViewModel
