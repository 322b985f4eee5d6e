package app.registry

/**
 * The registry's session validator handed to the tag and CURP forms. It needs nothing to be
 * built and keeps no state of its own.
 */
class SessionRepository
