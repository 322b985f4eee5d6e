package verification

import app.data.storage.VerificationService

/** The verification calls of the phone screens; they reach them through repository. */
class VerificationApi(val repository: VerificationService)
