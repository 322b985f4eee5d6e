package app.tm

/**
 * The app preferences read by the token holders; it holds no state of its own.
 */
class AppPreferences
