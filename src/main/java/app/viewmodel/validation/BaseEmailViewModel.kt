package app.viewmodel.validation

/**
 * The email screens' base: format check, remote check and the LiveData the email fragments
 * observe. It is the [EmailViewModel] of this package under the name its subclasses use.
 */
typealias BaseEmailViewModel = EmailViewModel
