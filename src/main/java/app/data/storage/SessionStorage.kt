package app.data.storage

import android.content.Context
import android.content.SharedPreferences

/** Keeps the session's values on the phone between launches. */
class SessionStorage(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("session_storage", Context.MODE_PRIVATE)
}
