package app.verification

/**
 * Holds the gateway that recovers a CURP.
 */
class RecoverCurpUseCase(val gateway: CurpRecoveryGateway)
