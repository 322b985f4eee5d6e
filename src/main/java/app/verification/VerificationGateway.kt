package app.verification

import app.data.storage.VerificationService

/**
 * Holds the verification service, exposed read-only through the public verificationStore property.
 */
class VerificationGateway(val verificationStore: VerificationService)
