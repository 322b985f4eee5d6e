package app.verification

/* The phone verification repository and API under the package some module definitions use. */

typealias VerificationRepository = verification.VerificationRepository

typealias VerificationApi = verification.VerificationApi
