package app.data.storage

import android.content.Context
import android.content.SharedPreferences

/** Keeps the session results that the session result of the app's Koin module carries. */
class ResultService(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("session_results", Context.MODE_PRIVATE)
}
