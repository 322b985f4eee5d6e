package util

import android.content.SharedPreferences
import com.skydoves.preferenceroom.AESEncryption

/** Small helpers the preference repositories share. */
object ArithmeticHelper {
    /** Encrypts [value] with [key] and writes it under [name] through [editor], then applies it. */
    @JvmStatic
    fun putEncryptedString(value: String?, key: String, editor: SharedPreferences.Editor, name: String) {
        editor.putString(name, AESEncryption.encrypt(value, key)).apply()
    }
}
