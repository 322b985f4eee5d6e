package profile

/**
 * The change-email screen's view model: the profile email view model, which checks the new
 * address and sends the confirmation code to it before the screen moves on to the code entry.
 */
typealias ChangeEmailViewModel = presentation.viewmodel.profile.EmailViewModel
