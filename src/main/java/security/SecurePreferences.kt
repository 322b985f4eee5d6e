package security

import android.content.SharedPreferences
import com.skydoves.preferenceroom.AESEncryption

/** Writes preference values AES-encrypted, as the encrypted stores read them back. */
object SecurePreferences {
    /** Stores value under name, encrypted with key, and applies the edit. */
    @JvmStatic
    fun putEncrypted(value: String, key: String, editor: SharedPreferences.Editor, name: String) {
        editor.putString(name, AESEncryption.encrypt(value, key)).apply()
    }
}
