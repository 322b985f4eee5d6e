package app.data.storage

import android.content.Context
import android.content.SharedPreferences

/** Keeps the account's values on the phone between launches. */
class AccountStorage(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("account_storage", Context.MODE_PRIVATE)
}
