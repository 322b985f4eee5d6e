package app.remote

import app.prefs.UserInfoStore

/**
 * Told when a login or registration stores a new server token.
 */
fun interface ServerTokenListener {
    fun onUpdate()
}

/** The store's user listeners that also follow the server token. */
val UserInfoStore.listeners: List<ServerTokenListener>?
    get() = userListeners.filterIsInstance<ServerTokenListener>()
