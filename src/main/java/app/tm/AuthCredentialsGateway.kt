package app.tm

/**
 * Gateway through which the login credentials are sent; it holds no state.
 */
class AuthCredentialsGateway
