/*
 * Holds a SessionStatusService in one public read-only property, with no behavior.
 */
package app.domain.usecase

import app.data.storage.SessionStatusService

class HistoryHolder(val service: SessionStatusService)
