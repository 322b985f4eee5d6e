package app.data.storage

import android.content.Context
import android.content.SharedPreferences

/** Keeps the device's configuration on the phone; the device result of the app's Koin module carries it. */
class DeviceStorage(context: Context) {
    /** The private preferences file that holds this store's values. */
    val preferences: SharedPreferences = context.getSharedPreferences("device_storage", Context.MODE_PRIVATE)
}
