/*
 * Implements PhysicalCardService over CardApi. Listing options and setting the PIN are handled
 * inline by anonymous ApiDataSource objects. Requesting, status checks, activation and PIN updates
 * are passed to call classes that receive this repository. Each method suspends and returns the
 * Outcome from consume().
 */
package app.remote

import android.graphics.Color
import api.ApiDataSource
import app.api.CardApi
import app.data.storage.PhysicalCardService
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.card.CardOption
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class PhysicalCardRepository(val api: CardApi) : PhysicalCardService {

    override suspend fun getPhysicalCardOptions(): Outcome<List<PhysicalCardOption>> =
        object : ApiDataSource<List<CardOption>, List<PhysicalCardOption>>() {
            override suspend fun fetchResponse(): Response<List<CardOption>> {
                return api.getCardOptions()
            }

            override fun onSuccess(response: List<CardOption>?): Outcome<List<PhysicalCardOption>> {
                // Color.parseColor turns strings such as "#RRGGBB" or "#AARRGGBB" into an int and
                // throws IllegalArgumentException for text it cannot parse. isVertical is compared
                // with true, so both null and false give HORIZONTAL.
                val options = response?.map {
                    PhysicalCardOption(
                        id = it.id,
                        color = Color.parseColor(it.color),
                        orientation = if (it.isVertical == true) PhysicalCardOption.Orientation.VERTICAL else PhysicalCardOption.Orientation.HORIZONTAL,
                        available = it.isAvailable,
                        image = it.image,
                        message = it.message
                    )
                }
                // A null body hands toOutcome a null list along with the message "Sin opciones
                // disponibles".
                return options.toOutcome("Sin opciones disponibles")
            }
        }.consume()

    /**
     * A null address becomes an empty Address(), so RequestPhysicalCardCall always gets a non-null
     * address. Its fields are read only when needsAddress is true.
     */
    override suspend fun requestPhysicalCard(
        option: PhysicalCardOption,
        address: Address?,
        needsAddress: Boolean
    ): Outcome<Any?> = RequestPhysicalCardCall(this, option, needsAddress, address ?: Address()).consume()

    /**
     * AddCardCall takes qrReference before status and error, which is not the order this method
     * receives them in.
     */
    override suspend fun getCardStatus(
        status: Int,
        error: Int,
        qrReference: String
    ): Outcome<Any?> = AddCardCall(this, qrReference, status, error).consume()

    override suspend fun blockPhysicalCard(pin: String): Outcome<Any?> =
        object : ApiDataSource<SimpleResponse, Any?>() {
            override suspend fun fetchResponse(): Response<SimpleResponse> {
                // The PIN travels as the single "pin" entry of the body map.
                return api.setPin(mapOf("pin" to pin))
            }

            override fun onSuccess(response: SimpleResponse?): Outcome<Any?> =
                Outcome.Completed

            // The raw HTTP code of the failed response picks the message. A 408 is read as a PIN
            // with three equal digits, and every other code gets the generic retry text.
            override fun onFailureResponse(response: Response<SimpleResponse>): Outcome<Any?> = when (response.raw().code) {
                408 -> Outcome.Error("Tienes 3 números iguales, intenta con otro NIP")
                else -> Outcome.Error("Intenta nuevamente, verifica que tu tarjeta este desbloqueada")
            }
        }.consume()

    /**
     * A null token becomes an empty string through orEmpty, while cardDetails and pin stay
     * nullable. pin is passed before token.
     */
    override suspend fun activatePhysicalCard(
        cardDetails: String?,
        token: String?,
        pin: String?
    ): Outcome<Any?> =
        CardDetailsLoader(this, cardDetails, pin, token.orEmpty()).consume()

    /**
     * Hands the card number and old PIN to DeviceConfirmation.
     */
    override suspend fun updateCardPin(
        cardNumber: String,
        oldPin: String
    ): Outcome<Any?> =
        DeviceConfirmation(this, cardNumber, oldPin).consume()
}
