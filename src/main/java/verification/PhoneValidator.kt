package verification

import app.data.storage.VerificationService

/** Checks with the backend that a phone number may be used; callers go through service. */
class PhoneValidator(val service: VerificationService)
