package app.exchange

/** [UserMenuViewModel.logout] under the name the onboarding error dialog calls. */
fun UserMenuViewModel.logOut() = logout()
