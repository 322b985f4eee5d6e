/*
 * Requests a verification code for a phone through verificationService and returns it
 * AES-encrypted with the caller's Base64 key, then encoded back to Base64. When the body has no
 * code entry, toOutcome receives null together with the not-obtained message.
 */
package app.remote

import android.util.Base64
import api.ApiDataSource
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import retrofit2.Response

internal class EncryptCodeAction(
    private val repository: AuthRepositoryImpl,
    private val phone: String,
    private val key: String
) : ApiDataSource<Map<String, String>, String>() {
    override suspend fun fetchResponse(): Response<Map<String, String>> {
        return repository.verificationService.requestCode(phone)
    }

    override fun onSuccess(response: Map<String, String>?): Outcome<String> {
        val rawCode = response?.get("code")
        val code = if (rawCode != null) {
            try {
                // AES accepts only 16-, 24- or 32-byte keys; any other decoded length, or a
                // malformed Base64 key, throws here or at init and lands in the catch below.
                val keyBytes = Base64.decode(key, Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                val secretKey = SecretKeySpec(keyBytes, "AES")
                // The first 16 key bytes also serve as the IV.
                val iv = IvParameterSpec(Arrays.copyOfRange(keyBytes, 0, 16))

                cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
                val plainText = cipher.doFinal(rawCode.toByteArray(Charsets.UTF_8))
                // plainText holds the cipher output, and Base64.DEFAULT wraps lines, so the
                // returned string contains newline characters.
                Base64.encodeToString(plainText, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to the unencrypted code.
                rawCode
            }
        } else {
            null
        }
        return code.toOutcome("Código no obtenido")
    }
}
