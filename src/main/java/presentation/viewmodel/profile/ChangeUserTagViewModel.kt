package presentation.viewmodel.profile

/** The tag (user name) change screen's view model under the name the Koin modules register. */
typealias ChangeUserTagViewModel = ChangeFlinkerTagViewModel
