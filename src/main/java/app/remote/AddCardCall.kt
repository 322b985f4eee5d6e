/*
 * Registers a card by posting its number, expiry month and expiry year through the physical-card
 * api. Any successful body yields Completed, and onEmptyBody handles the case where no body is
 * returned.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

class AddCardCall(
    private val service: PhysicalCardRepository,
    private val cardId: String,
    private val month: Int,
    private val year: Int,
) : ApiDataSource<SimpleResponse, Milestone>() {
    /**
     * The year is sent with a literal 20 in front, so a two-digit year of 31 goes out as the
     * string 2031. The month is sent as its plain decimal string.
     */
    override suspend fun fetchResponse(): Response<SimpleResponse> =
        service.api.addCard(
            mapOf(
                "card_number" to cardId,
                "month" to month.toString(),
                "year" to "20$year",
            ),
        )

    /**
     * With no body, response.code() must equal 200 to count as completed; any other value gives the
     * card-data error.
     */
    override fun onEmptyBody(response: Response<SimpleResponse>): Outcome<Milestone> =
        if (response.code() != 200) {
            Outcome.Error("Verifica los datos de tu tarjeta")
        } else {
            Outcome.Completed
        }

    override fun onSuccess(data: SimpleResponse?): Outcome<Milestone> =
        Outcome.Completed
}
