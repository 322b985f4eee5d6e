package app.verification

import app.registry.VerificationGatewayHolder

/**
 * Holds the registration use case and the verification gateway that a phone number is verified through.
 */
class PhoneVerificationUseCase(val registerUser: RegisterUserUseCase, val verificationGateway: VerificationGatewayHolder)
