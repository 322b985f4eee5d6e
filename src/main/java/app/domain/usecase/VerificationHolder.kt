/*
 * Holds a VerificationService in one public read-only property, with no behavior.
 */
package app.domain.usecase

import app.data.storage.VerificationService

class VerificationHolder(val service: VerificationService)
