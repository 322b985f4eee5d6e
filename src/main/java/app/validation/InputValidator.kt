package app.validation

/**
 * The sign-in screen's validator. The checks themselves run in ValidateEmailAction through
 * EmailValidator; the view model only holds this instance for the screen.
 */
class InputValidator
