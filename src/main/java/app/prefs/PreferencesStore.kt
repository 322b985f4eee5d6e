package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's general preferences store. */
class PreferencesStore(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
}
