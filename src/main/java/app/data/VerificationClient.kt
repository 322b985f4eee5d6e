package app.data

import app.data.storage.VerificationService

/** Holds the verification service that a registration code is submitted through, as [api]. */
class VerificationClient(val api: VerificationService)
