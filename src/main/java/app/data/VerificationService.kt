package app.data

/** The verification service as the registry phone step reaches it, as [service]. */
class VerificationService(val service: app.data.storage.VerificationService)
