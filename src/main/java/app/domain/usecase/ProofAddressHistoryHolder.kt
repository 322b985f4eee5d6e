package app.domain.usecase

import app.data.storage.SessionStatusService

/** Holds the session state for the proof-of-address history, registered apart from HistoryHolder. */
class ProofAddressHistoryHolder(val service: SessionStatusService)
