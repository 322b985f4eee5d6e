package app.auth

/**
 * The service authModule registers as a singleton. As its name says, it is built without
 * arguments.
 */
class NoArgsService
