/*
 * Keeps a SessionStatusService in a private field and declares no members.
 */
package app.domain.usecase

import app.data.storage.SessionStatusService

class HandlerHolder(private val handler: SessionStatusService)
