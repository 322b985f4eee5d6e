package app.tm

/**
 * Provides the auth token through the app preferences it holds.
 */
class AuthTokenProvider(val preferences: AppPreferences)
