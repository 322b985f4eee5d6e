/*
 * Builds the body of a physical card request and posts it through the repository's CardApi. The
 * body always carries the option id as "type" and needsAddress as "new". The seven address fields
 * are added only when needsAddress is true. Any successful response is reported as Completed.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import retrofit2.Response

class RequestPhysicalCardCall(
    private val repository: PhysicalCardRepository,
    private val option: PhysicalCardOption,
    private val needsAddress: Boolean,
    private val address: Address
) : ApiDataSource<SimpleResponse, Any?>() {

    override suspend fun fetchResponse(): Response<SimpleResponse> =
        repository.api.requestPhysicalCard(
            hashMapOf<String, Any?>(
                "type" to option.id,
                "new" to needsAddress
            ).also {
                // When needsAddress is false the Address is skipped, so the empty Address that
                // PhysicalCardRepository passes for a null address never goes into the body.
                if (needsAddress) {
                    it["street"] = address.street
                    it["out_number"] = address.outNumber
                    it["in_number"] = address.inNumber
                    it["colony"] = address.colony
                    // The server key "municipality" takes the city of the Address.
                    it["municipality"] = address.city
                    it["state"] = address.state
                    it["zip_code"] = address.zipCode
                }
            }
        )

    override fun onSuccess(response: SimpleResponse?): Outcome<Any?> =
        Outcome.Completed
}
