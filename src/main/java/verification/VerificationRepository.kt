package verification

import app.data.storage.VerificationService

/** Checks the codes that the phone screens send, through the verification service. */
class VerificationRepository(val service: VerificationService)
