package app.presentation.account

/**
 * The account options screen's view model: [AccountOptionVM], under the name the screen and the
 * Koin modules use.
 */
typealias AccountOptionViewModel = AccountOptionVM
