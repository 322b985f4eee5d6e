package app.verification

/**
 * Holds the registration request shared by the registration flow; it carries no data of its own.
 */
class RegisterRequest
