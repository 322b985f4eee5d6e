package app.verification

/**
 * Gateway of the sex selection step of the registry; it holds no state.
 */
class SexSelectionGateway
