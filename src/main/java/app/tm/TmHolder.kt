package app.tm

/**
 * Holds the app preferences that the token is read from.
 */
class TmHolder(val preferences: AppPreferences)
