package app.payment

import app.data.storage.SessionStatusService
import app.domain.usecase.HistoryHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The session-status service the deposit check reads. */
val HistoryHolder.status: SessionStatusService
    get() = service

/**
 * The stored "show welcome dialog" flag (getFirstLaunch reads that preference), as a flow holding the
 * value read now; null when the preference cannot be read.
 */
fun SessionStatusService.getStatusFlow(): StateFlow<Boolean?> =
    MutableStateFlow((getFirstLaunch() as? com.zennetra.android_app.domain.entities.Outcome.Success)?.data)
