package app.tm

/**
 * Holds the gateway through which the login credentials are sent.
 */
class LoginUseCase(val gateway: AuthCredentialsGateway)
