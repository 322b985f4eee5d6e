package app.data.storage

import android.content.Context
import android.content.SharedPreferences

/** Keeps the account data that the account result of the app's Koin module carries. */
class AccountService(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("account_service", Context.MODE_PRIVATE)
}
