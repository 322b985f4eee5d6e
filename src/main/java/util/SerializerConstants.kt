package util

import android.os.Build

/** Device values sent with the login request. */
object SerializerConstants {
    /** The device's brand, sent as the login's device key. */
    @JvmStatic
    fun brand(): String = Build.BRAND ?: ""
}
