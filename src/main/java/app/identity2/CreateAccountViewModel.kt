package app.identity2

/** The account creation view model under the name its definition builds it by, as WelcomeModule3 imports it. */
typealias CreateAccountViewModel = CreateAccountSylenoViewModel
