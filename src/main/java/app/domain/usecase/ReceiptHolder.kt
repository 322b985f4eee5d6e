/*
 * Holds a RegistrationService in one public read-only property, with no behavior.
 */
package app.domain.usecase

import app.data.storage.RegistrationService

class ReceiptHolder(val service: RegistrationService)
