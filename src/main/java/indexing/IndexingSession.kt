package indexing

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of the app-indexing session: whether the server enabled it, the tracker that runs while it is on,
 * and the id of this device's session.
 */
object IndexingSession {

    fun interface Tracker {
        fun start()
    }

    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    @Volatile
    var tracker: Tracker? = null

    @JvmField
    @Volatile
    var activeSession: String? = null

    @JvmField
    @Volatile
    var requestInProgress = false

    /** The session id, made once per process. */
    @JvmStatic
    @Synchronized
    fun deviceSessionId(): String {
        val current = activeSession
        if (current != null) return current
        val id = UUID.randomUUID().toString()
        activeSession = id
        return id
    }
}
