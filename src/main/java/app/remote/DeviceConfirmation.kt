/*
 * Sends the password and device id to the device validation endpoint; any successful response
 * body, even null, is ignored and reported as Outcome.Completed.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import api.ApiDataSource
import retrofit2.Response

class DeviceConfirmation(
    private val repository: PhysicalCardRepository,
    private val password: String,
    private val deviceId: String,
) : ApiDataSource<SimpleResponse, Unit>() {

    override suspend fun fetchResponse(): Response<SimpleResponse> =
        repository.api.validateDevice(
            mapOf(
                "password" to password,
                "device_id" to deviceId,
            )
        )

    override fun onSuccess(t: SimpleResponse?) =
        Outcome.Completed
}
