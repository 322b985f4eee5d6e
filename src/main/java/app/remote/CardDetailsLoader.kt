/*
 * Requests a physical card's details with either a password or a token, then turns the returned
 * string map into a CardDetails. A response carrying an image URL wins and yields an image-only
 * card. Otherwise the card_info value is AES-decrypted with the Base64 key from cardKey and split
 * on '|' into number, expiry and CVV. When neither path produces data, the null result goes to
 * toOutcome along with a fixed error message.
 */
package app.remote

import android.util.Base64
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.CardDetails
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import retrofit2.Response
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CardDetailsLoader(
    private val repository: PhysicalCardRepository,
    private val password: String?,
    private val token: String?,
    private val cardKey: String,
) : ApiDataSource<Map<String, String>, CardDetails?>() {

    override suspend fun fetchResponse(): Response<Map<String, String>> {
        // The let in the password branch returns Unit, so the elvis only runs when password is
        // null. In that case the token key is added even if token is also null, so the body never
        // carries both keys.
        val body = mutableMapOf<String, String?>()
        password
            ?.let { body["password"] = password }
            ?: body.put("token", token)
        return repository.api.getCardDetails(body)
    }

    override fun onSuccess(t: Map<String, String>?): Outcome<CardDetails?> {
        val card = t
            ?.takeIf { it["img_card_url"] != null }
            ?.let {
                // Number, expiry and CVV are left empty here, so the image URL is the only content
                // and prioritizeImage marks it for display.
                CardDetails(
                    number = "",
                    expirationDate = "",
                    cvv = "",
                    imageUrl = it["img_card_url"]!!,
                    prioritizeImage = true,
                )
            }
            ?: t
                ?.run {
                    this["card_info"]?.let {
                        // If decryption fails, the value is parsed as received
                        try {
                            val keyBytes = Base64.decode(cardKey, Base64.DEFAULT)
                            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                            val keySpec = SecretKeySpec(keyBytes, "AES")
                            val ivBytes = Arrays.copyOfRange(keyBytes, 0, 16)
                            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ivBytes))
                            String(cipher.doFinal(Base64.decode(it, Base64.DEFAULT)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            it
                        }
                    }?.takeIf { it.split("|").size >= 2 }?.run {
                        val tokens = this.split("|")
                        val cardNumber = tokens[0]
                        val expiration = "${tokens[1].substring(0, 2)} | ${tokens[1].substring(2, 4)}"
                        val cvv =
                            if (tokens.size >= 3 && tokens[2] != "00") tokens[2] else ""
                        CardDetails(
                            number = cardNumber,
                            expirationDate = expiration,
                            cvv = cvv,
                            imageUrl = null,
                            prioritizeImage = false,
                        )
                    }
                }
        return card.toOutcome(message = "No se pudo recuperar tu información")
    }
}
