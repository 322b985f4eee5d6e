package app.verification

/**
 * Gateway of the birth date step of the registry; it holds no state.
 */
class BirthDateGateway
