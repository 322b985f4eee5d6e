/*
 * Wraps a ProcessStatusService, exposed publicly as store, with no methods.
 */
package app.domain.models

import app.data.storage.ProcessStatusService

class SessionUseCase(val store: ProcessStatusService)
