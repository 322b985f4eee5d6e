package domain

import android.content.Context
import android.content.SharedPreferences

/** Keeps the profile values that the profile result of the app's Koin module carries. */
class ProfileStorage(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("profile_storage", Context.MODE_PRIVATE)
}
