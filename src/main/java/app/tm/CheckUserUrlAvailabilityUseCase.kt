package app.tm

/**
 * Holds the auth screen that the user URL availability check reads.
 */
class CheckUserUrlAvailabilityUseCase(val authScreen: AuthScreen)
