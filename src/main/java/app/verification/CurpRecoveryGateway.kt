package app.verification

/**
 * Gateway through which a forgotten CURP is recovered; it holds no state.
 */
class CurpRecoveryGateway
