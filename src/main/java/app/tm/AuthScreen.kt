package app.tm

/**
 * The auth screen state read by the URL check; it holds no state of its own.
 */
class AuthScreen
